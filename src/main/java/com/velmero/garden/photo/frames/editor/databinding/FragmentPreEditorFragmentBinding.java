/*
 * Creates bindings for fragment_pre_editor_fragment and holds typed references to its parts. Two
 * fields, banner and toolbar, are bindings of included layouts rather than views, so their views
 * are reached through them, for example banner.getRoot(). Inflation goes through
 * ViewDataBinding.inflateInternal and binding an existing view goes through ViewDataBinding.bind,
 * both keyed by this layout's id. The shorter overloads only fill in DataBindingUtil's default
 * component.
 */
package com.velmero.garden.photo.frames.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmero.garden.photo.frames.editor.R;

/**
 * Binding base for fragment_pre_editor_fragment: the pre-editor screen; toolbar and banner are
 * included layouts, the others plain views.
 */
public abstract class FragmentPreEditorFragmentBinding extends ViewDataBinding {
  /**
   * Child binding of the layout_banner include, slot 2 in FragmentPreEditorFragmentBindingImpl,
   * which passes invalidation, the lifecycle owner and rebinds on to it.
   */
  @NonNull
  public final LayoutBannerBinding banner;

  @NonNull
  public final Button btnAutoRemoval;

  @NonNull
  public final Button btnManualRemoval;

  @NonNull
  public final ImageView btnNextEditing;

  @NonNull
  public final ImageView pg;

  /**
   * Child binding of the layout_toolbar include, taken from slot 1.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final ImageView userImg;

  /**
   * Typed as a plain View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View viewBlur;

  /**
   * Arguments follow the alphabetical field order, not the slot order. btnNextEditing and pg are
   * adjacent ImageViews, so swapping them still compiles but puts each view in the other's field.
   */
  protected FragmentPreEditorFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBannerBinding banner, Button btnAutoRemoval,
      Button btnManualRemoval, ImageView btnNextEditing, ImageView pg, LayoutToolbarBinding toolbar,
      ImageView userImg, View viewBlur) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnAutoRemoval = btnAutoRemoval;
    this.btnManualRemoval = btnManualRemoval;
    this.btnNextEditing = btnNextEditing;
    this.pg = pg;
    this.toolbar = toolbar;
    this.userImg = userImg;
    this.viewBlur = viewBlur;
  }

  @NonNull
  public static FragmentPreEditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreEditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreEditorFragmentBinding>inflateInternal(inflater, R.layout.fragment_pre_editor_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreEditorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreEditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places getRoot() itself.
    return ViewDataBinding.<FragmentPreEditorFragmentBinding>inflateInternal(inflater, R.layout.fragment_pre_editor_fragment, null, false, component);
  }

  public static FragmentPreEditorFragmentBinding bind(@NonNull View view) {
    // Binds an existing view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreEditorFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_pre_editor_fragment.
    return (FragmentPreEditorFragmentBinding)bind(component, view, R.layout.fragment_pre_editor_fragment);
  }
}
