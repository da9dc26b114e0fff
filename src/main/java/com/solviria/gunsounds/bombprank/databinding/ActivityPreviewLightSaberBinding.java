/*
 * Gives typed, non-null references to the views of the light saber preview screen so callers can
 * use them without their own lookups. Either inflate overload builds the tree from
 * R.layout.activity_preview_light_saber and hands its root to bind. bind finds each required child
 * by id and passes them all to the private constructor, which stores them in final fields. A
 * binding exists only when every listed view was found, and the root doubles as clContainer.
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
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so a binding stays tied to the single view tree it was built from.
 */
public final class ActivityPreviewLightSaberBinding implements ViewBinding {
    /**
     * Root of the bound tree. bind casts it to ConstraintLayout, so a layout with any other root
     * type fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BlurView bvSaber;

    /**
     * Same object as rootView. bind assigns the cast root here instead of searching for a child,
     * so this field has no lookup that could fail.
     */
    @NonNull
    public final ConstraintLayout clContainer;

    /**
     * Typed as LinearLayout despite its prefix. The view with id cl_light_saber must therefore be
     * a LinearLayout, or the assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final LinearLayout clLightSaber;

    @NonNull
    public final FrameLayout flItemView;

    @NonNull
    public final FrameLayout frAds;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final ImageView ivHolder;

    @NonNull
    public final ImageView ivLight;

    @NonNull
    public final ImageView ivSelectBackground;

    @NonNull
    public final ImageView ivZoom;

    @NonNull
    public final LinearLayout llFunction;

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
     * Only stores its arguments. The NonNull markings hold because bind null-checks every
     * looked-up child before calling this.
     */
    private ActivityPreviewLightSaberBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull BlurView bvSaber,
                                             @NonNull ConstraintLayout clContainer,
                                             @NonNull LinearLayout clLightSaber,
                                             @NonNull FrameLayout flItemView,
                                             @NonNull FrameLayout frAds,
                                             @NonNull ImageView ivBack,
                                             @NonNull ImageView ivBackground,
                                             @NonNull ImageView ivHolder,
                                             @NonNull ImageView ivLight,
                                             @NonNull ImageView ivSelectBackground,
                                             @NonNull ImageView ivZoom,
                                             @NonNull LinearLayout llFunction,
                                             @NonNull LinearLayout llTop,
                                             @NonNull MaterialCardView mcvItemView,
                                             @NonNull View vBottom,
                                             @NonNull View vLeft,
                                             @NonNull View vMarginLeft,
                                             @NonNull View vMarginRight,
                                             @NonNull View vRight) {
        this.rootView = rootView;
        this.bvSaber = bvSaber;
        this.clContainer = clContainer;
        this.clLightSaber = clLightSaber;
        this.flItemView = flItemView;
        this.frAds = frAds;
        this.ivBack = ivBack;
        this.ivBackground = ivBackground;
        this.ivHolder = ivHolder;
        this.ivLight = ivLight;
        this.ivSelectBackground = ivSelectBackground;
        this.ivZoom = ivZoom;
        this.llFunction = llFunction;
        this.llTop = llTop;
        this.mcvItemView = mcvItemView;
        this.vBottom = vBottom;
        this.vLeft = vLeft;
        this.vMarginLeft = vMarginLeft;
        this.vMarginRight = vMarginRight;
        this.vRight = vRight;
    }

    /**
     * Returns the same object as clContainer, typed as the ConstraintLayout root rather than a
     * plain View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root is created detached and gets no layout
     * params from a parent.
     */
    @NonNull
    public static ActivityPreviewLightSaberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPreviewLightSaberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so it can supply the root's layout params, but attachToRoot is
        // false so inflate returns the layout root itself rather than the parent. Attaching is
        // done by hand below.
        View root = inflater.inflate(R.layout.activity_preview_light_saber, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing view throws here even though the root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Works on a tree inflated by any means, as long as its root is a ConstraintLayout and holds
     * every required id with a matching view type.
     */
    @NonNull
    public static ActivityPreviewLightSaberBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup breaks out of this labelled block. The only normal exit is the return
        // at its end, so reaching the code after the block always means some view was missing.
        missingId: {
            // id is assigned before each lookup so it is current at a break. For example, if
            // bv_saber is found but cl_light_saber is not, id holds R.id.cl_light_saber when the
            // exception is built.
            id = R.id.bv_saber;
            // findChildViewById returns null when nothing under rootView has this id. The result
            // is assigned through a generic return type, so a view of another class with this id
            // surfaces as a ClassCastException rather than as a null.
            BlurView bvSaber = ViewBindings.findChildViewById(rootView, id);
            if (bvSaber == null) {
                break missingId;
            }

            // The cast runs only after bv_saber has been found, so a missing bv_saber is reported
            // before a wrong root type would be.
            ConstraintLayout clContainer = (ConstraintLayout) rootView;

            id = R.id.cl_light_saber;
            LinearLayout clLightSaber = ViewBindings.findChildViewById(rootView, id);
            if (clLightSaber == null) {
                break missingId;
            }

            id = R.id.fl_item_view;
            FrameLayout flItemView = ViewBindings.findChildViewById(rootView, id);
            if (flItemView == null) {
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

            id = R.id.iv_holder;
            ImageView ivHolder = ViewBindings.findChildViewById(rootView, id);
            if (ivHolder == null) {
                break missingId;
            }

            id = R.id.iv_light;
            ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
            if (ivLight == null) {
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

            // The root is cast again for the rootView argument, which is why rootView and
            // clContainer end up as one object.
            return new ActivityPreviewLightSaberBinding((ConstraintLayout) rootView, bvSaber,
                    clContainer, clLightSaber, flItemView, frAds, ivBack, ivBackground, ivHolder,
                    ivLight, ivSelectBackground, ivZoom, llFunction, llTop, mcvItemView, vBottom,
                    vLeft, vMarginLeft, vMarginRight, vRight);
        }
        // getResourceName gives the full "package:type/entry" form. A missing iv_zoom yields
        // "Missing required view with ID: com.solviria.gunsounds.bombprank:id/iv_zoom".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps bind's NonNull result, and callers never
        // receive a partial binding. The String local missingId does not clash with the block
        // label of the same name, because Java keeps labels apart from variables.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
