/*
 * Inflates or wraps the crack-screen preview layout and exposes its six required child views as
 * final fields. Both inflate overloads hand the new root to bind, which finds each child by id. It
 * then either returns a binding or throws an exception naming the first missing id. The root must
 * be a ConstraintLayout, and none of the fields refers to the root itself.
 */
package com.solviria.gunsounds.bombprank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solviria.gunsounds.bombprank.R;
import com.solviria.gunsounds.bombprank.view.customview.base.MovableText;
import com.toanmt.blur_view.BlurView;

public final class ActivityPreviewCrackScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MovableText btnApply;

  @NonNull
  public final BlurView bvApply;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final MaterialCardView mcvApply;

  /**
   * Private so that instances come only from bind, after all six lookups have returned non-null
   * views.
   */
  private ActivityPreviewCrackScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MovableText btnApply, @NonNull BlurView bvApply, @NonNull FrameLayout frAds,
      @NonNull ImageView ivBack, @NonNull ImageView ivPreview,
      @NonNull MaterialCardView mcvApply) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.bvApply = bvApply;
    this.frAds = frAds;
    this.ivBack = ivBack;
    this.ivPreview = ivPreview;
    this.mcvApply = mcvApply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewCrackScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container resolves the root's layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewCrackScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params here; attaching happens below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_preview_crack_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewCrackScreenBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by its resource name.
    int id;
    // A failed lookup breaks out of this block to the error path. The order btn_apply, bv_apply,
    // fr_ads, iv_back, iv_preview, mcv_apply decides which id is reported when several are absent.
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

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.mcv_apply;
      MaterialCardView mcvApply = ViewBindings.findChildViewById(rootView, id);
      if (mcvApply == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityPreviewCrackScreenBinding((ConstraintLayout) rootView, btnApply, bvApply,
          frAds, ivBack, ivPreview, mcvApply);
    }
    // id holds the lookup that failed; for example, if only iv_preview is absent, the message ends
    // with the package-qualified name ending in ":id/iv_preview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
