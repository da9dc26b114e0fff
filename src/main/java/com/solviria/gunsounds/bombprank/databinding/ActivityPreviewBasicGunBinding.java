/*
 * Inflates or wraps the gun preview layout and holds typed references to its views, so callers
 * read fields instead of repeating view lookups. Both inflate overloads end in bind, which finds
 * each required child by resource id in a fixed order. It then either builds a binding whose
 * fields are all non-null or throws an exception naming the first id it could not find. The
 * layout's root is a ConstraintLayout that also serves as clContainer, so getRoot and clContainer
 * return the same object. A binding has no state beyond its final fields and stays tied to the one
 * hierarchy it was built from.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.solviria.gunsounds.bombprank.R;
import com.toanmt.blur_view.BlurView;

public final class ActivityPreviewBasicGunBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes this same root view in as clContainer too.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurView bvGun;

  @NonNull
  public final ConstraintLayout clBigGun;

  /**
   * Not looked up by id: bind casts the root itself into this field, because the child lookup
   * searches only below the root.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clSmallGun;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivGunBig;

  @NonNull
  public final ImageView ivGunSmall;

  @NonNull
  public final ImageView ivSelectBackground;

  @NonNull
  public final ImageView ivSelectBurst;

  @NonNull
  public final ImageView ivSelectHold;

  @NonNull
  public final ImageView ivSelectShake;

  @NonNull
  public final ImageView ivSelectSingle;

  @NonNull
  public final LottieAnimationView lavBulletBig;

  @NonNull
  public final LottieAnimationView lavBulletSmall;

  @NonNull
  public final MaterialCardView mcvItemView;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private ActivityPreviewBasicGunBinding(@NonNull ConstraintLayout rootView, @NonNull BlurView bvGun,
      @NonNull ConstraintLayout clBigGun, @NonNull ConstraintLayout clContainer,
      @NonNull ConstraintLayout clSmallGun, @NonNull FrameLayout frAds, @NonNull ImageView ivBack,
      @NonNull ImageView ivBackground, @NonNull ImageView ivGunBig, @NonNull ImageView ivGunSmall,
      @NonNull ImageView ivSelectBackground, @NonNull ImageView ivSelectBurst,
      @NonNull ImageView ivSelectHold, @NonNull ImageView ivSelectShake,
      @NonNull ImageView ivSelectSingle, @NonNull LottieAnimationView lavBulletBig,
      @NonNull LottieAnimationView lavBulletSmall, @NonNull MaterialCardView mcvItemView,
      @NonNull View vBottom, @NonNull View vLeft, @NonNull View vRight) {
    this.rootView = rootView;
    this.bvGun = bvGun;
    this.clBigGun = clBigGun;
    this.clContainer = clContainer;
    this.clSmallGun = clSmallGun;
    this.frAds = frAds;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivGunBig = ivGunBig;
    this.ivGunSmall = ivGunSmall;
    this.ivSelectBackground = ivSelectBackground;
    this.ivSelectBurst = ivSelectBurst;
    this.ivSelectHold = ivSelectHold;
    this.ivSelectShake = ivSelectShake;
    this.ivSelectSingle = ivSelectSingle;
    this.lavBulletBig = lavBulletBig;
    this.lavBulletSmall = lavBulletSmall;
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
  public static ActivityPreviewBasicGunBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBasicGunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done below with addView, never by the inflater itself.
    View root = inflater.inflate(R.layout.activity_preview_basic_gun, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBasicGunBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by its resource name.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the error path below, so
    // reaching the return at its end means all 19 lookups succeeded.
    missingId: {
      id = R.id.bv_gun;
      BlurView bvGun = ViewBindings.findChildViewById(rootView, id);
      if (bvGun == null) {
        break missingId;
      }

      id = R.id.cl_big_gun;
      ConstraintLayout clBigGun = ViewBindings.findChildViewById(rootView, id);
      if (clBigGun == null) {
        break missingId;
      }

      // findChildViewById looks only among the root's descendants, so the container is taken by
      // casting the root; the cast throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.cl_small_gun;
      ConstraintLayout clSmallGun = ViewBindings.findChildViewById(rootView, id);
      if (clSmallGun == null) {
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

      id = R.id.iv_gun_big;
      ImageView ivGunBig = ViewBindings.findChildViewById(rootView, id);
      if (ivGunBig == null) {
        break missingId;
      }

      id = R.id.iv_gun_small;
      ImageView ivGunSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivGunSmall == null) {
        break missingId;
      }

      id = R.id.iv_select_background;
      ImageView ivSelectBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectBackground == null) {
        break missingId;
      }

      id = R.id.iv_select_burst;
      ImageView ivSelectBurst = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectBurst == null) {
        break missingId;
      }

      id = R.id.iv_select_hold;
      ImageView ivSelectHold = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectHold == null) {
        break missingId;
      }

      id = R.id.iv_select_shake;
      ImageView ivSelectShake = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectShake == null) {
        break missingId;
      }

      id = R.id.iv_select_single;
      ImageView ivSelectSingle = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectSingle == null) {
        break missingId;
      }

      id = R.id.lav_bullet_big;
      LottieAnimationView lavBulletBig = ViewBindings.findChildViewById(rootView, id);
      if (lavBulletBig == null) {
        break missingId;
      }

      id = R.id.lav_bullet_small;
      LottieAnimationView lavBulletSmall = ViewBindings.findChildViewById(rootView, id);
      if (lavBulletSmall == null) {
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

      // The root is cast again here so getRoot returns it typed as a ConstraintLayout.
      return new ActivityPreviewBasicGunBinding((ConstraintLayout) rootView, bvGun, clBigGun,
          clContainer, clSmallGun, frAds, ivBack, ivBackground, ivGunBig, ivGunSmall,
          ivSelectBackground, ivSelectBurst, ivSelectHold, ivSelectShake, ivSelectSingle,
          lavBulletBig, lavBulletSmall, mcvItemView, vBottom, vLeft, vRight);
    }
    // id still holds the last id tried, which is the first missing one in lookup order. For
    // example, if bv_gun and cl_big_gun are found but cl_small_gun is absent, the name resolved is
    // the package-qualified form ending in ":id/cl_small_gun".
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first miss, so one call reports exactly one missing id even when several
    // views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
