/*
 * Inflates or wraps the item_taser_gun layout and keeps typed references to its ConstraintLayout
 * root and seven child views. Both inflate overloads end in bind, which looks up each child in a
 * fixed order and builds the instance only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id. Apart from the ids bv_gun and iv_gun, it binds
 * the same ids and types as ItemLightSaberBinding and ItemTimeBombBinding.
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

public final class ItemTaserGunBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurView bvGun;

  @NonNull
  public final ImageView ivGun;

  @NonNull
  public final MaterialCardView mcvItemView;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  @NonNull
  public final View vTop;

  /**
   * Private, so instances only come from bind after every lookup has returned a view.
   */
  private ItemTaserGunBinding(@NonNull ConstraintLayout rootView, @NonNull BlurView bvGun,
      @NonNull ImageView ivGun, @NonNull MaterialCardView mcvItemView, @NonNull View vBottom,
      @NonNull View vLeft, @NonNull View vRight, @NonNull View vTop) {
    this.rootView = rootView;
    this.bvGun = bvGun;
    this.ivGun = ivGun;
    this.mcvItemView = mcvItemView;
    this.vBottom = vBottom;
    this.vLeft = vLeft;
    this.vRight = vRight;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaserGunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaserGunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only lends layout params here; the addView below attaches by hand and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_taser_gun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaserGunBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Each lookup sets id first, so whichever check fails leaves that id behind for the error
      // message.
      id = R.id.bv_gun;
      BlurView bvGun = ViewBindings.findChildViewById(rootView, id);
      if (bvGun == null) {
        break missingId;
      }

      id = R.id.iv_gun;
      ImageView ivGun = ViewBindings.findChildViewById(rootView, id);
      if (ivGun == null) {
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

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the tree is not a ConstraintLayout.
      return new ItemTaserGunBinding((ConstraintLayout) rootView, bvGun, ivGun, mcvItemView,
          vBottom, vLeft, vRight, vTop);
    }
    // Example: if the first six views are found but v_top is not, id holds R.id.v_top and that
    // full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
