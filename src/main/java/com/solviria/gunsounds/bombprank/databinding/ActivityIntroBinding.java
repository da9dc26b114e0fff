/*
 * Inflates activity_intro and resolves five required child views, including a ViewPager2 and a
 * LinearLayout, into public final fields. Both inflate overloads hand the new root to bind. bind
 * looks up each ID beneath the root in declaration order and either returns a complete binding or
 * reports the first ID it could not find. Every public field is non-null for as long as the
 * binding exists, and the root is reached through getRoot.
 */
package com.solviria.gunsounds.bombprank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.solviria.gunsounds.bombprank.R;

/** Binds R.layout.activity_intro; bind throws if a view is missing. */
public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNextTutorial;

  @NonNull
  public final FrameLayout frAds1;

  @NonNull
  public final FrameLayout frAds2;

  @NonNull
  public final LinearLayout linearDots;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private; bind calls it only after all five lookups have returned views.
   */
  private ActivityIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNextTutorial, @NonNull FrameLayout frAds1, @NonNull FrameLayout frAds2,
      @NonNull LinearLayout linearDots, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.btnNextTutorial = btnNextTutorial;
    this.frAds1 = frAds1;
    this.frAds2 = frAds2;
    this.linearDots = linearDots;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only shapes the LayoutParams, then attaches explicitly.
    // Passing true for attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labelled block past the return, and id still names the
    // failed lookup. If both fr_ads1 and fr_ads2 are absent, only fr_ads1 is reported, because it
    // is checked first.
    missingId: {
      id = R.id.btnNextTutorial;
      // findChildViewById searches below rootView and casts generically. A view under this ID that
      // is not a TextView therefore throws ClassCastException at this assignment.
      TextView btnNextTutorial = ViewBindings.findChildViewById(rootView, id);
      if (btnNextTutorial == null) {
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

      id = R.id.linearDots;
      LinearLayout linearDots = ViewBindings.findChildViewById(rootView, id);
      if (linearDots == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      // The same generic cast applies here: the view found under this ID must be a ViewPager2, or
      // this line throws.
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast to succeed.
      return new ActivityIntroBinding((ConstraintLayout) rootView, btnNextTutorial, frAds1, frAds2,
          linearDots, viewPager2);
    }
    // Produces a name such as com.solviria.gunsounds.bombprank:id/linearDots, in the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
