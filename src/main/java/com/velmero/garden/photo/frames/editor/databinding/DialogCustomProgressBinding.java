/*
 * Binds the dialog_custom_progress layout: a FrameLayout root holding a progress bar and two text
 * views. inflate expands the layout, adds it to the given parent if asked, and passes the root to
 * bind. bind looks up loading, progressBar and textAdvertisement in that order. If any is absent,
 * bind throws NullPointerException naming it; otherwise the private constructor stores all three
 * in final fields.
 */
package com.velmero.garden.photo.frames.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmero.garden.photo.frames.editor.R;

public final class DialogCustomProgressBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so it throws ClassCastException if the layout root is of
   * another type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView loading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textAdvertisement;

  private DialogCustomProgressBinding(@NonNull FrameLayout rootView, @NonNull TextView loading,
      @NonNull ProgressBar progressBar, @NonNull TextView textAdvertisement) {
    this.rootView = rootView;
    this.loading = loading;
    this.progressBar = progressBar;
    this.textAdvertisement = textAdvertisement;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call returns the layout root itself because attachToRoot is false. Attaching, when
    // requested, happens separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_custom_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomProgressBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    // With loading present and progressBar missing, the lookup of textAdvertisement is skipped and
    // the message names progressBar.
    missingId: {
      id = R.id.loading;
      TextView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textAdvertisement;
      TextView textAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (textAdvertisement == null) {
        break missingId;
      }

      return new DialogCustomProgressBinding((FrameLayout) rootView, loading, progressBar,
          textAdvertisement);
    }
    // getResourceName gives the full resource name, which says more in the message than the
    // integer id would.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
