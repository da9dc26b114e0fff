/*
 * Inflates or wraps the item_language layout and keeps typed references to its LinearLayout root
 * and five child views. Both inflate overloads end in bind, which looks up the children in a fixed
 * order, builds the instance only when all are found, and otherwise throws a NullPointerException
 * naming the first missing id. It binds the same ids and types as ItemLanguageAbTestBinding and
 * differs only in the layout it inflates.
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

public final class ItemLanguageBinding implements ViewBinding {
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
   * Private, so instances only come from bind after all five lookups succeed.
   */
  private ItemLanguageBinding(@NonNull LinearLayout rootView, @NonNull BlurView bvItemLanguage,
      @NonNull CircleImageView icLang, @NonNull RelativeLayout layoutItem,
      @NonNull MaterialCardView mcvItemLanguage, @NonNull TextView txtName) {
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
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed here, the parent only lends layout params; the attach below is done by
    // hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.bv_item_language;
      // The typed lookup gives back a BlurView; a view with this id of another class fails with a
      // ClassCastException rather than reaching the missing-view path.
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

      // Throws ClassCastException if the root of the tree is not a LinearLayout.
      return new ItemLanguageBinding((LinearLayout) rootView, bvItemLanguage, icLang, layoutItem,
          mcvItemLanguage, txtName);
    }
    // Example: if only txtName is missing, all four earlier lookups pass, id holds R.id.txtName,
    // and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
