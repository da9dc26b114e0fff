/*
 * Inflates or wraps the item_electric_touch layout and keeps typed references to its
 * ConstraintLayout root and six child views. Both inflate overloads end in bind, which looks up
 * each child by id in a fixed order. It builds the instance only when all six are found; otherwise
 * it throws a NullPointerException naming the first id it could not find. Every field is set once
 * in the private constructor, so a binding always refers to the one view tree it was built from.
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

public final class ItemElectricTouchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurView bvElectric;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final MaterialCardView mcvItemView;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  /**
   * Private, so bind is the only caller, and it passes views it has already checked for null.
   */
  private ItemElectricTouchBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurView bvElectric, @NonNull ImageView ivThumbnail,
      @NonNull MaterialCardView mcvItemView, @NonNull View vBottom, @NonNull View vLeft,
      @NonNull View vRight) {
    this.rootView = rootView;
    this.bvElectric = bvElectric;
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

  @NonNull
  public static ItemElectricTouchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElectricTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent still
    // supplies layout params; attaching is then done by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_electric_touch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElectricTouchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.bv_electric;
      BlurView bvElectric = ViewBindings.findChildViewById(rootView, id);
      if (bvElectric == null) {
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

      // The root of the tree must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ItemElectricTouchBinding((ConstraintLayout) rootView, bvElectric, ivThumbnail,
          mcvItemView, vBottom, vLeft, vRight);
    }
    // Example: if bv_electric and iv_thumbnail are found but mcv_item_view is not, id still holds
    // R.id.mcv_item_view, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
