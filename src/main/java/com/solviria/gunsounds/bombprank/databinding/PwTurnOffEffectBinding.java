/*
 * Binds the pw_turn_off_effect layout, a LinearLayout holding seven TextViews, to final fields.
 * inflate creates the tree and passes it to bind, which looks up the seven ids in a fixed order
 * and throws on the first absent one, so a built instance always has all seven.
 */
package com.solviria.gunsounds.bombprank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviria.gunsounds.bombprank.R;

/** Binds R.layout.pw_turn_off_effect; bind throws if a view is missing. */
public final class PwTurnOffEffectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv10s;

  @NonNull
  public final TextView tv1m;

  @NonNull
  public final TextView tv20s;

  @NonNull
  public final TextView tv2m;

  @NonNull
  public final TextView tv30s;

  @NonNull
  public final TextView tv5m;

  @NonNull
  public final TextView tvOff;

  /**
   * All seven parameters share the TextView type, so argument order alone maps each view to its
   * field; it matches the lookup order in bind.
   */
  private PwTurnOffEffectBinding(@NonNull LinearLayout rootView, @NonNull TextView tv10s,
      @NonNull TextView tv1m, @NonNull TextView tv20s, @NonNull TextView tv2m,
      @NonNull TextView tv30s, @NonNull TextView tv5m, @NonNull TextView tvOff) {
    this.rootView = rootView;
    this.tv10s = tv10s;
    this.tv1m = tv1m;
    this.tv20s = tv20s;
    this.tv2m = tv2m;
    this.tv30s = tv30s;
    this.tv5m = tv5m;
    this.tvOff = tvOff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PwTurnOffEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PwTurnOffEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the unattached root with parent-derived layout
    // params; addView then attaches when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.pw_turn_off_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PwTurnOffEffectBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup and left unchanged on break, so if tv_20s and tv_off were both
    // missing the message would name tv_20s, the earlier of the two.
    missingId: {
      id = R.id.tv_10s;
      TextView tv10s = ViewBindings.findChildViewById(rootView, id);
      if (tv10s == null) {
        break missingId;
      }

      id = R.id.tv_1m;
      TextView tv1m = ViewBindings.findChildViewById(rootView, id);
      if (tv1m == null) {
        break missingId;
      }

      id = R.id.tv_20s;
      TextView tv20s = ViewBindings.findChildViewById(rootView, id);
      if (tv20s == null) {
        break missingId;
      }

      id = R.id.tv_2m;
      TextView tv2m = ViewBindings.findChildViewById(rootView, id);
      if (tv2m == null) {
        break missingId;
      }

      id = R.id.tv_30s;
      TextView tv30s = ViewBindings.findChildViewById(rootView, id);
      if (tv30s == null) {
        break missingId;
      }

      id = R.id.tv_5m;
      TextView tv5m = ViewBindings.findChildViewById(rootView, id);
      if (tv5m == null) {
        break missingId;
      }

      id = R.id.tv_off;
      TextView tvOff = ViewBindings.findChildViewById(rootView, id);
      if (tvOff == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the root element to be a
      // LinearLayout.
      return new PwTurnOffEffectBinding((LinearLayout) rootView, tv10s, tv1m, tv20s, tv2m, tv30s,
          tv5m, tvOff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
