/*
 * Inflates or wraps the item_light_saber layout and keeps typed references to its ConstraintLayout
 * root and seven child views. Both inflate overloads end in bind, which looks up each child in a
 * fixed order and builds the instance only when all seven are found; otherwise it throws a
 * NullPointerException naming the first missing id. The mcv_item_view and v_ edge ids are shared
 * with ItemTaserGunBinding and ItemTimeBombBinding, which bind the same types, and
 * ItemElectricTouchBinding binds all of them except v_top.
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

public final class ItemLightSaberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurView bvSaber;

  @NonNull
  public final ImageView ivSaber;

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
   * Private, so bind is the only caller, and it passes only views it has already found.
   */
  private ItemLightSaberBinding(@NonNull ConstraintLayout rootView, @NonNull BlurView bvSaber,
      @NonNull ImageView ivSaber, @NonNull MaterialCardView mcvItemView, @NonNull View vBottom,
      @NonNull View vLeft, @NonNull View vRight, @NonNull View vTop) {
    this.rootView = rootView;
    this.bvSaber = bvSaber;
    this.ivSaber = ivSaber;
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
  public static ItemLightSaberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLightSaberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params since false is passed; attaching follows
    // by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_light_saber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLightSaberBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.bv_saber;
      BlurView bvSaber = ViewBindings.findChildViewById(rootView, id);
      if (bvSaber == null) {
        break missingId;
      }

      id = R.id.iv_saber;
      ImageView ivSaber = ViewBindings.findChildViewById(rootView, id);
      if (ivSaber == null) {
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

      // Checked last, so a layout missing only v_top gets through six lookups before failing here.
      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even after all
      // seven lookups succeed.
      return new ItemLightSaberBinding((ConstraintLayout) rootView, bvSaber, ivSaber, mcvItemView,
          vBottom, vLeft, vRight, vTop);
    }
    // Example: if bv_saber and iv_saber are found but mcv_item_view is not, id holds
    // R.id.mcv_item_view and the four v_ lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
