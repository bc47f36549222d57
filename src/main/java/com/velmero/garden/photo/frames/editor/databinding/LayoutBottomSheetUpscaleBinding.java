/*
 * Binds the layout_bottom_sheet_upscale layout to typed view references. Either inflate overload
 * loads the layout and passes its root to bind. bind looks up each required child by ID and builds
 * one immutable holder. bind also works on a view inflated elsewhere, as long as its root is a
 * ConstraintLayout and every listed ID is present. A missing child makes bind throw a
 * NullPointerException naming the first absent ID, so callers get either every field non-null or
 * no binding at all.
 */
package com.velmero.garden.photo.frames.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmero.garden.photo.frames.editor.R;

public final class LayoutBottomSheetUpscaleBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; the same object is also stored in conMianBottom, so
   * both refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView buttonSave;

  @NonNull
  public final ConstraintLayout buttonSaveInLow;

  @NonNull
  public final CardView cardViewMainBottom;

  @NonNull
  public final CardView cardViewSmallBottom;

  /**
   * Not searched for as a child: bind casts the root view itself into this field, so it and
   * getRoot always return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout conMianBottom;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageViewCancel;

  @NonNull
  public final ImageView imgItemMainBottom;

  @NonNull
  public final ImageView imgItemSmallBottom;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final TextView textView8;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument
   * before calling it.
   */
  private LayoutBottomSheetUpscaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView buttonSave, @NonNull ConstraintLayout buttonSaveInLow,
      @NonNull CardView cardViewMainBottom, @NonNull CardView cardViewSmallBottom,
      @NonNull ConstraintLayout conMianBottom, @NonNull Guideline guideline2,
      @NonNull ImageView imageView12, @NonNull ImageView imageView14,
      @NonNull ImageView imageViewCancel, @NonNull ImageView imgItemMainBottom,
      @NonNull ImageView imgItemSmallBottom, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView textView77, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.buttonSaveInLow = buttonSaveInLow;
    this.cardViewMainBottom = cardViewMainBottom;
    this.cardViewSmallBottom = cardViewSmallBottom;
    this.conMianBottom = conMianBottom;
    this.guideline2 = guideline2;
    this.imageView12 = imageView12;
    this.imageView14 = imageView14;
    this.imageViewCancel = imageViewCancel;
    this.imgItemMainBottom = imgItemMainBottom;
    this.imgItemSmallBottom = imgItemSmallBottom;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView77 = textView77;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetUpscaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetUpscaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent is still passed so the inflater can build
    // matching layout params, and attachment, when asked for, is done by the explicit addView
    // below before bind runs.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_upscale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetUpscaleBinding bind(@NonNull View rootView) {
    // Each lookup writes its ID into id before searching, so when a break leaves the block, id
    // still holds the ID of the view that was not found; for example, a missing textView6 leaves
    // id equal to R.id.textView6 for the message.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw below; the path where
    // every view is found returns from inside it.
    missingId: {
      id = R.id.buttonSave;
      ImageFilterView buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.buttonSaveInLow;
      ConstraintLayout buttonSaveInLow = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveInLow == null) {
        break missingId;
      }

      id = R.id.cardViewMainBottom;
      CardView cardViewMainBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMainBottom == null) {
        break missingId;
      }

      id = R.id.cardViewSmallBottom;
      CardView cardViewSmallBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSmallBottom == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root is taken directly;
      // this cast throws ClassCastException if the bound view is not a ConstraintLayout.
      ConstraintLayout conMianBottom = (ConstraintLayout) rootView;

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageViewCancel;
      ImageView imageViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCancel == null) {
        break missingId;
      }

      id = R.id.imgItemMainBottom;
      ImageView imgItemMainBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgItemMainBottom == null) {
        break missingId;
      }

      id = R.id.imgItemSmallBottom;
      ImageView imgItemSmallBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgItemSmallBottom == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView77;
      TextView textView77 = ViewBindings.findChildViewById(rootView, id);
      if (textView77 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      return new LayoutBottomSheetUpscaleBinding((ConstraintLayout) rootView, buttonSave,
          buttonSaveInLow, cardViewMainBottom, cardViewSmallBottom, conMianBottom, guideline2,
          imageView12, imageView14, imageViewCancel, imgItemMainBottom, imgItemSmallBottom, textView6,
          textView7, textView77, textView8);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the exception
    // message names the absent layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
