/*
 * Resolves the allow-access blur view, the ads frame, the switch and the continue text of
 * activity_permission into final fields. inflate builds the tree and passes it to bind, which
 * walks the four ids in a fixed order and either builds the holder or throws naming the first
 * absent id. The root is kept private and handed out through getRoot.
 */
package com.solviria.gunsounds.bombprank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviria.gunsounds.bombprank.R;
import com.toanmt.blur_view.BlurView;

/** Binds R.layout.activity_permission; bind throws if a view is missing. */
public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurView bvAllowAccess;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final SwitchCompat ivSwitch;

  @NonNull
  public final TextView tvContinue;

  private ActivityPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurView bvAllowAccess, @NonNull FrameLayout frAds, @NonNull SwitchCompat ivSwitch,
      @NonNull TextView tvContinue) {
    this.rootView = rootView;
    this.bvAllowAccess = bvAllowAccess;
    this.frAds = frAds;
    this.ivSwitch = ivSwitch;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching; the parent, which may be null, is used
    // only for layout params, and the manual addView below needs it non-null.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so breaking out of this block leaves id pointing
    // at the missing view; with both bv_allow_access and tv_continue absent, only bv_allow_access
    // is reported.
    missingId: {
      id = R.id.bv_allow_access;
      BlurView bvAllowAccess = ViewBindings.findChildViewById(rootView, id);
      if (bvAllowAccess == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      SwitchCompat ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type fails here with
      // ClassCastException even when all four children exist.
      return new ActivityPermissionBinding((ConstraintLayout) rootView, bvAllowAccess, frAds,
          ivSwitch, tvContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
