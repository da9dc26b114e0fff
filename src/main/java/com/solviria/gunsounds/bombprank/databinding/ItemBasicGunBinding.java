/*
 * Binds the item_basic_gun layout: bind finds seven required children under a ConstraintLayout
 * root and exposes them as public final fields. These are a blur view, an ImageView, a card and
 * four plain Views named for the four sides. inflate feeds its freshly built root into the same
 * bind path. The first child not found ends the lookup with a NullPointerException naming its id.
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

public final class ItemBasicGunBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Blur, image and card children, each guaranteed present by bind.
   */
  @NonNull
  public final BlurView bvGun;

  @NonNull
  public final ImageView ivGun;

  @NonNull
  public final MaterialCardView mcvItemView;

  /**
   * Declared as plain View, so any view class placed under v_bottom, v_left, v_right or v_top
   * satisfies the lookup; only absence fails.
   */
  @NonNull
  public final View vBottom;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  @NonNull
  public final View vTop;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ItemBasicGunBinding(@NonNull ConstraintLayout rootView, @NonNull BlurView bvGun,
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

  /**
   * No-parent form; the root is created detached.
   */
  @NonNull
  public static ItemBasicGunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasicGunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false yields proper layout params while inflate still
    // returns this item's root, which bind needs.
    View root = inflater.inflate(R.layout.item_basic_gun, parent, false);
    if (attachToParent) {
      // Calls addView on parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Typed children are checked at assignment, so a child of the wrong class throws
   * ClassCastException. The four plain View children cannot fail that way.
   */
  @NonNull
  public static ItemBasicGunBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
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

      // Reached once all seven lookups succeed; a root that is not a ConstraintLayout makes the
      // cast throw.
      return new ItemBasicGunBinding((ConstraintLayout) rootView, bvGun, ivGun, mcvItemView,
          vBottom, vLeft, vRight, vTop);
    }
    // id was last set by the failed step, e.g. R.id.v_left when the three typed children and
    // v_bottom were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
