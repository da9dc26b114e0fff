/*
 * Shows a list of light sabers with a native ad above it and preloads an interstitial ad. When a
 * row is tapped, the work goes through the callback given to showInter: it puts the chosen model
 * into a Bundle, logs which saber was picked, opens PreviewLightSaberActivity and closes this
 * screen.
 */
package com.solviria.gunsounds.bombprank.view.feature.light_saber

import android.os.Bundle
import com.amazic.library.Utils.EventTrackingHelper
import com.solviria.gunsounds.bombprank.R
import com.solviria.gunsounds.bombprank.data.utils.value.Constants
import com.solviria.gunsounds.bombprank.databinding.ActivityLightSaberBinding
import com.solviria.gunsounds.bombprank.event_tracking.EventTracking.EventName
import com.solviria.gunsounds.bombprank.event_tracking.EventTracking.ParamsName
import com.solviria.gunsounds.bombprank.view.base.BaseActivity
import com.solviria.gunsounds.bombprank.view.base.CommonVM
import com.solviria.gunsounds.bombprank.view.feature.utils.DataUtils
import com.solviria.gunsounds.bombprank.widget.launchActivity
import com.solviria.gunsounds.bombprank.widget.tap

class LightSaberActivity : BaseActivity<ActivityLightSaberBinding, CommonVM>() {

    override fun setViewBinding(): ActivityLightSaberBinding {
        return ActivityLightSaberBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): Class<CommonVM> {
        return CommonVM::class.java
    }

    override fun initView() {
        loadNative(
            binding.frAds,
            Constants.RemoteKeys.native_function,
            R.layout.ads_native_permission,
            R.layout.ads_shimmer_permission
        )

        loadInter(Constants.RemoteKeys.inter_all)
        // The callback gets the tapped model and its adapter position, and its work is passed to
        // showInter with the same inter_all key that loadInter prepared just above.
        adapter = LightSaberAdapter(this, binding.root) { data, position ->
            showInter(Constants.RemoteKeys.inter_all, false) {
                val bundle = Bundle()
                bundle.putSerializable("light_saber", data)

                val bundleLog = Bundle()
                // Position starts at zero, so the first row logs as saber_1 and position 2 logs as
                // saber_3.
                bundleLog.putString(ParamsName.saber_name, "saber_${position + 1}")
                EventTrackingHelper.logEventWithMultipleParams(this@LightSaberActivity, EventName.saber_click, bundleLog)

                launchActivity(bundle, PreviewLightSaberActivity::class.java)
                // Finishing right after the launch means this list screen is no longer kept open
                // once the preview screen starts.
                finish()
            }
        }
        binding.rvLightSaber.adapter = adapter
        // Rows are filled from the shared DataUtils.listLightSaber after the adapter is attached
        // to the RecyclerView.
        adapter?.addList(DataUtils.listLightSaber)

        binding.ivBack.tap {
            finish()
        }
    }

    /**
     * Nullable because it is only created in initView, so the calls on it use the safe-call
     * operator.
     */
    private var adapter: LightSaberAdapter? = null
}
