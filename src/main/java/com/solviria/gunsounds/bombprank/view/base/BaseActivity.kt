/*
 * Base for the app's screens: a subclass supplies its view binding, its ViewModel class and its
 * view setup, and onCreate wires them in a fixed order before calling initView. On each resume it
 * re-hides the system bars, enables app-open ads for the screen when the remote condition allows,
 * and sends the user to a no-internet screen when offline. The other members build banner,
 * collapsible banner, native, interstitial and rewarded ads from a RemoteKeys name, or show a
 * shared loading dialog on the UI thread.
 */
package com.solviria.gunsounds.bombprank.view.base

import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.amazic.library.Utils.RemoteConfigHelper
import com.amazic.library.ads.admob.Admob
import com.amazic.library.ads.admob.AdmobApi
import com.amazic.library.ads.app_open_ads.AppOpenManager
import com.amazic.library.ads.banner_ads.BannerBuilder
import com.amazic.library.ads.banner_ads.BannerManager
import com.amazic.library.ads.callback.InterCallback
import com.amazic.library.ads.callback.RewardedCallback
import com.amazic.library.ads.collapse_banner_ads.CollapseBannerBuilder
import com.amazic.library.ads.collapse_banner_ads.CollapseBannerManager
import com.amazic.library.ads.inter_ads.InterManager
import com.amazic.library.ads.native_ads.NativeBuilder
import com.amazic.library.ads.native_ads.NativeManager
import com.amazic.library.ads.reward_ads.RewardManager
import com.solviria.gunsounds.bombprank.R
import com.solviria.gunsounds.bombprank.data.utils.helper.NoInternetUtils
import com.solviria.gunsounds.bombprank.data.utils.system.SharePrefUtils
import com.solviria.gunsounds.bombprank.data.utils.system.SystemUtil
import com.solviria.gunsounds.bombprank.data.utils.value.Constants
import com.solviria.gunsounds.bombprank.view.dialog.LoadingDialog
import com.solviria.gunsounds.bombprank.view.feature.no_internet.NoInternetActivity
import com.solviria.gunsounds.bombprank.view.feature.splash.SplashActivity
import com.solviria.gunsounds.bombprank.widget.hideNavigation
import com.solviria.gunsounds.bombprank.widget.hideStatusBar
import com.solviria.gunsounds.bombprank.widget.launchActivity

/**
 * ViewModelProvider resolves VM, so the class needs a constructor the activity's default factory
 * can build.
 */
abstract class BaseActivity<VB : ViewBinding, VM : ViewModel> : AppCompatActivity() {
    protected abstract fun setViewBinding(): VB
    protected abstract fun initViewModel(): Class<VM>
    protected abstract fun initView()

    /**
     * This holds only the manager from loadNative's last loop pass.
     */
    var nativeManager: NativeManager? = null
    private val sharePrefUtils: SharePrefUtils by lazy { SharePrefUtils(this) }
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog() }
    private var bannerManager: BannerManager? = null
    private var currentApiVersion = 0

    lateinit var binding: VB
    private lateinit var viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        SystemUtil.setLocale(this)
        window.hideNavigation()
        window.hideStatusBar()
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and initView. The back callback is added
        // before initView, so any callback a subclass registers later runs first.
        binding = setViewBinding()

        // Inside, it disables itself before calling onBackPressedSystem. That way the dispatcher
        // skips it and reaches the next handler instead of calling it again, and it is re-enabled
        // afterwards.
        onBackPressedDispatcher.addCallback(this) {
            isEnabled = false
            onBackPressedSystem()
            isEnabled = true
        }

        setContentView(binding.root)

        // This runs after setContentView and before initView. On recreation, such as a rotation,
        // ViewModelProvider returns the existing instance.
        viewModel = ViewModelProvider(this)[initViewModel()]

        initView()

    }

    override fun onResume() {
        super.onResume()
        // Only when the resume_wb condition passes is this screen's class enabled for app-open
        // ads.
        if (Admob.getInstance().checkCondition(this, Constants.RemoteKeys.resume_wb)) {
            AppOpenManager.getInstance()
                .enableAppResumeWithActivity(this::class.java)
        }

        window.hideStatusBar()
        window.hideNavigation()

        // Outside the splash screen, open the no-internet screen once when offline
        if (
            !SplashActivity::class.java.name.contains(this::class.java.name) &&
            !SharePrefUtils(this).isShowingNoInternetActivity() &&
            !NoInternetUtils.isConnectedToInternet(this)
        ) {
            // The flag is written before launching, so while it stays true every later resume on
            // any screen skips this branch. The contains check is true for SplashActivity itself,
            // and that is what keeps splash out.
            SharePrefUtils(this).setShowingNoInternetActivity(true)
            launchActivity(NoInternetActivity::class.java)
        }
    }

    /**
     * With the callback above switched off, this reaches the next enabled callback or else the
     * activity's default back action. An override that never calls super keeps the screen open.
     */
    open fun onBackPressedSystem() {
        onBackPressedDispatcher.onBackPressed()
    }

    open fun showLoading(){
        // runOnUiThread lets callers on any thread use this. The lazy field means show and dismiss
        // act on the same dialog.
        runOnUiThread {
            loadingDialog.show(
                supportFragmentManager,
                "loading_dialog"
            )
        }
    }

    open fun dismissLoading(){
        runOnUiThread {
            loadingDialog.dismiss()
        }
    }

    fun loadCollapseBanner(adsKey: String) {
        // Nothing loads unless the layout has a FrameLayout with id fr_ads.
        findViewById<FrameLayout>(R.id.fr_ads)?.let {
            val collapseBannerBuilder = CollapseBannerBuilder()
                .setListId(AdmobApi.getInstance().getListIDByName(adsKey))
            CollapseBannerManager(
                this,
                it,
                this,
                collapseBannerBuilder,
                adsKey
            ).apply {
                // The remote value is in seconds, so 30 becomes 30000 ms.
                setIntervalReloadBanner(
                    RemoteConfigHelper.getInstance().get_config_long(
                        this@BaseActivity,
                        Constants.RemoteKeys.interval_reload_collapse_banner
                    ) * 1000
                )
                setAlwaysReloadOnResume(true)
            }
        }
    }

    fun loadBannerAds(frAds: FrameLayout, adsKey: String) {
        val bannerBuilder = BannerBuilder()
        bannerBuilder.setListId(AdmobApi.getInstance().getListIDByName(adsKey))
        BannerManager(this, frAds, this, bannerBuilder, adsKey).setAlwaysReloadOnResume(true)
    }

    fun loadNative(
        frAds: FrameLayout,
        adsKey: String,
        idLayoutNative: Int,
        idLayoutShimmer: Int,
        idNativeMeta: Int = idLayoutNative
    ) {
        // A remote count of 0 is raised to 1. With a count of 3, the loop builds three managers
        // for the same frAds.
        var nativeCountRequest =
            RemoteConfigHelper.getInstance().get_config_long(
                this,
                Constants.RemoteKeys.native_count_request
            )
        if (nativeCountRequest != null) {
            if (nativeCountRequest == 0L) {
                nativeCountRequest = 1
            }
        }

        for(i in 0 until nativeCountRequest!!){
            Log.d("BaseActivity", "nativeCountRequest: $nativeCountRequest" + "_$i")
            val builder = NativeBuilder(
                this,
                frAds,
                idLayoutShimmer,
                idLayoutNative,
                idNativeMeta
            )
            builder.setListIdAd(AdmobApi.getInstance().getListIDByName(adsKey))
            nativeManager = NativeManager(this, this, builder, adsKey).apply {
                // The same seconds-to-milliseconds step applies here: 20 gives 20000.
                setIntervalReloadNative(
                    RemoteConfigHelper.getInstance().get_config_long(
                        this@BaseActivity,
                        Constants.RemoteKeys.native_auto_reload_interval
                    ) * 1000
                )
                setAlwaysReloadOnResume(true)
            }
        }
    }

    fun loadInter(adsKey: String){
        InterManager.loadInterAds(this, adsKey)
    }

    fun showInter(adsKey: String, isReloadAfterShow: Boolean, onNextAction: () -> Unit){
        InterManager.showInterAds(this, adsKey,
            object : InterCallback() {
                // Used as a value, onNextAction names the outer lambda parameter, not this
                // override, so the caller's action runs after super.onNextAction().
                override fun onNextAction() {
                    super.onNextAction()
                    onNextAction.invoke()
                }
            }, isReloadAfterShow)
    }

    fun loadReward(adsKey: String){
        RewardManager.loadRewardAds(this, adsKey)
    }
    fun showReward(adsKey: String, rewardedCallback: RewardedCallback, isReloadAfterShow: Boolean){
        RewardManager.showRewardAds(this, adsKey, rewardedCallback, isReloadAfterShow)
    }


}
