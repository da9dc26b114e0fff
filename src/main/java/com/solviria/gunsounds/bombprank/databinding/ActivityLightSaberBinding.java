/*
 * Inflates activity_light_saber and resolves its three required child views into public final
 * fields. Both inflate overloads pass the new root to bind. bind looks up each ID beneath the root
 * in a fixed order and either returns a complete binding or reports the first missing ID. Callers
 * can rely on every field being non-null and reach the root through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviria.gunsounds.bombprank.R;

/** Binds R.layout.activity_light_saber; bind throws if a view is missing. */
public final class ActivityLightSaberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvLightSaber;

  /**
   * Private; bind creates instances only after all three lookups succeed.
   */
  private ActivityLightSaberBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frAds,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvLightSaber) {
    this.rootView = rootView;
    this.frAds = frAds;
    this.ivBack = ivBack;
    this.rvLightSaber = rvLightSaber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLightSaberBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLightSaberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only shapes the LayoutParams; attaching is explicit and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_light_saber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLightSaberBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps past the return to the throw below, with id still holding the ID
    // that failed. When fr_ads is missing, it is reported even if the other two views are missing
    // as well.
    missingId: {
      id = R.id.fr_ads;
      // Only rootView's descendants are searched, and the generic cast makes a view of another
      // class under this ID throw ClassCastException here.
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_light_saber;
      RecyclerView rvLightSaber = ViewBindings.findChildViewById(rootView, id);
      if (rvLightSaber == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivityLightSaberBinding((ConstraintLayout) rootView, frAds, ivBack,
          rvLightSaber);
    }
    // Builds a message such as com.solviria.gunsounds.bombprank:id/rv_light_saber from the
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
