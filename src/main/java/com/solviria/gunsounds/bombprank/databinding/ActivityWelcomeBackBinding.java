/*
 * Wraps the activity_welcome_back tree, exposing its single come-back text view and the root.
 * inflate builds the tree and passes it to bind, which checks that one id and throws
 * NullPointerException naming it when absent.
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

/** Binds R.layout.activity_welcome_back; bind throws if a view is missing. */
public final class ActivityWelcomeBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnComeBack;

  private ActivityWelcomeBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnComeBack) {
    this.rootView = rootView;
    this.btnComeBack = btnComeBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the view is added by hand, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_welcome_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_come_back;
      TextView btnComeBack = ViewBindings.findChildViewById(rootView, id);
      if (btnComeBack == null) {
        break missingId;
      }

      // With only one required view, this return is reached exactly when btn_come_back exists; the
      // cast needs the root to be a ConstraintLayout.
      return new ActivityWelcomeBackBinding((ConstraintLayout) rootView, btnComeBack);
    }
    // id can only be R.id.btn_come_back here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
