/*
 * Inflates activity_main and resolves eight required child views into public final fields: six
 * ConstraintLayouts, a FrameLayout and an ImageView. Both inflate overloads end in bind. bind
 * looks up each ID among the root's descendants in a fixed order and either returns a complete
 * binding or reports the first ID it could not find. No public field can be null on an existing
 * binding, and the root itself is reached only through getRoot.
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

import com.solviria.gunsounds.bombprank.R;

/** Binds R.layout.activity_main; bind throws if a view is missing. */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and the other five cl_ fields are separate ConstraintLayouts nested under the root. None
   * of them is the root, which stays private.
   */
  @NonNull
  public final ConstraintLayout clCrackScreen;

  @NonNull
  public final ConstraintLayout clElectricTouch;

  @NonNull
  public final ConstraintLayout clGunSimulator;

  @NonNull
  public final ConstraintLayout clLightSaber;

  @NonNull
  public final ConstraintLayout clTaserGun;

  @NonNull
  public final ConstraintLayout clTimeBomb;

  @NonNull
  public final FrameLayout frAdsNative;

  @NonNull
  public final ImageView ivSetting;

  /**
   * Private; bind calls it only after all eight lookups have returned views, so the argument order
   * must match the lookups below.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCrackScreen, @NonNull ConstraintLayout clElectricTouch,
      @NonNull ConstraintLayout clGunSimulator, @NonNull ConstraintLayout clLightSaber,
      @NonNull ConstraintLayout clTaserGun, @NonNull ConstraintLayout clTimeBomb,
      @NonNull FrameLayout frAdsNative, @NonNull ImageView ivSetting) {
    this.rootView = rootView;
    this.clCrackScreen = clCrackScreen;
    this.clElectricTouch = clElectricTouch;
    this.clGunSimulator = clGunSimulator;
    this.clLightSaber = clLightSaber;
    this.clTaserGun = clTaserGun;
    this.clTimeBomb = clTimeBomb;
    this.frAdsNative = frAdsNative;
    this.ivSetting = ivSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows ViewBinding's View return type to ConstraintLayout, the type bind cast the root to.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches by hand, so attachToParent set to true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labelled block past the return, leaving id set to the
    // failed ID. For example, if the first five lookups succeed but cl_time_bomb is absent, the
    // message names cl_time_bomb and the last two IDs are never checked.
    missingId: {
      id = R.id.cl_crack_screen;
      // findChildViewById searches rootView's descendants, not rootView itself, and casts
      // generically. A view under this ID that is not a ConstraintLayout throws ClassCastException
      // at this assignment.
      ConstraintLayout clCrackScreen = ViewBindings.findChildViewById(rootView, id);
      if (clCrackScreen == null) {
        break missingId;
      }

      id = R.id.cl_electric_touch;
      ConstraintLayout clElectricTouch = ViewBindings.findChildViewById(rootView, id);
      if (clElectricTouch == null) {
        break missingId;
      }

      id = R.id.cl_gun_simulator;
      ConstraintLayout clGunSimulator = ViewBindings.findChildViewById(rootView, id);
      if (clGunSimulator == null) {
        break missingId;
      }

      id = R.id.cl_light_saber;
      ConstraintLayout clLightSaber = ViewBindings.findChildViewById(rootView, id);
      if (clLightSaber == null) {
        break missingId;
      }

      id = R.id.cl_taser_gun;
      ConstraintLayout clTaserGun = ViewBindings.findChildViewById(rootView, id);
      if (clTaserGun == null) {
        break missingId;
      }

      id = R.id.cl_time_bomb;
      ConstraintLayout clTimeBomb = ViewBindings.findChildViewById(rootView, id);
      if (clTimeBomb == null) {
        break missingId;
      }

      id = R.id.fr_ads_native;
      // The same cast rule holds for the frame layout and the image view below: a view of another
      // class under either ID throws here instead of returning null.
      FrameLayout frAdsNative = ViewBindings.findChildViewById(rootView, id);
      if (frAdsNative == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed, separately from the
      // six nested ones.
      return new ActivityMainBinding((ConstraintLayout) rootView, clCrackScreen, clElectricTouch,
          clGunSimulator, clLightSaber, clTaserGun, clTimeBomb, frAdsNative, ivSetting);
    }
    // getResourceName gives the package:type/entry form, for example
    // com.solviria.gunsounds.bombprank:id/iv_setting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
