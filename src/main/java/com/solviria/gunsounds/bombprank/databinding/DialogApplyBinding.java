/*
 * Holds typed references to the views of the dialog_apply layout, so callers avoid repeated id
 * lookups. An instance comes from inflate, which builds the layout and passes its root to bind, or
 * from bind directly with a root that is already inflated. bind resolves ten children by id and
 * then wraps the root, which must be a ConstraintLayout. If any child is absent, bind throws a
 * NullPointerException naming the first id it could not find. The children form three parallel
 * sets of blur view, card and text, named both, home and lock, plus one FrameLayout.
 */
package com.solviria.gunsounds.bombprank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solviria.gunsounds.bombprank.R;
import com.solviria.gunsounds.bombprank.view.customview.base.MovableText;
import com.toanmt.blur_view.BlurView;

public final class DialogApplyBinding implements ViewBinding {
  /**
   * Root of the inflated layout, set once by the constructor and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each blur, card and text field below belongs to one of the three sets. Each was found by bind,
   * so none is null once the binding exists.
   */
  @NonNull
  public final BlurView bvBoth;

  @NonNull
  public final BlurView bvHome;

  @NonNull
  public final BlurView bvLock;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final MaterialCardView mcvBoth;

  @NonNull
  public final MaterialCardView mcvHome;

  @NonNull
  public final MaterialCardView mcvLock;

  @NonNull
  public final MovableText tvBoth;

  @NonNull
  public final MovableText tvHome;

  @NonNull
  public final MovableText tvLock;

  /**
   * Private, so every instance passes through bind, which has already null-checked each argument;
   * it only stores the references.
   */
  private DialogApplyBinding(@NonNull ConstraintLayout rootView, @NonNull BlurView bvBoth,
      @NonNull BlurView bvHome, @NonNull BlurView bvLock, @NonNull FrameLayout frAds,
      @NonNull MaterialCardView mcvBoth, @NonNull MaterialCardView mcvHome,
      @NonNull MaterialCardView mcvLock, @NonNull MovableText tvBoth, @NonNull MovableText tvHome,
      @NonNull MovableText tvLock) {
    this.rootView = rootView;
    this.bvBoth = bvBoth;
    this.bvHome = bvHome;
    this.bvLock = bvLock;
    this.frAds = frAds;
    this.mcvBoth = mcvBoth;
    this.mcvHome = mcvHome;
    this.mcvLock = mcvLock;
    this.tvBoth = tvBoth;
    this.tvHome = tvHome;
    this.tvLock = tvLock;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, the class bind cast the root to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a parent and is attached nowhere.
   */
  @NonNull
  public static DialogApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params. attachToRoot stays
    // false so inflate returns the dialog root itself rather than the parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.dialog_apply, parent, false);
    // Attaching by hand afterwards keeps that root reference. attachToParent true needs a non-null
    // parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout, whether or not it is attached.
   */
  @NonNull
  public static DialogApplyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.bv_both;
      BlurView bvBoth = ViewBindings.findChildViewById(rootView, id);
      if (bvBoth == null) {
        break missingId;
      }

      id = R.id.bv_home;
      BlurView bvHome = ViewBindings.findChildViewById(rootView, id);
      if (bvHome == null) {
        break missingId;
      }

      id = R.id.bv_lock;
      BlurView bvLock = ViewBindings.findChildViewById(rootView, id);
      if (bvLock == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.mcv_both;
      MaterialCardView mcvBoth = ViewBindings.findChildViewById(rootView, id);
      if (mcvBoth == null) {
        break missingId;
      }

      id = R.id.mcv_home;
      MaterialCardView mcvHome = ViewBindings.findChildViewById(rootView, id);
      if (mcvHome == null) {
        break missingId;
      }

      id = R.id.mcv_lock;
      MaterialCardView mcvLock = ViewBindings.findChildViewById(rootView, id);
      if (mcvLock == null) {
        break missingId;
      }

      id = R.id.tv_both;
      MovableText tvBoth = ViewBindings.findChildViewById(rootView, id);
      if (tvBoth == null) {
        break missingId;
      }

      id = R.id.tv_home;
      MovableText tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      MovableText tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogApplyBinding((ConstraintLayout) rootView, bvBoth, bvHome, bvLock, frAds,
          mcvBoth, mcvHome, mcvLock, tvBoth, tvHome, tvLock);
    }
    // Reached only through a break, so id still holds the failed lookup. For example, if bv_both
    // is found but bv_home is not, id equals R.id.bv_home and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
