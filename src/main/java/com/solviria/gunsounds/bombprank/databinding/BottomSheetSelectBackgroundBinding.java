/*
 * Binds bottom_sheet_select_background, whose root is a LinearLayout rather than a
 * ConstraintLayout, keeping its back image and background RecyclerView in final fields. inflate
 * builds the tree and forwards it to bind, which resolves both ids and throws on the first missing
 * one.
 */
package com.solviria.gunsounds.bombprank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviria.gunsounds.bombprank.R;

/** Binds R.layout.bottom_sheet_select_background; bind throws if a view is missing. */
public final class BottomSheetSelectBackgroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvBackground;

  private BottomSheetSelectBackgroundBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvBackground) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvBackground = rvBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSelectBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSelectBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false; attaching, if requested, happens via addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_select_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSelectBackgroundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_background;
      RecyclerView rvBackground = ViewBindings.findChildViewById(rootView, id);
      if (rvBackground == null) {
        break missingId;
      }

      // This cast ties bind to layouts whose top element is a LinearLayout; another root type
      // throws ClassCastException even when both children are found.
      return new BottomSheetSelectBackgroundBinding((LinearLayout) rootView, ivBack, rvBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
