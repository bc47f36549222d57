/*
 * Exposes the image view of layout_item_editing_portrait and the static factories that create or
 * attach its binding. The inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), which may be null, and then call the overload that passes
 * R.layout.layout_item_editing_portrait to ViewDataBinding.inflateInternal. The bind overloads
 * wrap an existing view instead of inflating a new one. The subclass finds the view and hands it
 * to the protected constructor, which only stores it.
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

import com.velmero.garden.photo.frames.editor.R;

/**
 * Binding base for layout_item_editing_portrait: a portrait thumbnail in the editor's item strip.
 */
public abstract class LayoutItemEditingPortraitBinding extends ViewDataBinding {
  /**
   * Never reassigned after construction; it refers to the view found under the layout's img id.
   */
  @NonNull
  public final ImageView img;

  protected LayoutItemEditingPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  @NonNull
  public static LayoutItemEditingPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps this overload equal to the four-argument one with
    // DataBindingUtil's current default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemEditingPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root, but the binding still wraps the
    // inflated layout, not root.
    return ViewDataBinding.<LayoutItemEditingPortraitBinding>inflateInternal(inflater, R.layout.layout_item_editing_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemEditingPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemEditingPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a detached view whose root layout parameters are not
    // applied until it is added to a container.
    return ViewDataBinding.<LayoutItemEditingPortraitBinding>inflateInternal(inflater, R.layout.layout_item_editing_portrait, null, false, component);
  }

  public static LayoutItemEditingPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemEditingPortraitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_item_editing_portrait.
    return (LayoutItemEditingPortraitBinding)bind(component, view, R.layout.layout_item_editing_portrait);
  }
}
