/*
 * Creates bindings for the fragment_portrait_frames layout and hands out its two views as final
 * fields. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload
 * ends in ViewDataBinding.bind, each with R.layout.fragment_portrait_frames. The shorter overloads
 * only fill in DataBindingUtil's default component. A concrete subclass finds the two views and
 * passes them in through the protected constructor.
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

/**
 * Binding base for fragment_portrait_frames; exposes the list and the empty-state image.
 */
public abstract class FragmentPortraitFramesBinding extends ViewDataBinding {
  /**
   * FragmentPortraitFramesBindingImpl takes this from slot 1 of the mapped views, the view with id
   * list_frames.
   */
  @NonNull
  public final RecyclerView listFrames;

  /**
   * Taken from slot 2, the view with id no_files_available.
   */
  @NonNull
  public final ImageView noFilesAvailable;

  /**
   * _localFieldCount is the number of observed local fields; FragmentPortraitFramesBindingImpl
   * passes 0 because the layout declares no variables.
   */
  protected FragmentPortraitFramesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listFrames, ImageView noFilesAvailable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listFrames = listFrames;
    this.noFilesAvailable = noFilesAvailable;
  }

  @NonNull
  public static FragmentPortraitFramesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was set, which the four-argument overload accepts
    // because its component is nullable.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPortraitFramesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPortraitFramesBinding>inflateInternal(inflater, R.layout.fragment_portrait_frames, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPortraitFramesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPortraitFramesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentPortraitFramesBinding>inflateInternal(inflater, R.layout.fragment_portrait_frames, null, false, component);
  }

  public static FragmentPortraitFramesBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated and finds its child views by id, without
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPortraitFramesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_portrait_frames.
    return (FragmentPortraitFramesBinding)bind(component, view, R.layout.fragment_portrait_frames);
  }
}
