/*
 * Screen that lists the basic guns, loads a native ad and an interstitial, and opens the preview
 * for a tapped gun. initView requests the interstitial under the same key that a tap later passes
 * to showInter. After the interstitial step, the tap logs a click event, hands the gun to
 * PreviewBasicGunActivity in a Bundle and finishes this screen.
 */
package com.solviria.gunsounds.bombprank.view.feature.basic_gun

import android.os.Bundle

import com.amazic.library.Utils.EventTrackingHelper
import com.solviria.gunsounds.bombprank.R
import com.solviria.gunsounds.bombprank.data.utils.value.Constants
import com.solviria.gunsounds.bombprank.databinding.ActivityBasicGunBinding
import com.solviria.gunsounds.bombprank.event_tracking.EventTracking.EventName
import com.solviria.gunsounds.bombprank.event_tracking.EventTracking.ParamsName
import com.solviria.gunsounds.bombprank.view.base.BaseActivity
import com.solviria.gunsounds.bombprank.view.base.CommonVM
import com.solviria.gunsounds.bombprank.view.feature.utils.DataUtils
import com.solviria.gunsounds.bombprank.widget.launchActivity
import com.solviria.gunsounds.bombprank.widget.tap

class BasicGunActivity() : BaseActivity<ActivityBasicGunBinding, CommonVM>() {
    private var adapter: BasicGunAdapter? = null
    override fun setViewBinding(): ActivityBasicGunBinding {
        return ActivityBasicGunBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): Class<CommonVM> {
        return CommonVM::class.java
    }

    override fun initView() {
        loadNative(
            binding.frAds, Constants.RemoteKeys.native_function,
            R.layout.ads_native_permission,
            R.layout.ads_shimmer_permission
        )
        loadInter(Constants.RemoteKeys.inter_all)

        // binding.root goes to the adapter, which passes it to each row's bvGun.setupWith.
        adapter = BasicGunAdapter(this, binding.root) { gun, pos ->
            showInter(Constants.RemoteKeys.inter_all, false) {
                val data = Bundle().apply { putSerializable("basic_gun", gun) }
                EventTrackingHelper.logEventWithMultipleParams(
                    this,
                    EventName.gun_click,
                    Bundle().apply { putString(ParamsName.gun_name, "gun_" + (pos + 1)) }
                )
                launchActivity(data, PreviewBasicGunActivity::class.java)
                // Finishing here takes the list off the back stack, so going back from the preview
                // does not return to it.
                finish()
            }
        }
        binding.rvBasicGun.adapter = adapter
        val basicList = DataUtils.listBasicGun
        adapter?.addList(basicList)

        binding.ivBack.tap {
            finish()
        }
    }

}
