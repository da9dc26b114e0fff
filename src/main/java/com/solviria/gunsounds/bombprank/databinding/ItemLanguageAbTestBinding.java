/*
 * Inflates or wraps the item_language_ab_test layout and keeps typed references to its
 * LinearLayout root and five child views. Both inflate overloads end in bind, which looks up the
 * children in a fixed order and throws a NullPointerException naming the first missing id.
 * ItemLanguageBinding binds the same five ids to the same types and differs only in inflating
 * item_language, so code can treat the two alike except at inflation.
 */
package com.solviria.gunsounds.bombprank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solviria.gunsounds.bombprank.R;
import com.toanmt.blur_view.BlurView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemLanguageAbTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BlurView bvItemLanguage;

  @NonNull
  public final CircleImageView icLang;

  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final MaterialCardView mcvItemLanguage;

  @NonNull
  public final TextView txtName;

  /**
   * Private, so bind is the only caller, and it passes only views it has already found.
   */
  private ItemLanguageAbTestBinding(@NonNull LinearLayout rootView,
      @NonNull BlurView bvItemLanguage, @NonNull CircleImageView icLang,
      @NonNull RelativeLayout layoutItem, @NonNull MaterialCardView mcvItemLanguage,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.bvItemLanguage = bvItemLanguage;
    this.icLang = icLang;
    this.layoutItem = layoutItem;
    this.mcvItemLanguage = mcvItemLanguage;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageAbTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageAbTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params because false is passed; the manual addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_language_ab_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageAbTestBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.bv_item_language;
      // The lookup searches the root's descendants; a view with this id whose real class is not
      // BlurView fails with a ClassCastException here rather than taking the missing-view path.
      BlurView bvItemLanguage = ViewBindings.findChildViewById(rootView, id);
      if (bvItemLanguage == null) {
        break missingId;
      }

      id = R.id.ic_lang;
      CircleImageView icLang = ViewBindings.findChildViewById(rootView, id);
      if (icLang == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      RelativeLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.mcv_item_language;
      MaterialCardView mcvItemLanguage = ViewBindings.findChildViewById(rootView, id);
      if (mcvItemLanguage == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even when all five
      // children were found.
      return new ItemLanguageAbTestBinding((LinearLayout) rootView, bvItemLanguage, icLang,
          layoutItem, mcvItemLanguage, txtName);
    }
    // Example: if bv_item_language, ic_lang and layoutItem are found but mcv_item_language is not,
    // id holds R.id.mcv_item_language and txtName is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
