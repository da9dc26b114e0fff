/*
 * Gives typed, non-null references to the views of the taser gun preview screen, inflated from
 * R.layout.activity_preview_taser_gun. Both inflate overloads end in bind, which looks up 23 child
 * views by id in a fixed order and passes them with the root to the private constructor. The
 * horizontal and vertical gun, electric and electric-rotation views are all required at once, so
 * neither set is optional. If any id is absent, bind throws a NullPointerException naming the
 * first one missing, so a binding object always has every field filled.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solviria.gunsounds.bombprank.R;
import com.toanmt.blur_view.BlurView;

/**
 * Built only through bind, since the constructor is private. All 24 public fields and the root are
 * final and assigned once.
 */
public final class ActivityPreviewTaserGunBinding implements ViewBinding {
    /**
     * Root of the bound tree. bind casts it to ConstraintLayout, so a root of any other type fails
     * with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BlurView bvGun;

    /**
     * Holds the root itself, not a looked-up child, so it can never be reported as a missing view.
     */
    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final FrameLayout flItemView;

    @NonNull
    public final FrameLayout flVertical;

    @NonNull
    public final FrameLayout frAds;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBackground;

    /**
     * The four electric images, horizontal and vertical each with a separate rotation view, are
     * looked up independently. Removing any one of them from the layout makes bind throw.
     */
    @NonNull
    public final ImageView ivElectricHorizontal;

    @NonNull
    public final ImageView ivElectricHorizontalRotation;

    @NonNull
    public final ImageView ivElectricVertical;

    @NonNull
    public final ImageView ivElectricVerticalRotation;

    @NonNull
    public final ImageView ivGunHorizontal;

    @NonNull
    public final ImageView ivGunVertical;

    @NonNull
    public final ImageView ivSelectBackground;

    @NonNull
    public final ImageView ivZoom;

    @NonNull
    public final LinearLayout llFunction;

    @NonNull
    public final LinearLayout llHorizontal;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final MaterialCardView mcvItemView;

    @NonNull
    public final View vBottom;

    @NonNull
    public final View vLeft;

    @NonNull
    public final View vMarginLeft;

    @NonNull
    public final View vMarginRight;

    @NonNull
    public final View vRight;

    /**
     * The 25 parameters must stay in the same order as the arguments in bind's constructor call.
     * Many share a type (14 ImageView, 5 View, 3 FrameLayout), so two swapped arguments still
     * compile and would silently bind the wrong views.
     */
    private ActivityPreviewTaserGunBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull BlurView bvGun,
                                           @NonNull ConstraintLayout clContainer,
                                           @NonNull FrameLayout flItemView,
                                           @NonNull FrameLayout flVertical,
                                           @NonNull FrameLayout frAds,
                                           @NonNull ImageView ivBack,
                                           @NonNull ImageView ivBackground,
                                           @NonNull ImageView ivElectricHorizontal,
                                           @NonNull ImageView ivElectricHorizontalRotation,
                                           @NonNull ImageView ivElectricVertical,
                                           @NonNull ImageView ivElectricVerticalRotation,
                                           @NonNull ImageView ivGunHorizontal,
                                           @NonNull ImageView ivGunVertical,
                                           @NonNull ImageView ivSelectBackground,
                                           @NonNull ImageView ivZoom,
                                           @NonNull LinearLayout llFunction,
                                           @NonNull LinearLayout llHorizontal,
                                           @NonNull LinearLayout llTop,
                                           @NonNull MaterialCardView mcvItemView,
                                           @NonNull View vBottom,
                                           @NonNull View vLeft,
                                           @NonNull View vMarginLeft,
                                           @NonNull View vMarginRight,
                                           @NonNull View vRight) {
        // Only stores its arguments. The NonNull markings hold because bind checks every looked-up
        // child for null before calling this.
        this.rootView = rootView;
        this.bvGun = bvGun;
        this.clContainer = clContainer;
        this.flItemView = flItemView;
        this.flVertical = flVertical;
        this.frAds = frAds;
        this.ivBack = ivBack;
        this.ivBackground = ivBackground;
        this.ivElectricHorizontal = ivElectricHorizontal;
        this.ivElectricHorizontalRotation = ivElectricHorizontalRotation;
        this.ivElectricVertical = ivElectricVertical;
        this.ivElectricVerticalRotation = ivElectricVerticalRotation;
        this.ivGunHorizontal = ivGunHorizontal;
        this.ivGunVertical = ivGunVertical;
        this.ivSelectBackground = ivSelectBackground;
        this.ivZoom = ivZoom;
        this.llFunction = llFunction;
        this.llHorizontal = llHorizontal;
        this.llTop = llTop;
        this.mcvItemView = mcvItemView;
        this.vBottom = vBottom;
        this.vLeft = vLeft;
        this.vMarginLeft = vMarginLeft;
        this.vMarginRight = vMarginRight;
        this.vRight = vRight;
    }

    /**
     * Returns the root, which is also the object held in clContainer.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): the root is created with no parent and no
     * parent layout params.
     */
    @NonNull
    public static ActivityPreviewTaserGunBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPreviewTaserGunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root rather than parent, while
        // parent, when given, still supplies the root's layout params. Attaching then happens
        // explicitly below.
        View root = inflater.inflate(R.layout.activity_preview_taser_gun, parent, false);
        // With attachToParent true, parent must be non-null or addView is called on null.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after the attach, so a missing view throws even though the root is
        // already in parent's hierarchy.
        return bind(root);
    }

    /**
     * Accepts any already-built tree whose root is a ConstraintLayout holding every required id
     * with a matching view type. Nothing here inflates.
     */
    @NonNull
    public static ActivityPreviewTaserGunBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every failed lookup breaks out of this labelled block, and the only normal exit is the
        // return at its end. Code after the block therefore runs only when a view was missing.
        missingId: {
            // id is set before each lookup so it names the failing one at a break. For example, if
            // the first eight views are found and iv_electric_vertical is not, id equals
            // R.id.iv_electric_vertical when the exception is built.
            id = R.id.bv_gun;
            // findChildViewById returns null when no view under rootView has this id. The generic
            // result is cast on assignment, so a view of the wrong class with this id fails with a
            // ClassCastException instead.
            BlurView bvGun = ViewBindings.findChildViewById(rootView, id);
            if (bvGun == null) {
                break missingId;
            }

            // Cast after bv_gun is found, so a missing bv_gun is reported before a
            // non-ConstraintLayout root would be.
            ConstraintLayout clContainer = (ConstraintLayout) rootView;

            id = R.id.fl_item_view;
            FrameLayout flItemView = ViewBindings.findChildViewById(rootView, id);
            if (flItemView == null) {
                break missingId;
            }

            // fl_vertical and ll_horizontal are containers of different types, FrameLayout and
            // LinearLayout. Each view's type in the layout must match the one declared here.
            id = R.id.fl_vertical;
            FrameLayout flVertical = ViewBindings.findChildViewById(rootView, id);
            if (flVertical == null) {
                break missingId;
            }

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

            id = R.id.iv_background;
            ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.iv_electric_horizontal;
            ImageView ivElectricHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (ivElectricHorizontal == null) {
                break missingId;
            }

            id = R.id.iv_electric_horizontal_rotation;
            ImageView ivElectricHorizontalRotation = ViewBindings.findChildViewById(rootView, id);
            if (ivElectricHorizontalRotation == null) {
                break missingId;
            }

            id = R.id.iv_electric_vertical;
            ImageView ivElectricVertical = ViewBindings.findChildViewById(rootView, id);
            if (ivElectricVertical == null) {
                break missingId;
            }

            id = R.id.iv_electric_vertical_rotation;
            ImageView ivElectricVerticalRotation = ViewBindings.findChildViewById(rootView, id);
            if (ivElectricVerticalRotation == null) {
                break missingId;
            }

            id = R.id.iv_gun_horizontal;
            ImageView ivGunHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (ivGunHorizontal == null) {
                break missingId;
            }

            id = R.id.iv_gun_vertical;
            ImageView ivGunVertical = ViewBindings.findChildViewById(rootView, id);
            if (ivGunVertical == null) {
                break missingId;
            }

            id = R.id.iv_select_background;
            ImageView ivSelectBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectBackground == null) {
                break missingId;
            }

            id = R.id.iv_zoom;
            ImageView ivZoom = ViewBindings.findChildViewById(rootView, id);
            if (ivZoom == null) {
                break missingId;
            }

            id = R.id.ll_function;
            LinearLayout llFunction = ViewBindings.findChildViewById(rootView, id);
            if (llFunction == null) {
                break missingId;
            }

            id = R.id.ll_horizontal;
            LinearLayout llHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (llHorizontal == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.mcv_item_view;
            MaterialCardView mcvItemView = ViewBindings.findChildViewById(rootView, id);
            if (mcvItemView == null) {
                break missingId;
            }

            id = R.id.v_bottom;
            View vBottom = ViewBindings.findChildViewById(rootView, id);
            if (vBottom == null) {
                break missingId;
            }

            id = R.id.v_left;
            View vLeft = ViewBindings.findChildViewById(rootView, id);
            if (vLeft == null) {
                break missingId;
            }

            id = R.id.v_margin_left;
            View vMarginLeft = ViewBindings.findChildViewById(rootView, id);
            if (vMarginLeft == null) {
                break missingId;
            }

            id = R.id.v_margin_right;
            View vMarginRight = ViewBindings.findChildViewById(rootView, id);
            if (vMarginRight == null) {
                break missingId;
            }

            id = R.id.v_right;
            View vRight = ViewBindings.findChildViewById(rootView, id);
            if (vRight == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView argument, so rootView and
            // clContainer refer to the same view.
            return new ActivityPreviewTaserGunBinding((ConstraintLayout) rootView, bvGun,
                    clContainer, flItemView, flVertical, frAds, ivBack, ivBackground,
                    ivElectricHorizontal, ivElectricHorizontalRotation, ivElectricVertical,
                    ivElectricVerticalRotation, ivGunHorizontal, ivGunVertical, ivSelectBackground,
                    ivZoom, llFunction, llHorizontal, llTop, mcvItemView, vBottom, vLeft,
                    vMarginLeft, vMarginRight, vRight);
        }
        // The resource name has the form "package:type/entry". For example, a missing fl_vertical
        // gives "Missing required view with ID: com.solviria.gunsounds.bombprank:id/fl_vertical".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps bind's NonNull result, so callers never see a partly filled binding. The
        // String local missingId does not clash with the label, because labels and variables are
        // separate in Java.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
