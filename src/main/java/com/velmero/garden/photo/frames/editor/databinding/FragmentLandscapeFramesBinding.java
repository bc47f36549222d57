/*
 * Binds the fragment_landscape_frames layout, exposing a RecyclerView and an ImageView as final
 * fields. It offers static inflate overloads that build the views from the resource, and bind
 * overloads that attach to an existing root view. All overloads delegate to ViewDataBinding, which
 * returns the implementing subclass after it has passed both views through the protected
 * constructor.
 */
package com.velmero.garden.photo.frames.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmero.garden.photo.frames.editor.R;

public abstract class FragmentLandscapeFramesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listFrames;

  @NonNull
  public final ImageView noFilesAvailable;

  /**
   * Called from the subclass with views already resolved from the layout; _localFieldCount tells
   * the base class how many observable fields to track.
   */
  protected FragmentLandscapeFramesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listFrames, ImageView noFilesAvailable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listFrames = listFrames;
    this.noFilesAvailable = noFilesAvailable;
  }

  @NonNull
  public static FragmentLandscapeFramesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component before delegating to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLandscapeFramesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the fixed layout resource, so the returned binding always matches
    // fragment_landscape_frames.
    return ViewDataBinding.<FragmentLandscapeFramesBinding>inflateInternal(inflater, R.layout.fragment_landscape_frames, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLandscapeFramesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLandscapeFramesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root stays detached until the caller adds it.
    return ViewDataBinding.<FragmentLandscapeFramesBinding>inflateInternal(inflater, R.layout.fragment_landscape_frames, null, false, component);
  }

  public static FragmentLandscapeFramesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLandscapeFramesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that must already be the root of this layout and casts the result to this type.
    return (FragmentLandscapeFramesBinding)bind(component, view, R.layout.fragment_landscape_frames);
  }
}
