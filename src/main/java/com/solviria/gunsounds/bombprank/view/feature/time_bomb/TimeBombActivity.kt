/*
 * Shows the images found in the "bomb" asset folder as a list and, when one is tapped, runs the
 * interstitial step, logs which bomb was picked and opens PreviewBombActivity with that image
 * path. initView wires it all: it requests ads, lists the asset paths, gives them to
 * TimeBombAdapter, and hands the adapter a click callback that drives the navigation. The activity
 * then finishes, so this screen is gone from the back stack once the preview opens.
 */
package com.solviria.gunsounds.bombprank.view.feature.time_bomb

import android.os.Bundle
import com.amazic.library.Utils.EventTrackingHelper
import com.solviria.gunsounds.bombprank.R
import com.solviria.gunsounds.bombprank.data.utils.value.Constants
import com.solviria.gunsounds.bombprank.databinding.ActivityTimeBombBinding
import com.solviria.gunsounds.bombprank.event_tracking.EventTracking.EventName
import com.solviria.gunsounds.bombprank.event_tracking.EventTracking.ParamsName
import com.solviria.gunsounds.bombprank.view.base.BaseActivity
import com.solviria.gunsounds.bombprank.view.base.CommonVM
import com.solviria.gunsounds.bombprank.view.feature.utils.DataUtils
import com.solviria.gunsounds.bombprank.widget.launchActivity
import com.solviria.gunsounds.bombprank.widget.tap

class TimeBombActivity :
    BaseActivity<ActivityTimeBombBinding, CommonVM>() {

    /**
     * Created in initView; the callers use safe calls, so it is null before initView runs.
     */
    private var adapter: TimeBombAdapter? = null

    override
    fun setViewBinding(): ActivityTimeBombBinding {
        return ActivityTimeBombBinding.inflate(layoutInflater)
    }

    override
    fun initViewModel() = CommonVM::class.java

    override
    fun initView() {
        loadNative(
            binding.frAds,
            Constants.RemoteKeys.native_function,
            R.layout.ads_native_permission,
            R.layout.ads_shimmer_permission
        )

        this.loadInter(Constants.RemoteKeys.inter_all)

        //load data
        val data = DataUtils.getImagePaths(this@TimeBombActivity, "bomb").toMutableList()

        //adapter
        adapter = TimeBombAdapter(
            this@TimeBombActivity,
            binding.root
        ) { path, position ->
            this.showInter(Constants.RemoteKeys.inter_all, false) {
                val bundle = Bundle().apply {
                    // The chosen asset path goes to PreviewBombActivity under the key "path".
                    putString("path", path)
                }
                val bundleLog = Bundle().apply {
                    // Positions are zero-based, so the first row logs "bomb_1". The logged name
                    // follows list order, not the file name.
                    putString(ParamsName.bomb_name, "bomb_${position + 1}")
                }
                EventTrackingHelper.logEventWithMultipleParams(
                    this@TimeBombActivity,
                    EventName.bomb_click,
                    bundleLog
                )
                this@TimeBombActivity.launchActivity(bundle, PreviewBombActivity::class.java)
                // Finishing after the launch removes this screen, so the back button on the
                // preview does not land here.
                finish()
            }
        }
        binding.rvBomb.adapter = adapter
        adapter?.addList(data)

        //handle click
        binding.ivBack.tap {
            finish()
        }
    }
}
