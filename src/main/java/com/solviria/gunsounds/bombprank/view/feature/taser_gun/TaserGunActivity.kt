/*
 * Lists the taser guns in a grid and sends the chosen one to the preview screen. The adapter
 * reports each tap with the model and its position. The activity then runs the `inter_all`
 * interstitial through `showInter` and does the rest in its callback: it logs the click, passes
 * the model as a serializable extra, opens `PreviewTaserGunActivity` and finishes itself. The
 * `inter_all` interstitial is requested in `initView` before the adapter exists, so it can be
 * loaded before the first tap.
 */
package com.solviria.gunsounds.bombprank.view.feature.taser_gun

import android.os.Bundle
import com.amazic.library.Utils.EventTrackingHelper
import com.solviria.gunsounds.bombprank.R
import com.solviria.gunsounds.bombprank.data.utils.value.Constants
import com.solviria.gunsounds.bombprank.databinding.ActivityTaserGunBinding
import com.solviria.gunsounds.bombprank.event_tracking.EventTracking.EventName
import com.solviria.gunsounds.bombprank.event_tracking.EventTracking.ParamsName
import com.solviria.gunsounds.bombprank.view.base.BaseActivity
import com.solviria.gunsounds.bombprank.view.base.CommonVM
import com.solviria.gunsounds.bombprank.view.feature.utils.DataUtils
import com.solviria.gunsounds.bombprank.widget.launchActivity
import com.solviria.gunsounds.bombprank.widget.tap

/**
 * Holds the adapter so that `initView` can fill it after attaching it to the RecyclerView.
 */
class TaserGunActivity : BaseActivity<ActivityTaserGunBinding, CommonVM>() {
    private var adapter: TaserGunAdapter? = null

    override fun setViewBinding(): ActivityTaserGunBinding {
        return ActivityTaserGunBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): Class<CommonVM> {
        return CommonVM::class.java
    }

    override fun initView() {
        loadNative(binding.frAds, Constants.RemoteKeys.native_function, R.layout.ads_native_permission, R.layout.ads_shimmer_permission)
        loadInter(Constants.RemoteKeys.inter_all)
        // The adapter gets the activity root so that each item's blur view can sample the screen
        // behind it.
        adapter = TaserGunAdapter(this, binding.root) { taserGun, index ->
            showInter(Constants.RemoteKeys.inter_all, false) {
                // The preview screen reads the chosen model under the key "taser_gun", so the key
                // must match there.
                val bundle = Bundle().apply {
                    putSerializable("taser_gun", taserGun)
                }
                EventTrackingHelper.logEventWithMultipleParams(this, EventName.taser_click, Bundle().apply {
                    // The adapter position is 0-based, so the first item is logged as "taser_1".
                    putString(ParamsName.taser_name, "taser_${index + 1}")
                })
                launchActivity(bundle,PreviewTaserGunActivity::class.java)
                // This screen finishes after launching the preview, so it is not left on the back
                // stack.
                finish()
            }
        }
        binding.rvTaserGun.adapter = adapter

        // Items come from the static `DataUtils.listTaserGun`, so their order sets both the grid
        // order and the logged names.
        adapter?.addList(DataUtils.listTaserGun)



        binding.ivBack.tap {
            finish()
        }
    }
}
