/*
 * Binds the fragment_landscape_files_frames layout to a typed object that exposes its RecyclerView
 * and ImageView as public fields. The static inflate overloads create the views from the layout
 * resource, and bind wraps a view already inflated from it. Every path ends in ViewDataBinding,
 * which creates the concrete subclass, and that subclass fills both fields through the protected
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

public abstract class FragmentLandscapeFilesFramesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listFrames;

  @NonNull
  public final ImageView noFilesAvailable;

  /**
   * Only a subclass calls this, passing views it has already looked up; _localFieldCount is how
   * many observable fields that subclass tracks.
   */
  protected FragmentLandscapeFilesFramesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listFrames, ImageView noFilesAvailable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listFrames = listFrames;
    this.noFilesAvailable = noFilesAvailable;
  }

  @NonNull
  public static FragmentLandscapeFilesFramesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers that never registered one can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLandscapeFilesFramesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so a binding of this type always comes from
    // fragment_landscape_files_frames.
    return ViewDataBinding.<FragmentLandscapeFilesFramesBinding>inflateInternal(inflater, R.layout.fragment_landscape_files_frames, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLandscapeFilesFramesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLandscapeFilesFramesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root, and the root's layout
    // parameters from the XML are not applied against any container.
    return ViewDataBinding.<FragmentLandscapeFilesFramesBinding>inflateInternal(inflater, R.layout.fragment_landscape_files_frames, null, false, component);
  }

  public static FragmentLandscapeFilesFramesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLandscapeFilesFramesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the library's result is cast to this type.
    return (FragmentLandscapeFilesFramesBinding)bind(component, view, R.layout.fragment_landscape_files_frames);
  }
}
