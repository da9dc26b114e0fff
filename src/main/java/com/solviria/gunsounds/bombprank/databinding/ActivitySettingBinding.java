/*
 * Gives typed, non-null references to the views of the settings screen, inflated from
 * R.layout.activity_setting. The inflate overloads create the tree and pass its root to bind. bind
 * looks up 17 children by id in order and builds the binding through the private constructor. The
 * screen holds six paired BlurView and MaterialCardView rows plus two SwitchCompat views, all
 * required. A missing id makes bind throw a NullPointerException naming the first one not found.
 */
package com.solviria.gunsounds.bombprank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solviria.gunsounds.bombprank.R;
import com.toanmt.blur_view.BlurView;

/**
 * Created only through bind, since the constructor is private. Each field is final and refers into
 * the one tree passed to bind.
 */
public final class ActivitySettingBinding implements ViewBinding {
    /**
     * Root of the bound tree. bind casts it to ConstraintLayout, so a root of another type fails
     * with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BlurView bvLanguage;

    @NonNull
    public final BlurView bvPolicy;

    @NonNull
    public final BlurView bvRate;

    @NonNull
    public final BlurView bvShare;

    @NonNull
    public final BlurView bvSound;

    @NonNull
    public final BlurView bvVibrate;

    /**
     * Same object as rootView, assigned from the cast root rather than found by a lookup.
     */
    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final FrameLayout frAds;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final MaterialCardView mcvLanguage;

    @NonNull
    public final MaterialCardView mcvPolicy;

    @NonNull
    public final MaterialCardView mcvRate;

    @NonNull
    public final MaterialCardView mcvShare;

    @NonNull
    public final MaterialCardView mcvSound;

    @NonNull
    public final MaterialCardView mcvVibrate;

    /**
     * Both switches are typed SwitchCompat, so the views with ids sw_sound and sw_vibrate must be
     * of that class or the assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final SwitchCompat swSound;

    @NonNull
    public final SwitchCompat swVibrate;

    /**
     * Argument order must match the constructor call in bind. There are six BlurView and six
     * MaterialCardView parameters in a row, so swapping two of them compiles but binds the wrong
     * row.
     */
    private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull BlurView bvLanguage,
                                   @NonNull BlurView bvPolicy,
                                   @NonNull BlurView bvRate,
                                   @NonNull BlurView bvShare,
                                   @NonNull BlurView bvSound,
                                   @NonNull BlurView bvVibrate,
                                   @NonNull ConstraintLayout clContainer,
                                   @NonNull FrameLayout frAds,
                                   @NonNull ImageView ivBack,
                                   @NonNull LinearLayout llTop,
                                   @NonNull MaterialCardView mcvLanguage,
                                   @NonNull MaterialCardView mcvPolicy,
                                   @NonNull MaterialCardView mcvRate,
                                   @NonNull MaterialCardView mcvShare,
                                   @NonNull MaterialCardView mcvSound,
                                   @NonNull MaterialCardView mcvVibrate,
                                   @NonNull SwitchCompat swSound,
                                   @NonNull SwitchCompat swVibrate) {
        this.rootView = rootView;
        this.bvLanguage = bvLanguage;
        this.bvPolicy = bvPolicy;
        this.bvRate = bvRate;
        this.bvShare = bvShare;
        this.bvSound = bvSound;
        this.bvVibrate = bvVibrate;
        this.clContainer = clContainer;
        this.frAds = frAds;
        this.ivBack = ivBack;
        this.llTop = llTop;
        this.mcvLanguage = mcvLanguage;
        this.mcvPolicy = mcvPolicy;
        this.mcvRate = mcvRate;
        this.mcvShare = mcvShare;
        this.mcvSound = mcvSound;
        this.mcvVibrate = mcvVibrate;
        this.swSound = swSound;
        this.swVibrate = swVibrate;
    }

    /**
     * Returns the root, identical to clContainer.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): the root is detached and has no parent layout
     * params.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so it can supply layout params. attachToRoot stays false so
        // the returned view is the layout root, and attaching is done explicitly below.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing view throws here even after the root was added to parent.
        return bind(root);
    }

    /**
     * Can bind a tree built by any means, provided the root is a ConstraintLayout containing every
     * required id with the declared view type.
     */
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A failed lookup breaks out of this labelled block, and the only normal exit is the
        // return at its end. Reaching the code after the block always means a view was missing.
        missingId: {
            // id is updated before every lookup so it names the failing view at a break. For
            // example, if the six BlurView are found but fr_ads is not, id holds R.id.fr_ads when
            // the exception is built.
            id = R.id.bv_language;
            // findChildViewById returns null when no view under rootView has this id. A view with
            // the id but of another class fails the assignment with a ClassCastException instead.
            BlurView bvLanguage = ViewBindings.findChildViewById(rootView, id);
            if (bvLanguage == null) {
                break missingId;
            }

            id = R.id.bv_policy;
            BlurView bvPolicy = ViewBindings.findChildViewById(rootView, id);
            if (bvPolicy == null) {
                break missingId;
            }

            id = R.id.bv_rate;
            BlurView bvRate = ViewBindings.findChildViewById(rootView, id);
            if (bvRate == null) {
                break missingId;
            }

            id = R.id.bv_share;
            BlurView bvShare = ViewBindings.findChildViewById(rootView, id);
            if (bvShare == null) {
                break missingId;
            }

            id = R.id.bv_sound;
            BlurView bvSound = ViewBindings.findChildViewById(rootView, id);
            if (bvSound == null) {
                break missingId;
            }

            id = R.id.bv_vibrate;
            BlurView bvVibrate = ViewBindings.findChildViewById(rootView, id);
            if (bvVibrate == null) {
                break missingId;
            }

            // This cast runs only after all six BlurView lookups succeed, so one of them missing
            // is reported before a wrong root type.
            ConstraintLayout clContainer = (ConstraintLayout) rootView;

            id = R.id.fr_ads;
            FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
            if (frAds == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.mcv_language;
            MaterialCardView mcvLanguage = ViewBindings.findChildViewById(rootView, id);
            if (mcvLanguage == null) {
                break missingId;
            }

            id = R.id.mcv_policy;
            MaterialCardView mcvPolicy = ViewBindings.findChildViewById(rootView, id);
            if (mcvPolicy == null) {
                break missingId;
            }

            id = R.id.mcv_rate;
            MaterialCardView mcvRate = ViewBindings.findChildViewById(rootView, id);
            if (mcvRate == null) {
                break missingId;
            }

            id = R.id.mcv_share;
            MaterialCardView mcvShare = ViewBindings.findChildViewById(rootView, id);
            if (mcvShare == null) {
                break missingId;
            }

            id = R.id.mcv_sound;
            MaterialCardView mcvSound = ViewBindings.findChildViewById(rootView, id);
            if (mcvSound == null) {
                break missingId;
            }

            id = R.id.mcv_vibrate;
            MaterialCardView mcvVibrate = ViewBindings.findChildViewById(rootView, id);
            if (mcvVibrate == null) {
                break missingId;
            }

            id = R.id.sw_sound;
            SwitchCompat swSound = ViewBindings.findChildViewById(rootView, id);
            if (swSound == null) {
                break missingId;
            }

            id = R.id.sw_vibrate;
            SwitchCompat swVibrate = ViewBindings.findChildViewById(rootView, id);
            if (swVibrate == null) {
                break missingId;
            }

            // The root is cast again for the rootView argument, so rootView and clContainer hold
            // the same view.
            return new ActivitySettingBinding((ConstraintLayout) rootView, bvLanguage, bvPolicy,
                    bvRate, bvShare, bvSound, bvVibrate, clContainer, frAds, ivBack, llTop,
                    mcvLanguage, mcvPolicy, mcvRate, mcvShare, mcvSound, mcvVibrate, swSound,
                    swVibrate);
        }
        // For example, a missing sw_vibrate gives "Missing required view with ID:
        // com.solviria.gunsounds.bombprank:id/sw_vibrate".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps bind's result non-null, so a caller never gets a binding with unset
        // views. The String missingId is a local distinct from the block label of the same name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
