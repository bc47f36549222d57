/*
 * Gives layout_item_background a typed binding with no view fields, so callers reach its content
 * only through getRoot(). The static inflate overloads build the view tree from
 * R.layout.layout_item_background, and bind attaches a binding to an existing root; each one ends
 * in a ViewDataBinding helper. The overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.velmero.garden.photo.frames.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmero.garden.photo.frames.editor.R;

/**
 * Binding base for layout_item_background; the layout has no views with ids, only the root is
 * tracked.
 */
public abstract class LayoutItemBackgroundBinding extends ViewDataBinding {
  /**
   * The constructor only passes its arguments up; the local field count comes from the subclass
   * that data binding creates for this layout.
   */
  protected LayoutItemBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutItemBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root null, attachToRoot is ignored and the view is returned without a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemBackgroundBinding>inflateInternal(inflater, R.layout.layout_item_background, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because there is no parent, the root element's layout_ attributes are not applied, and the
    // caller must supply layout params when it adds the view.
    return ViewDataBinding.<LayoutItemBackgroundBinding>inflateInternal(inflater, R.layout.layout_item_background, null, false, component);
  }

  public static LayoutItemBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemBackgroundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_item_background.
    return (LayoutItemBackgroundBinding)bind(component, view, R.layout.layout_item_background);
  }
}
