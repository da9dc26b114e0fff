/*
 * Collects fifteen child views of activity_setup_bomb, of text, image, blur, card, animation and
 * plain View types, into final fields alongside the root. inflate creates the tree and passes it
 * to bind, which checks the ids one by one and constructs the holder only once all fifteen are
 * found. A missing view stops the search at that id and produces a NullPointerException, so
 * callers never see a partly filled instance.
 */
package com.solviria.gunsounds.bombprank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.solviria.gunsounds.bombprank.R;
import com.toanmt.blur_view.BlurView;

/** Binds R.layout.activity_setup_bomb; bind throws if a view is missing. */
public final class ActivitySetupBombBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final BlurView bvBomb;

  @NonNull
  public final BlurView bvStart;

  @NonNull
  public final BlurView bvTimer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBomb;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  /**
   * If the layout puts a different class at this id, the implicit cast on the generic lookup in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lavBombExplosion;

  @NonNull
  public final MaterialCardView mcvItemView;

  @NonNull
  public final MaterialCardView mcvTimer;

  @NonNull
  public final TextView tvTimer;

  /**
   * vBottom, vLeft and vRight are typed plain View, so any view class at those ids satisfies bind.
   */
  @NonNull
  public final View vBottom;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  /**
   * Parameters arrive in the same order as the lookups in bind; as several share a type (three
   * BlurViews, four ImageViews, two cards, three Views), swapping two arguments would compile yet
   * bind views to the wrong fields.
   */
  private ActivitySetupBombBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnStart,
      @NonNull BlurView bvBomb, @NonNull BlurView bvStart, @NonNull BlurView bvTimer,
      @NonNull ImageView ivBack, @NonNull ImageView ivBomb, @NonNull ImageView ivMinus,
      @NonNull ImageView ivPlus, @NonNull LottieAnimationView lavBombExplosion,
      @NonNull MaterialCardView mcvItemView, @NonNull MaterialCardView mcvTimer,
      @NonNull TextView tvTimer, @NonNull View vBottom, @NonNull View vLeft, @NonNull View vRight) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.bvBomb = bvBomb;
    this.bvStart = bvStart;
    this.bvTimer = bvTimer;
    this.ivBack = ivBack;
    this.ivBomb = ivBomb;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.lavBombExplosion = lavBombExplosion;
    this.mcvItemView = mcvItemView;
    this.mcvTimer = mcvTimer;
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
  public static ActivitySetupBombBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupBombBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false regardless of the flag, letting the parent shape the root's layout
    // params without attaching; when attachToParent is true, addView runs on the parent, which
    // then must not be null.
    View root = inflater.inflate(R.layout.activity_setup_bomb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetupBombBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so after a break it names the first missing view in
    // this order; with btn_start present and bv_bomb missing, the message names bv_bomb even if
    // later views are missing too.
    missingId: {
      id = R.id.btn_start;
      TextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.bv_bomb;
      BlurView bvBomb = ViewBindings.findChildViewById(rootView, id);
      if (bvBomb == null) {
        break missingId;
      }

      id = R.id.bv_start;
      BlurView bvStart = ViewBindings.findChildViewById(rootView, id);
      if (bvStart == null) {
        break missingId;
      }

      id = R.id.bv_timer;
      BlurView bvTimer = ViewBindings.findChildViewById(rootView, id);
      if (bvTimer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bomb;
      ImageView ivBomb = ViewBindings.findChildViewById(rootView, id);
      if (ivBomb == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.lav_bomb_explosion;
      LottieAnimationView lavBombExplosion = ViewBindings.findChildViewById(rootView, id);
      if (lavBombExplosion == null) {
        break missingId;
      }

      id = R.id.mcv_item_view;
      MaterialCardView mcvItemView = ViewBindings.findChildViewById(rootView, id);
      if (mcvItemView == null) {
        break missingId;
      }

      id = R.id.mcv_timer;
      MaterialCardView mcvTimer = ViewBindings.findChildViewById(rootView, id);
      if (mcvTimer == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after all fifteen lookups returned non-null; the root cast assumes the
      // layout's top element is a ConstraintLayout.
      return new ActivitySetupBombBinding((ConstraintLayout) rootView, btnStart, bvBomb, bvStart,
          bvTimer, ivBack, ivBomb, ivMinus, ivPlus, lavBombExplosion, mcvItemView, mcvTimer,
          tvTimer, vBottom, vLeft, vRight);
    }
    // getResourceName converts the numeric id into a readable name for the message; it runs only
    // on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
