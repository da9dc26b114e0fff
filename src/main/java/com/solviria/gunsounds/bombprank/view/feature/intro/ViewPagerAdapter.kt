/*
 * Drives the intro pager: each list entry becomes either a plain image-and-title page or a
 * full-screen native ad slot, depending on its IntroType. Creating the adapter starts two native
 * ad loads right away. Their callbacks store the ad, or null on failure, in one of two fields and
 * ask the adapter to rebind a fixed position. Binding an ad slot picks which stored ad to show
 * from the position and the remote check for native_intro_full1. Each show method puts a shimmer
 * view in the slot first and swaps it for a filled NativeAdView only if an ad exists and its own
 * remote check passes.
 */
package com.solviria.gunsounds.bombprank.view.feature.intro

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.amazic.library.ads.admob.Admob
import com.amazic.library.ads.admob.AdmobApi
import com.amazic.library.ads.callback.NativeCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.solviria.gunsounds.bombprank.R
import com.solviria.gunsounds.bombprank.data.models.IntroModel
import com.solviria.gunsounds.bombprank.data.utils.value.Constants
import com.solviria.gunsounds.bombprank.data.utils.value.IntroType
import com.solviria.gunsounds.bombprank.databinding.ItemIntroAdsNativeBinding
import com.solviria.gunsounds.bombprank.databinding.ItemIntroBinding
import com.solviria.gunsounds.bombprank.widget.tap
import java.util.Locale

/**
 * The order of entries in list must match the ad positions hard-coded below (1, and 2 or 3).
 * onClickClearAds runs whenever the clear icon on any ad page is tapped.
 */
class ViewPagerAdapter(
    private val activity: AppCompatActivity,
    private val list: List<IntroModel> = emptyList(),
    private val onClickClearAds: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both loads start during construction, so their results can arrive before or after the pager
     * first binds. The setters cover either case by calling notifyItemChanged on the slot.
     */
    init {
        loadNativeIntroFull1()
        loadNativeIntroFull()
    }

    /**
     * The target slot moves with the remote check so it matches onBindViewHolder. If
     * native_intro_full1 is enabled, this ad lives at position 3. Otherwise it lives at position
     * 2, because the native_intro_full1 page is then not expected to take a place in the list.
     */
    fun setNativeAdFullScreen(nativeAd: NativeAd?) {
        this.nativeAdFullScreen = nativeAd
        val pos =
            if (Admob.getInstance().checkCondition(activity, Constants.RemoteKeys.native_intro_full1)) 3 else 2
        notifyItemChanged(pos)
    }

    private var nativeAdFullScreen: NativeAd? = null
    private var nativeAdFullScreen1: NativeAd? = null

    /**
     * This ad always belongs to position 1, whatever the remote check says.
     */
    fun setNativeAdFullScreen1(nativeAd: NativeAd?) {
        this.nativeAdFullScreen1 = nativeAd
        notifyItemChanged(1)
    }

    /**
     * viewType is the IntroType ordinal returned by getItemViewType. Any ordinal other than
     * DEFAULT or ADS throws, so adding an IntroType value needs a matching branch here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            IntroType.DEFAULT.ordinal -> {
                val binding = ItemIntroBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                IntroDefaultVH(binding)
            }

            IntroType.ADS.ordinal -> {
                val binding = ItemIntroAdsNativeBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                IntroAdsNativeVH(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Looked up directly by position, so list and getItemCount must stay in step.
        val intro = list[position]
        when (holder.itemViewType) {
            IntroType.DEFAULT.ordinal -> {
                val vh = holder as IntroDefaultVH
                vh.binding.apply {
                    this.ivIntro.setImageResource(intro.image)
                    this.tvTitle.setText(intro.title)
                }
            }

            IntroType.ADS.ordinal -> {
                val vh = holder as IntroAdsNativeVH
                // Position 1 shows the native_intro_full1 ad. The native_intro_full ad goes to 3
                // or 2, following the same rule as setNativeAdFullScreen. An ADS entry at any
                // other position gets no ad set up on this bind.
                if (position == 1) {
                    showNativeFullScreen1(
                        nativeAdFullScreen1,
                        R.layout.ads_native_intro_full_screen,
                        R.layout.ads_native_meta_large,
                        vh.binding.frAds,
                        activity
                    )
                } else if (position == 3 && Admob.getInstance()
                        .checkCondition(activity, Constants.RemoteKeys.native_intro_full1)
                ) {
                    showNativeFullScreen(
                        nativeAdFullScreen,
                        R.layout.ads_native_intro_full_screen,
                        R.layout.ads_native_meta_large,
                        vh.binding.frAds,
                        activity
                    )
                } else if (position == 2 && !Admob.getInstance()
                        .checkCondition(activity, Constants.RemoteKeys.native_intro_full1)
                ) {
                    showNativeFullScreen(
                        nativeAdFullScreen,
                        R.layout.ads_native_intro_full_screen,
                        R.layout.ads_native_meta_large,
                        vh.binding.frAds,
                        activity
                    )
                }

                // The listener is reattached on every bind, so a recycled holder always calls the
                // current callback.
                vh.binding.apply {
                    this.ivClear.tap { onClickClearAds() }
                }
            }
        }
    }

    /**
     * The view type comes from the enum ordinal, which ties IntroType's declaration order to the
     * cases in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return list[position].type.ordinal
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class IntroDefaultVH(val binding: ItemIntroBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class IntroAdsNativeVH(val binding: ItemIntroAdsNativeBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The ad unit IDs are looked up by the remote key name. A failed load stores null, which
     * rebinds position 1 so the slot shows only the shimmer view.
     */
    private fun loadNativeIntroFull1() {
        Admob.getInstance().loadNativeAds(
            activity,
            AdmobApi.getInstance().getListIDByName(Constants.RemoteKeys.native_intro_full1),
            object : NativeCallback() {
                override fun onNativeAdLoaded(nativeAd: NativeAd) {
                    setNativeAdFullScreen1(nativeAd)
                }

                override fun onAdFailedToLoad() {
                    super.onAdFailedToLoad()
                    setNativeAdFullScreen1(null)
                }
            },
            Constants.RemoteKeys.native_intro_full1
        )
    }

    /**
     * Same flow as loadNativeIntroFull1, but for native_intro_full. Results go through
     * setNativeAdFullScreen, which targets position 2 or 3.
     */
    private fun loadNativeIntroFull() {
        Admob.getInstance().loadNativeAds(
            activity,
            AdmobApi.getInstance().getListIDByName(Constants.RemoteKeys.native_intro_full),
            object : NativeCallback() {
                override fun onNativeAdLoaded(nativeAd: NativeAd) {
                    setNativeAdFullScreen(nativeAd)
                }

                override fun onAdFailedToLoad() {
                    super.onAdFailedToLoad()
                    setNativeAdFullScreen(null)
                }
            },
            Constants.RemoteKeys.native_intro_full
        )
    }

    /**
     * Draws the native_intro_full ad into frAds, replacing whatever the recycled container held
     * before.
     */
    private fun showNativeFullScreen(
        nativeAdFullScreen: NativeAd?,
        layoutNative: Int,
        layoutNativeMeta: Int,
        frAds: ViewGroup,
        context: Context
    ) {
        // Inflated with no parent, which is why the lint warning is suppressed. It becomes frAds'
        // only child until an ad replaces it.
        @SuppressLint("InflateParams") val viewLoading = LayoutInflater.from(context)
            .inflate(R.layout.ads_shimmer_intro_full_screen, null)
        frAds.removeAllViews()
        frAds.addView(viewLoading)
        // A null ad, or a failed native_intro_full check, returns here and leaves the shimmer
        // showing.
        if (nativeAdFullScreen == null || !Admob.getInstance().checkCondition(
                context, Constants.RemoteKeys.native_intro_full
            )
        ) return
        // A missing responseInfo becomes an empty name, which selects the default layout. A
        // present responseInfo with a null adapter name also takes the default branch below.
        val mediationAdapterClassName =
            if (nativeAdFullScreen.responseInfo == null) "" else nativeAdFullScreen.responseInfo?.mediationAdapterClassName
        val adView: NativeAdView = if (mediationAdapterClassName != null) {
            // The match ignores case after lowercasing. For example, a mediation adapter class
            // name containing "Facebook" selects layoutNativeMeta; every other name selects
            // layoutNative.
            if (mediationAdapterClassName.lowercase(Locale.getDefault()).contains("facebook")) {
                activity.layoutInflater.inflate(
                    layoutNativeMeta, frAds, false
                ) as NativeAdView
            } else {
                activity.layoutInflater.inflate(
                    layoutNative, frAds, false
                ) as NativeAdView
            }
        } else {
            activity.layoutInflater.inflate(
                layoutNative, frAds, false
            ) as NativeAdView
        }
        // Clears the shimmer first, so only the ad view stays in the container.
        frAds.removeAllViews()
        frAds.addView(adView)
        // Binds the ad's assets into the inflated view after it is attached to frAds.
        Admob.getInstance().populateNativeAdView(nativeAdFullScreen, adView)
    }

    /**
     * Same as showNativeFullScreen, except the remote check that gates the ad is
     * native_intro_full1. Only position 1 calls this method.
     */
    private fun showNativeFullScreen1(
        nativeAdFullScreen: NativeAd?,
        layoutNative: Int,
        layoutNativeMeta: Int,
        frAds: ViewGroup,
        context: Context
    ) {
        @SuppressLint("InflateParams") val viewLoading = LayoutInflater.from(context)
            .inflate(R.layout.ads_shimmer_intro_full_screen, null)
        frAds.removeAllViews()
        frAds.addView(viewLoading)
        // This gate uses native_intro_full1. Turning that key off leaves position 1 on the shimmer
        // even after its ad has loaded.
        if (nativeAdFullScreen == null || !Admob.getInstance().checkCondition(
                context, Constants.RemoteKeys.native_intro_full1
            )
        ) return
        val mediationAdapterClassName =
            if (nativeAdFullScreen.responseInfo == null) "" else nativeAdFullScreen.responseInfo?.mediationAdapterClassName
        val adView: NativeAdView = if (mediationAdapterClassName != null) {
            if (mediationAdapterClassName.lowercase(Locale.getDefault()).contains("facebook")) {
                activity.layoutInflater.inflate(
                    layoutNativeMeta, frAds, false
                ) as NativeAdView
            } else {
                activity.layoutInflater.inflate(
                    layoutNative, frAds, false
                ) as NativeAdView
            }
        } else {
            activity.layoutInflater.inflate(
                layoutNative, frAds, false
            ) as NativeAdView
        }
        // Replaces the shimmer with the ad view, as in showNativeFullScreen.
        frAds.removeAllViews()
        frAds.addView(adView)
        Admob.getInstance().populateNativeAdView(nativeAdFullScreen, adView)
    }
}
