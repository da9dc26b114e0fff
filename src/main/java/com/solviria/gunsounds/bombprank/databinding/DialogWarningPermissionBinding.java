/*
 * Binds the dialog_warning_permission layout, whose root is a LinearLayout rather than a
 * ConstraintLayout. bind checks three children in turn: a blur view, a FrameLayout and a
 * MovableText. It throws a NullPointerException naming the first id not found; otherwise it casts
 * the root and returns the binding.
 */
package com.solviria.gunsounds.bombprank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviria.gunsounds.bombprank.R;
import com.solviria.gunsounds.bombprank.view.customview.base.MovableText;
import com.toanmt.blur_view.BlurView;

public final class DialogWarningPermissionBinding implements ViewBinding {
  /**
   * Typed LinearLayout, so getRoot and the cast in bind both rely on the layout's top element
   * being a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BlurView bvButton;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final MovableText tvGoToSetting;

  /**
   * Stores the references bind already verified; nothing else constructs this class.
   */
  private DialogWarningPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull BlurView bvButton, @NonNull FrameLayout frAds,
      @NonNull MovableText tvGoToSetting) {
    this.rootView = rootView;
    this.bvButton = bvButton;
    this.frAds = frAds;
    this.tvGoToSetting = tvGoToSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless inflate; the resulting root is not attached.
   */
  @NonNull
  public static DialogWarningPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps inflate's return value the new root, which bind must receive; the
    // parent still drives layout params.
    View root = inflater.inflate(R.layout.dialog_warning_permission, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningPermissionBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_go_to_setting;
      MovableText tvGoToSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToSetting == null) {
        break missingId;
      }

      // All three children exist; a root of any class other than LinearLayout makes this cast
      // throw.
      return new DialogWarningPermissionBinding((LinearLayout) rootView, bvButton, frAds,
          tvGoToSetting);
    }
    // Maps the id of the failed lookup to its resource name, e.g. R.id.fr_ads when only the blur
    // view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
