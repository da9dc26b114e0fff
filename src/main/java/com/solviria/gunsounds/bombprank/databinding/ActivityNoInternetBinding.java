/*
 * Finds the two try-again views inside the activity_no_internet tree and keeps them, with the
 * root, in final fields. Both inflate overloads funnel into bind, which checks every required
 * child before the private constructor runs, so an instance always has all fields set.
 */
package com.solviria.gunsounds.bombprank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviria.gunsounds.bombprank.R;
import com.toanmt.blur_view.BlurView;

/** Binds R.layout.activity_no_internet; bind throws if a view is missing. */
public final class ActivityNoInternetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnTryAgain;

  @NonNull
  public final BlurView bvTryAgain;

  private ActivityNoInternetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnTryAgain, @NonNull BlurView bvTryAgain) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.bvTryAgain = bvTryAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false so the parent only supplies layout params;
    // attaching happens below, and requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoInternetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, on break, it names the view that was not found; the
      // first missing one in this order is the one reported.
      id = R.id.btn_try_again;
      TextView btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.bv_try_again;
      BlurView bvTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (bvTryAgain == null) {
        break missingId;
      }

      return new ActivityNoInternetBinding((ConstraintLayout) rootView, btnTryAgain, bvTryAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
