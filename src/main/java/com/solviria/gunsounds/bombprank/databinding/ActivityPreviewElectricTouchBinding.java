/*
 * Inflates or wraps the electric-touch preview layout and exposes its sixteen required child
 * views, including the apply button, timer, blur layers and ad container, as final fields. Both
 * inflate overloads pass the new root to bind, which finds each child by id in a fixed order. It
 * then either builds the binding or throws an exception naming the first id it could not find. The
 * root is kept only for getRoot; ll_container is a separate descendant found by id, not the root.
 * Fields are final and assigned once in the private constructor, so a binding always reflects the
 * hierarchy it was built from.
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
import com.solviria.gunsounds.bombprank.view.customview.base.MovableText;
import com.toanmt.blur_view.BlurView;

public final class ActivityPreviewElectricTouchBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the inflated or passed-in view itself, cast to ConstraintLayout in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MovableText btnApply;

  @NonNull
  public final BlurView bvApply;

  @NonNull
  public final BlurView bvBackground;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHowToUse;

  @NonNull
  public final ImageView ivPreview;

  /**
   * Found by id below the root, so ll_container must be a descendant in the layout rather than its
   * top view.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final MaterialCardView mcvApply;

  @NonNull
  public final MaterialCardView mcvItemView;

  @NonNull
  public final MovableText tvTimer;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  /**
   * Private so that instances come only from bind, after all sixteen lookups have returned
   * non-null views.
   */
  private ActivityPreviewElectricTouchBinding(@NonNull ConstraintLayout rootView,
      @NonNull MovableText btnApply, @NonNull BlurView bvApply, @NonNull BlurView bvBackground,
      @NonNull FrameLayout frAds, @NonNull ImageView ivBack, @NonNull ImageView ivHowToUse,
      @NonNull ImageView ivPreview, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llTimer, @NonNull LinearLayout llTop, @NonNull MaterialCardView mcvApply,
      @NonNull MaterialCardView mcvItemView, @NonNull MovableText tvTimer, @NonNull View vBottom,
      @NonNull View vLeft, @NonNull View vRight) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.bvApply = bvApply;
    this.bvBackground = bvBackground;
    this.frAds = frAds;
    this.ivBack = ivBack;
    this.ivHowToUse = ivHowToUse;
    this.ivPreview = ivPreview;
    this.llContainer = llContainer;
    this.llTimer = llTimer;
    this.llTop = llTop;
    this.mcvApply = mcvApply;
    this.mcvItemView = mcvItemView;
    this.tvTimer = tvTimer;
    this.vBottom = vBottom;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewElectricTouchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewElectricTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment is left to the addView call below.
    View root = inflater.inflate(R.layout.activity_preview_electric_touch, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewElectricTouchBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by its resource name.
    int id;
    // A missing view breaks out of this labeled block to the error path after it, skipping every
    // later lookup.
    missingId: {
      id = R.id.btn_apply;
      MovableText btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.bv_apply;
      BlurView bvApply = ViewBindings.findChildViewById(rootView, id);
      if (bvApply == null) {
        break missingId;
      }

      id = R.id.bv_background;
      BlurView bvBackground = ViewBindings.findChildViewById(rootView, id);
      if (bvBackground == null) {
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

      id = R.id.iv_how_to_use;
      ImageView ivHowToUse = ViewBindings.findChildViewById(rootView, id);
      if (ivHowToUse == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_timer;
      LinearLayout llTimer = ViewBindings.findChildViewById(rootView, id);
      if (llTimer == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.mcv_apply;
      MaterialCardView mcvApply = ViewBindings.findChildViewById(rootView, id);
      if (mcvApply == null) {
        break missingId;
      }

      id = R.id.mcv_item_view;
      MaterialCardView mcvItemView = ViewBindings.findChildViewById(rootView, id);
      if (mcvItemView == null) {
        break missingId;
      }

      // Looked up by its own id even though it shares the MovableText type with btnApply, so the
      // two fields never alias one view unless the layout gives them the same id.
      id = R.id.tv_timer;
      MovableText tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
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

      id = R.id.v_right;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityPreviewElectricTouchBinding((ConstraintLayout) rootView, btnApply, bvApply,
          bvBackground, frAds, ivBack, ivHowToUse, ivPreview, llContainer, llTimer, llTop, mcvApply,
          mcvItemView, tvTimer, vBottom, vLeft, vRight);
    }
    // id still holds the id that failed, the first missing one in lookup order. For example, if
    // every view up to ll_top is found but mcv_apply is absent, the name resolved ends in
    // ":id/mcv_apply".
    String missingId = rootView.getResources().getResourceName(id);
    // Only that one id is reported per call, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
