/*
 * A blur view, an ads frame, a card and its text from activity_success are looked up once and
 * stored in final fields. inflate produces the tree and forwards it to bind, which checks the four
 * ids in turn and constructs the holder only when none is missing, otherwise throwing with the
 * missing id's name.
 */
package com.solviria.gunsounds.bombprank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solviria.gunsounds.bombprank.R;
import com.toanmt.blur_view.BlurView;

/** Binds R.layout.activity_success; bind throws if a view is missing. */
public final class ActivitySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurView bvButton;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final MaterialCardView mcvFunction;

  @NonNull
  public final TextView tvFunction;

  private ActivitySuccessBinding(@NonNull ConstraintLayout rootView, @NonNull BlurView bvButton,
      @NonNull FrameLayout frAds, @NonNull MaterialCardView mcvFunction,
      @NonNull TextView tvFunction) {
    this.rootView = rootView;
    this.bvButton = bvButton;
    this.frAds = frAds;
    this.mcvFunction = mcvFunction;
    this.tvFunction = tvFunction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent just supplies layout params, and the flag is
    // honoured by the explicit addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and jumps to the throw; id still holds
    // the value set just before the failed lookup, e.g. R.id.mcv_function if only the card is
    // missing.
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

      id = R.id.mcv_function;
      MaterialCardView mcvFunction = ViewBindings.findChildViewById(rootView, id);
      if (mcvFunction == null) {
        break missingId;
      }

      id = R.id.tv_function;
      TextView tvFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvFunction == null) {
        break missingId;
      }

      return new ActivitySuccessBinding((ConstraintLayout) rootView, bvButton, frAds, mcvFunction,
          tvFunction);
    }
    // Builds the message from the resource name of that id, so a missing tv_function is reported
    // by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
