/*
 * Declares the typed view fields of the edit image screen's data binding and the static entry
 * points that create it. The inflate overloads fall back to the default binding component and call
 * ViewDataBinding.inflateInternal with fragment_edit_image, while bind maps an already inflated
 * view. In each case the concrete subclass FragmentEditImageBindingImpl fills the fields through
 * the protected constructor. Two fields, banner and toolbar, are themselves bindings of included
 * layouts rather than views.
 */
package com.velmero.garden.photo.frames.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmero.garden.photo.frames.editor.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * Abstract because the view lookup and rebinding logic live in the subclass; this type only fixes
 * the field set and the factory methods.
 */
public abstract class FragmentEditImageBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBannerBinding banner;

  @NonNull
  public final ConstraintLayout bannerConstraintLayout;

  @NonNull
  public final ImageView btnNextEditing;

  @NonNull
  public final LinearLayout clickbacn;

  @NonNull
  public final LinearLayout doRedoLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgRedo;

  @NonNull
  public final ImageView imgUndo;

  @NonNull
  public final ImageView pg;

  @NonNull
  public final PhotoEditorView photoEditorView;

  /**
   * A public field separate from getRoot(); the subclass fills it from slot 0 of its mapped view
   * array.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvConstraintTools;

  @NonNull
  public final RecyclerView rvFilterView;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final View viewBlur;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 2, one
   * for each nested binding.
   */
  protected FragmentEditImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBannerBinding banner,
      ConstraintLayout bannerConstraintLayout, ImageView btnNextEditing, LinearLayout clickbacn,
      LinearLayout doRedoLayout, Guideline guideline, ImageView imgClose, ImageView imgRedo,
      ImageView imgUndo, ImageView pg, PhotoEditorView photoEditorView, ConstraintLayout rootView,
      RecyclerView rvConstraintTools, RecyclerView rvFilterView, LayoutToolbarBinding toolbar,
      View viewBlur) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerConstraintLayout = bannerConstraintLayout;
    this.btnNextEditing = btnNextEditing;
    this.clickbacn = clickbacn;
    this.doRedoLayout = doRedoLayout;
    this.guideline = guideline;
    this.imgClose = imgClose;
    this.imgRedo = imgRedo;
    this.imgUndo = imgUndo;
    this.pg = pg;
    this.photoEditorView = photoEditorView;
    this.rootView = rootView;
    this.rvConstraintTools = rvConstraintTools;
    this.rvFilterView = rvFilterView;
    this.toolbar = toolbar;
    this.viewBlur = viewBlur;
  }

  @NonNull
  public static FragmentEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the globally set default component, which is null when none was configured.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated tree is added to parent; either way the binding for
    // the layout root is returned.
    return ViewDataBinding.<FragmentEditImageBinding>inflateInternal(inflater, R.layout.fragment_edit_image, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attaching, so the root is created detached.
    return ViewDataBinding.<FragmentEditImageBinding>inflateInternal(inflater, R.layout.fragment_edit_image, null, false, component);
  }

  public static FragmentEditImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_edit_image, whose layout ID
    // is passed for the lookup.
    return (FragmentEditImageBinding)bind(component, view, R.layout.fragment_edit_image);
  }
}
