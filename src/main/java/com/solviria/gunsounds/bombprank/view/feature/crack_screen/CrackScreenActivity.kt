/*
 * Shows the list of crack-screen themes and hands the chosen one to the preview screen. initView
 * loads a native ad and an interstitial, builds the adapter with a click callback, and then fills
 * it from DataUtils.listCrackScreen. A click first goes through showInter. Only inside its
 * completion block does the code log the theme event, start PreviewCrackScreenActivity with the
 * model under the "crack_screen" key, and finish this screen.
 */
package com.solviria.gunsounds.bombprank.view.feature.crack_screen

import android.os.Bundle
import com.amazic.library.Utils.EventTrackingHelper
import com.solviria.gunsounds.bombprank.R
import com.solviria.gunsounds.bombprank.data.utils.value.Constants
import com.solviria.gunsounds.bombprank.databinding.ActivityCrackScreenBinding
import com.solviria.gunsounds.bombprank.event_tracking.EventTracking.EventName
import com.solviria.gunsounds.bombprank.event_tracking.EventTracking.ParamsName
import com.solviria.gunsounds.bombprank.view.base.BaseActivity
import com.solviria.gunsounds.bombprank.view.base.CommonVM
import com.solviria.gunsounds.bombprank.view.feature.utils.DataUtils
import com.solviria.gunsounds.bombprank.widget.launchActivity
import com.solviria.gunsounds.bombprank.widget.tap

class CrackScreenActivity : BaseActivity<ActivityCrackScreenBinding, CommonVM>() {
    override fun setViewBinding(): ActivityCrackScreenBinding =
        ActivityCrackScreenBinding.inflate(layoutInflater)

    override fun initViewModel(): Class<CommonVM> = CommonVM::class.java
    /**
     * Nullable because it is created in initView rather than at construction; it is only read
     * after that.
     */
    private var adapter: CrackScreenAdapter? = null
    override fun initView() {
        loadNative(binding.frAds, Constants.RemoteKeys.native_function, R.layout.ads_native_permission, R.layout.ads_shimmer_permission)
        loadInter(Constants.RemoteKeys.inter_all)
        adapter = CrackScreenAdapter(context = this, viewGroup = binding.root, onClick = { crackScreen, position ->
            showInter(Constants.RemoteKeys.inter_all, false) {
                // The "crack_screen" key must match the one PreviewCrackScreenActivity reads back
                // with getSerializable.
                val bundle =
                    Bundle().apply { putSerializable("crack_screen", crackScreen) }
                    val bundleLog=Bundle().apply {
                        // The position comes from the view holder and is turned into a one-based
                        // label, so position 0 is logged as "theme_1".
                        putString(ParamsName.theme_name,"theme_${position+1}")

                    }
                EventTrackingHelper.logEventWithMultipleParams(this,EventName.theme_crack_click,bundleLog)
                launchActivity(bundle, PreviewCrackScreenActivity::class.java)
                // Removes this list from the back stack once the preview has been started.
                finish()
            }
        })
        binding.rvCrackScreen.adapter = adapter
        adapter?.addList(
            DataUtils.listCrackScreen
        )
        binding.ivBack.tap {
            finish()
        }
    }
}
