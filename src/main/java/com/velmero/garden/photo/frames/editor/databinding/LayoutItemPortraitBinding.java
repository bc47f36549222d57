/*
 * Holds the picture, the pro badge and the remove overlay container of layout_item_portrait.
 * Static inflate overloads create the view tree from R.layout.layout_item_portrait through
 * ViewDataBinding.inflateInternal. Static bind overloads attach to a tree that is already
 * inflated. When no component is given, DataBindingUtil.getDefaultComponent() is used, and it may
 * be null. The concrete subclass finds the three views and passes them to the protected
 * constructor, which only stores them in final fields.
 */
package com.velmero.garden.photo.frames.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmero.garden.photo.frames.editor.R;

/**
 * Binding base for layout_item_portrait: a portrait list item: the picture, the pro badge and the
 * remove overlay.
 */
public abstract class LayoutItemPortraitBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout rather than a single view, so callers can show, hide or fill the whole
   * remove area as one group.
   */
  @NonNull
  public final ConstraintLayout constraintRemoveLayout;

  @NonNull
  public final ImageView imgItemPortrait;

  @NonNull
  public final ImageView imgPro;

  /**
   * Parameter order is constraintRemoveLayout, imgItemPortrait, imgPro. The two ImageView
   * arguments can be swapped without a compile error, so their order must match what the subclass
   * passes.
   */
  protected LayoutItemPortraitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintRemoveLayout, ImageView imgItemPortrait, ImageView imgPro) {
    // The local field count sets how many observable slots the base class tracks; 0 comes from the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintRemoveLayout = constraintRemoveLayout;
    this.imgItemPortrait = imgItemPortrait;
    this.imgPro = imgPro;
  }

  @NonNull
  public static LayoutItemPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters, and the binding's root is the
    // newly inflated view.
    return ViewDataBinding.<LayoutItemPortraitBinding>inflateInternal(inflater, R.layout.layout_item_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's XML layout parameters unapplied until the view is placed in
    // a container.
    return ViewDataBinding.<LayoutItemPortraitBinding>inflateInternal(inflater, R.layout.layout_item_portrait, null, false, component);
  }

  public static LayoutItemPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemPortraitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_item_portrait.
    return (LayoutItemPortraitBinding)bind(component, view, R.layout.layout_item_portrait);
  }
}
