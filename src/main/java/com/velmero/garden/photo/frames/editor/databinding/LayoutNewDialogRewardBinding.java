/*
 * Wraps the reward dialog layout in a view binding. inflate builds the views, and bind looks up
 * the three required children by id, returning a binding only when all three exist. Unlike the
 * data-binding types next to it, nothing is observed or rebound; the fields are plain final
 * references fixed at construction. A missing child makes bind throw instead of returning a
 * partial binding.
 */
package com.velmero.garden.photo.frames.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmero.garden.photo.frames.editor.R;

/**
 * Holds the animation image and the reward and premium buttons of R.layout.layout_new_dialog_reward.
 */
public final class LayoutNewDialogRewardBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot(), which is already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView imageFilterViewReward;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageFilterView imgfPremium;

  private LayoutNewDialogRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView imageFilterViewReward, @NonNull ImageView imageView2,
      @NonNull ImageFilterView imgfPremium) {
    this.rootView = rootView;
    this.imageFilterViewReward = imageFilterViewReward;
    this.imageView2 = imageView2;
    this.imgfPremium = imgfPremium;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewDialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewDialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so parent only supplies layout params and the returned
    // view is the layout's root, not parent.
    View root = inflater.inflate(R.layout.layout_new_dialog_reward, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewDialogRewardBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    // Each lookup that fails breaks out of the labeled block with id still holding the failing id.
    // Only a miss reaches the code after the block.
    missingId: {
      id = R.id.imageFilterView_reward;
      // findChildViewById searches below rootView, so an id on rootView itself never matches.
      ImageFilterView imageFilterViewReward = ViewBindings.findChildViewById(rootView, id);
      if (imageFilterViewReward == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imgf_premium;
      ImageFilterView imgfPremium = ViewBindings.findChildViewById(rootView, id);
      if (imgfPremium == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new LayoutNewDialogRewardBinding((ConstraintLayout) rootView, imageFilterViewReward,
          imageView2, imgfPremium);
    }
    // Turns the numeric id into its package:id/name form, so the message names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
