/*
 * Holds direct references to the views of the unlock-pro dialog layout, built either by inflating
 * that layout or by binding a root that is already inflated. Both inflate overloads end in bind,
 * which looks up each child by id and throws if any is absent, so a binding that is returned
 * always has every public field set. The class keeps no other state.
 */
package com.velmero.garden.photo.frames.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.velmero.garden.photo.frames.editor.R;

public final class DialogUnlockProBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so a root of any other
   * type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView imageFilterView;

  @NonNull
  public final LottieAnimationView imageView2;

  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvDialogHeadline;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final View view2;

  private DialogUnlockProBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView imageFilterView, @NonNull LottieAnimationView imageView2,
      @NonNull ImageView imgCross, @NonNull TextView textView4,
      @NonNull TextView tvDialogHeadline, @NonNull TextView tvDialogTitle, @NonNull View view2) {
    this.rootView = rootView;
    this.imageFilterView = imageFilterView;
    this.imageView2 = imageView2;
    this.imgCross = imgCross;
    this.textView4 = textView4;
    this.tvDialogHeadline = tvDialogHeadline;
    this.tvDialogTitle = tvDialogTitle;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockProBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params from parent
    // without attaching it; the attach happens in the next step, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_unlock_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockProBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // holding the first missing view in lookup order; e.g. if imgCross is absent, id is
    // R.id.imgCross and the four later lookups never run.
    missingId: {
      id = R.id.imageFilterView;
      ImageFilterView imageFilterView = ViewBindings.findChildViewById(rootView, id);
      if (imageFilterView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      LottieAnimationView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imgCross;
      ImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_headline;
      TextView tvDialogHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogHeadline == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new DialogUnlockProBinding((ConstraintLayout) rootView, imageFilterView, imageView2,
          imgCross, textView4, tvDialogHeadline, tvDialogTitle, view2);
    }
    // Turns the numeric id into its resource name for a readable message, and throws rather than
    // returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
