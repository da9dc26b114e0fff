/*
 * Inflates or wraps the item_time_bomb layout and keeps typed references to its ConstraintLayout
 * root and seven child views. Both inflate overloads end in bind, which looks up each child in a
 * fixed order, builds the instance only when all seven are found, and otherwise throws a
 * NullPointerException naming the first missing id. Apart from bv_bomb and iv_bomb, it binds the
 * same ids and types as ItemLightSaberBinding and ItemTaserGunBinding.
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

public final class ItemTimeBombBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurView bvBomb;

  @NonNull
  public final ImageView ivBomb;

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
   * Private, so bind is the only caller, and every view it passes has already been checked for
   * null.
   */
  private ItemTimeBombBinding(@NonNull ConstraintLayout rootView, @NonNull BlurView bvBomb,
      @NonNull ImageView ivBomb, @NonNull MaterialCardView mcvItemView, @NonNull View vBottom,
      @NonNull View vLeft, @NonNull View vRight, @NonNull View vTop) {
    this.rootView = rootView;
    this.bvBomb = bvBomb;
    this.ivBomb = ivBomb;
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
  public static ItemTimeBombBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeBombBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while a non-null parent still supplies
    // layout params; the manual attach below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_time_bomb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeBombBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Each id is set before its lookup so that, after a break, id names exactly the view that
      // was missing.
      id = R.id.bv_bomb;
      BlurView bvBomb = ViewBindings.findChildViewById(rootView, id);
      if (bvBomb == null) {
        break missingId;
      }

      id = R.id.iv_bomb;
      ImageView ivBomb = ViewBindings.findChildViewById(rootView, id);
      if (ivBomb == null) {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // seven lookups have passed.
      return new ItemTimeBombBinding((ConstraintLayout) rootView, bvBomb, ivBomb, mcvItemView,
          vBottom, vLeft, vRight, vTop);
    }
    // Example: if bv_bomb is missing, the block is left at once, so the message names bv_bomb even
    // when later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
