/*
 * Inflates activity_language_ab_test and resolves five required child views, three frame layouts,
 * an image and a list, into public final fields. Both inflate overloads end in bind. bind looks up
 * each ID among the root's descendants in a fixed order and either returns a complete binding or
 * reports the first missing ID. No public field can be null on a binding that exists, and the root
 * is reached only through getRoot.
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

/** Binds R.layout.activity_language_ab_test; bind throws if a view is missing. */
public final class ActivityLanguageAbTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerSetting;

  @NonNull
  public final FrameLayout frAds1;

  @NonNull
  public final FrameLayout frAds2;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; bind constructs the binding only once every lookup has succeeded.
   */
  private ActivityLanguageAbTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerSetting, @NonNull FrameLayout frAds1, @NonNull FrameLayout frAds2,
      @NonNull ImageView ivDone, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bannerSetting = bannerSetting;
    this.frAds1 = frAds1;
    this.frAds2 = frAds2;
    this.ivDone = ivDone;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageAbTestBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageAbTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches by hand, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_language_ab_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageAbTestBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out to the throw below, with id holding the ID that failed. For
    // example, if banner_setting exists but fr_ads1 does not, the message names fr_ads1, and later
    // IDs are never checked.
    missingId: {
      id = R.id.banner_setting;
      // The generic lookup casts to FrameLayout, so a view of another class under this ID throws
      // ClassCastException here.
      FrameLayout bannerSetting = ViewBindings.findChildViewById(rootView, id);
      if (bannerSetting == null) {
        break missingId;
      }

      id = R.id.fr_ads1;
      FrameLayout frAds1 = ViewBindings.findChildViewById(rootView, id);
      if (frAds1 == null) {
        break missingId;
      }

      id = R.id.fr_ads2;
      FrameLayout frAds2 = ViewBindings.findChildViewById(rootView, id);
      if (frAds2 == null) {
        break missingId;
      }

      id = R.id.iv_done;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Here too the cast is generic: the view under recyclerView must be a RecyclerView or this
      // line throws.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; any other root type fails this cast.
      return new ActivityLanguageAbTestBinding((ConstraintLayout) rootView, bannerSetting, frAds1,
          frAds2, ivDone, recyclerView);
    }
    // Builds the message from the package:type/entry name, for example
    // com.solviria.gunsounds.bombprank:id/iv_done.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
