/*
 * Binds the item_crack_screen layout: a ConstraintLayout root with seven required children. These
 * are a blur view, two ImageViews, a card and three plain Views. Unlike the basic gun item, this
 * layout has no v_top child. inflate and bind follow the same path as the other bindings. bind
 * stops at the first child it cannot find and throws a NullPointerException that names that id.
 */
package com.solviria.gunsounds.bombprank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solviria.gunsounds.bombprank.R;
import com.toanmt.blur_view.BlurView;

public final class ItemCrackScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Blur view found under bv_crack_screen, present on every instance.
   */
  @NonNull
  public final BlurView bvCrackScreen;

  /**
   * Both image fields need ImageView or a subclass under their ids, iv_frame_smartphone and
   * iv_thumbnail.
   */
  @NonNull
  public final ImageView ivFrameSmartphone;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final MaterialCardView mcvItemView;

  /**
   * Plain View fields accept any view class; there is no top counterpart here.
   */
  @NonNull
  public final View vBottom;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  /**
   * Stores references already null-checked by bind, its only caller.
   */
  private ItemCrackScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurView bvCrackScreen, @NonNull ImageView ivFrameSmartphone,
      @NonNull ImageView ivThumbnail, @NonNull MaterialCardView mcvItemView, @NonNull View vBottom,
      @NonNull View vLeft, @NonNull View vRight) {
    this.rootView = rootView;
    this.bvCrackScreen = bvCrackScreen;
    this.ivFrameSmartphone = ivFrameSmartphone;
    this.ivThumbnail = ivThumbnail;
    this.mcvItemView = mcvItemView;
    this.vBottom = vBottom;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; nothing is attached.
   */
  @NonNull
  public static ItemCrackScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCrackScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, while attachToRoot false makes inflate return the item
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_crack_screen, parent, false);
    // Manual attach only on request; a null parent with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCrackScreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The four typed children are checked before the three plain Views; the first absent one, in
    // this order, is the one reported.
    missingId: {
      id = R.id.bv_crack_screen;
      BlurView bvCrackScreen = ViewBindings.findChildViewById(rootView, id);
      if (bvCrackScreen == null) {
        break missingId;
      }

      id = R.id.iv_frame_smartphone;
      ImageView ivFrameSmartphone = ViewBindings.findChildViewById(rootView, id);
      if (ivFrameSmartphone == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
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

      id = R.id.v_right;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      // All seven found; the cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemCrackScreenBinding((ConstraintLayout) rootView, bvCrackScreen,
          ivFrameSmartphone, ivThumbnail, mcvItemView, vBottom, vLeft, vRight);
    }
    // Because the break skips every later assignment, id still names the failed step, e.g.
    // R.id.v_right when every other child was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
