/*
 * Lists the electric-touch effects and opens a preview for the one tapped. initView loads a native
 * ad into frAds, preloads the interstitial, builds ElectricTouchAdapter around the root view and
 * fills it from DataUtils.listElectricTouch. A tap goes through showInter, and its callback logs
 * the click, starts PreviewElectricTouchActivity with the chosen model and closes this list.
 */
package com.solviria.gunsounds.bombprank.view.feature.electric_touch

import android.os.Bundle
import com.amazic.library.Utils.EventTrackingHelper
import com.solviria.gunsounds.bombprank.R
import com.solviria.gunsounds.bombprank.data.utils.value.Constants
import com.solviria.gunsounds.bombprank.databinding.ActivityElectricTouchBinding
import com.solviria.gunsounds.bombprank.event_tracking.EventTracking.EventName
import com.solviria.gunsounds.bombprank.event_tracking.EventTracking.ParamsName
import com.solviria.gunsounds.bombprank.view.base.BaseActivity
import com.solviria.gunsounds.bombprank.view.base.CommonVM
import com.solviria.gunsounds.bombprank.view.feature.utils.DataUtils
import com.solviria.gunsounds.bombprank.widget.launchActivity
import com.solviria.gunsounds.bombprank.widget.tap

class ElectricTouchActivity : BaseActivity<ActivityElectricTouchBinding, CommonVM>() {

    /**
     * Nullable because it is only built in initView.
     */
    private var adapter: ElectricTouchAdapter? = null

    override fun setViewBinding(): ActivityElectricTouchBinding {
        return ActivityElectricTouchBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): Class<CommonVM> {
        return CommonVM::class.java
    }

    override fun initView() {
        loadNative(binding.frAds, Constants.RemoteKeys.native_function, R.layout.ads_native_permission, R.layout.ads_shimmer_permission)
        loadInter(Constants.RemoteKeys.inter_all)

        adapter = ElectricTouchAdapter(this, binding.root) { data, pos ->
            showInter(Constants.RemoteKeys.inter_all, false) {
                val previewBundle = Bundle().apply {
                    // The preview screen receives the whole model as a Serializable under this
                    // key.
                    putSerializable("electric_touch", data)
                }
                val bundle = Bundle()
                // Positions are zero-based, so the first item is logged as electric_1 and the
                // fifth as electric_5.
                bundle.putString(ParamsName.electric_name, "electric_${pos+1}")
                EventTrackingHelper.logEventWithMultipleParams(this@ElectricTouchActivity, EventName.electric_click, bundle)
                launchActivity(previewBundle, PreviewElectricTouchActivity::class.java)
                // This list is finished once the preview starts, so this instance is not left
                // under it.
                finish()
            }
        }
        binding.rvElectricTouch.adapter = adapter
        adapter?.addList(DataUtils.listElectricTouch)

        binding.ivBack.tap {
            finish()
        }
    }

}
