/*
 * Declares typed references for the full-screen preview layout: two include bindings, toolbar and
 * banner, and three plain views. It also declares the static factories that create them. inflate
 * builds the view tree from fullscreen_fragment_for_preview through
 * ViewDataBinding.inflateInternal. bind wraps a tree that is already inflated. The concrete
 * subclass for the layout fills every final field in its constructor.
 */
package com.velmero.garden.photo.frames.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmero.garden.photo.frames.editor.R;
import com.impulsive.zoomimageview.ZoomImageView;

/**
 * Binding base for fullscreen_fragment_for_preview: the full-screen preview; toolbar (the finish-
 * screen toolbar) and banner are included layouts.
 */
public abstract class FullscreenFragmentForPreviewBinding extends ViewDataBinding {
  /**
   * Binding of the included banner layout, not a view.
   */
  @NonNull
  public final LayoutBannerBinding banner;

  /**
   * ZoomImageView from the zoom library; this class only stores the reference and loads no image.
   */
  @NonNull
  public final ZoomImageView imageset;

  @NonNull
  public final LinearLayout layoutBeforeAfter;

  @NonNull
  public final Button share;

  /**
   * Binding of the included finish-screen toolbar; its buttons are reached through that binding's
   * fields.
   */
  @NonNull
  public final CustomToolbarForFinshScreenBinding toolbar;

  /**
   * The subclass passes 2 as _localFieldCount, one observable slot each for banner and toolbar.
   */
  protected FullscreenFragmentForPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBannerBinding banner, ZoomImageView imageset,
      LinearLayout layoutBeforeAfter, Button share, CustomToolbarForFinshScreenBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.imageset = imageset;
    this.layoutBeforeAfter = layoutBeforeAfter;
    this.share = share;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FullscreenFragmentForPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FullscreenFragmentForPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, a non-null root only provides layout parameters; if true, the tree
    // is added to it.
    return ViewDataBinding.<FullscreenFragmentForPreviewBinding>inflateInternal(inflater, R.layout.fullscreen_fragment_for_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FullscreenFragmentForPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FullscreenFragmentForPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller adds the root to a container.
    return ViewDataBinding.<FullscreenFragmentForPreviewBinding>inflateInternal(inflater, R.layout.fullscreen_fragment_for_preview, null, false, component);
  }

  public static FullscreenFragmentForPreviewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullscreenFragmentForPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fullscreen_fragment_for_preview.
    return (FullscreenFragmentForPreviewBinding)bind(component, view, R.layout.fullscreen_fragment_for_preview);
  }
}
