/*
 * Binds the fragment_portrait_files_frames layout, exposing a RecyclerView and an ImageView as
 * final public fields. The static inflate overloads build the views from that resource, and bind
 * attaches to a view already inflated from it. Each path delegates to ViewDataBinding, which
 * constructs the implementing subclass, and that subclass supplies both views through the
 * protected constructor.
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

public abstract class FragmentPortraitFilesFramesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listFrames;

  @NonNull
  public final ImageView noFilesAvailable;

  /**
   * Only a subclass calls this, after looking up both views; _localFieldCount sets how many
   * observable fields the base class tracks.
   */
  protected FragmentPortraitFilesFramesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listFrames, ImageView noFilesAvailable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listFrames = listFrames;
    this.noFilesAvailable = noFilesAvailable;
  }

  @NonNull
  public static FragmentPortraitFilesFramesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPortraitFilesFramesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, tying this binding type to fragment_portrait_files_frames.
    return ViewDataBinding.<FragmentPortraitFilesFramesBinding>inflateInternal(inflater, R.layout.fragment_portrait_files_frames, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPortraitFilesFramesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPortraitFilesFramesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root that the caller must add to a
    // container.
    return ViewDataBinding.<FragmentPortraitFilesFramesBinding>inflateInternal(inflater, R.layout.fragment_portrait_files_frames, null, false, component);
  }

  public static FragmentPortraitFilesFramesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPortraitFilesFramesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of this layout and casts the library's result to this type.
    return (FragmentPortraitFilesFramesBinding)bind(component, view, R.layout.fragment_portrait_files_frames);
  }
}
