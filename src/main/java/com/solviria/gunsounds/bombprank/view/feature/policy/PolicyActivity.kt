/*
 * Shows a policy page in a WebView with JavaScript enabled, and its back button closes the screen
 * with an animation. Each time the screen resumes, it tells AppOpenManager to disable app resume
 * for this activity class.
 */
package com.solviria.gunsounds.bombprank.view.feature.policy

import com.amazic.library.ads.app_open_ads.AppOpenManager
import com.solviria.gunsounds.bombprank.databinding.ActivityPolicyBinding
import com.solviria.gunsounds.bombprank.view.base.BaseActivity
import com.solviria.gunsounds.bombprank.view.base.CommonVM
import com.solviria.gunsounds.bombprank.widget.finishWithAnimation
import com.solviria.gunsounds.bombprank.widget.tap

class PolicyActivity : BaseActivity<ActivityPolicyBinding, CommonVM>() {
    override fun setViewBinding(): ActivityPolicyBinding {
        return ActivityPolicyBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): Class<CommonVM> {
        return CommonVM::class.java
    }
    override fun initView() {
        binding.ivBack.tap {
            finishWithAnimation()
        }
        // JavaScript is switched on before loadUrl so the page's scripts can run once it loads.
        binding.viewPolicy.settings.javaScriptEnabled = true
        binding.viewPolicy.loadUrl("https://firebasestorage.googleapis.com/v0/b/example-app.appspot.com/o/Privacy-Policy.html?alt=media&token=YOUR_STORAGE_TOKEN")
    }

    override fun onResume() {
        super.onResume()
        // This is repeated on every resume rather than once at creation, so the exclusion applies
        // each time the screen comes back to the front.
        AppOpenManager.getInstance().disableAppResumeWithActivity(javaClass)
    }
}
