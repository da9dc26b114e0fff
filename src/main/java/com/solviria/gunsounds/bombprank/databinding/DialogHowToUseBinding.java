/*
 * Binds the dialog_how_to_use layout: its static methods inflate the layout or take an inflated
 * root, look up seven required children, and return an object exposing them as public final
 * fields. Lookups run in a fixed order, and the first child that cannot be found aborts the
 * process with a NullPointerException carrying its resource name. The root is treated as a
 * ConstraintLayout. The children are a blur view, a FrameLayout, an image, a card, a plain
 * TextView and two MovableText views.
 */
package com.solviria.gunsounds.bombprank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solviria.gunsounds.bombprank.R;
import com.solviria.gunsounds.bombprank.view.customview.base.MovableText;
import com.toanmt.blur_view.BlurView;

public final class DialogHowToUseBinding implements ViewBinding {
  /**
   * Layout root; getRoot hands this back with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurView bvButton;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView ivHowToUse;

  @NonNull
  public final MaterialCardView mcvOkay;

  /**
   * Typed as a plain TextView, unlike the two MovableText fields, so the child with tv_content
   * must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final MovableText tvFunction;

  @NonNull
  public final MovableText tvTitle;

  private DialogHowToUseBinding(@NonNull ConstraintLayout rootView, @NonNull BlurView bvButton,
      @NonNull FrameLayout frAds, @NonNull ImageView ivHowToUse, @NonNull MaterialCardView mcvOkay,
      @NonNull TextView tvContent, @NonNull MovableText tvFunction, @NonNull MovableText tvTitle) {
    this.rootView = rootView;
    this.bvButton = bvButton;
    this.frAds = frAds;
    this.ivHowToUse = ivHowToUse;
    this.mcvOkay = mcvOkay;
    this.tvContent = tvContent;
    this.tvFunction = tvFunction;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and leaves the root unattached.
   */
  @NonNull
  public static DialogHowToUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHowToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but inflate still returns the new root because
    // attachToRoot is false; adding it below keeps that reference for bind.
    View root = inflater.inflate(R.layout.dialog_how_to_use, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Child lookups go through ViewBindings.findChildViewById on rootView. A child found under the
   * expected id but of another class fails with ClassCastException at its assignment.
   */
  @NonNull
  public static DialogHowToUseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.bv_button;
      BlurView bvButton = ViewBindings.findChildViewById(rootView, id);
      if (bvButton == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.iv_how_to_use;
      ImageView ivHowToUse = ViewBindings.findChildViewById(rootView, id);
      if (ivHowToUse == null) {
        break missingId;
      }

      id = R.id.mcv_okay;
      MaterialCardView mcvOkay = ViewBindings.findChildViewById(rootView, id);
      if (mcvOkay == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_function;
      MovableText tvFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvFunction == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MovableText tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root must be a ConstraintLayout or the cast throws.
      return new DialogHowToUseBinding((ConstraintLayout) rootView, bvButton, frAds, ivHowToUse,
          mcvOkay, tvContent, tvFunction, tvTitle);
    }
    // Turns the numeric id left over from the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
