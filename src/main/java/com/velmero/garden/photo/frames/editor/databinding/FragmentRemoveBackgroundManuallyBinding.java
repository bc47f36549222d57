/*
 * Creates bindings for fragment_remove_background_manually and holds typed references to its 24
 * parts: 22 views plus the toolbar and banner bindings of included layouts. The inflate overloads
 * reach ViewDataBinding.inflateInternal and the bind overloads reach ViewDataBinding.bind, both
 * with this layout's id. The shorter overloads add DataBindingUtil's default component. A concrete
 * subclass finds the parts and passes them all through the protected constructor; since every
 * field is final, they are fixed from then on.
 */
package com.velmero.garden.photo.frames.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmero.garden.photo.frames.editor.R;

/**
 * Binding base for fragment_remove_background_manually: the manual background-removal screen;
 * toolbar and banner are included layouts, the others plain views.
 */
public abstract class FragmentRemoveBackgroundManuallyBinding extends ViewDataBinding {
  /**
   * Child binding of the layout_banner include, slot 2 in the subclass; its own views are reached
   * through it.
   */
  @NonNull
  public final LayoutBannerBinding banner;

  /**
   * The four brush-size buttons fill slots 11 to 14, in the same order as their numbers.
   */
  @NonNull
  public final ImageView brushSize1Button;

  @NonNull
  public final ImageView brushSize2Button;

  @NonNull
  public final ImageView brushSize3Button;

  @NonNull
  public final ImageView brushSize4Button;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView colorButton;

  @NonNull
  public final ImageView eraseSubButton;

  /**
   * eraserLayout, magicWandLayout and mainLayout come from slots 8, 4 and 3 and are cast to
   * RelativeLayout, so those ids must sit on RelativeLayout views or building the binding throws.
   */
  @NonNull
  public final RelativeLayout eraserLayout;

  @NonNull
  public final ImageView imgEraser;

  @NonNull
  public final ImageView imgMagic;

  @NonNull
  public final ImageView imgMirror;

  @NonNull
  public final ImageView imgZoom;

  @NonNull
  public final ImageView magicRemoveButton;

  @NonNull
  public final ImageView magicRestoreButton;

  /**
   * The only SeekBar, taken from slot 7 (id magic_seekbar).
   */
  @NonNull
  public final SeekBar magicSeekbar;

  @NonNull
  public final RelativeLayout magicWandLayout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ImageView pg;

  @NonNull
  public final ImageView redoButton;

  /**
   * Child binding of the layout_toolbar include, slot 1.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final ImageView undoButton;

  @NonNull
  public final ImageView uneraseSubButton;

  /**
   * Plain View from slot 23; anything beyond View methods needs a cast.
   */
  @NonNull
  public final View viewBlur;

  /**
   * Parameters run in alphabetical field order, which differs from slot order, and most are
   * ImageViews. A swapped pair still compiles and puts the views in the wrong fields, so the
   * subclass's super call is the reference for this order.
   */
  protected FragmentRemoveBackgroundManuallyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBannerBinding banner, ImageView brushSize1Button,
      ImageView brushSize2Button, ImageView brushSize3Button, ImageView brushSize4Button,
      ImageView btnNext, ImageView colorButton, ImageView eraseSubButton,
      RelativeLayout eraserLayout, ImageView imgEraser, ImageView imgMagic, ImageView imgMirror,
      ImageView imgZoom, ImageView magicRemoveButton, ImageView magicRestoreButton,
      SeekBar magicSeekbar, RelativeLayout magicWandLayout, RelativeLayout mainLayout, ImageView pg,
      ImageView redoButton, LayoutToolbarBinding toolbar, ImageView undoButton,
      ImageView uneraseSubButton, View viewBlur) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.brushSize1Button = brushSize1Button;
    this.brushSize2Button = brushSize2Button;
    this.brushSize3Button = brushSize3Button;
    this.brushSize4Button = brushSize4Button;
    this.btnNext = btnNext;
    this.colorButton = colorButton;
    this.eraseSubButton = eraseSubButton;
    this.eraserLayout = eraserLayout;
    this.imgEraser = imgEraser;
    this.imgMagic = imgMagic;
    this.imgMirror = imgMirror;
    this.imgZoom = imgZoom;
    this.magicRemoveButton = magicRemoveButton;
    this.magicRestoreButton = magicRestoreButton;
    this.magicSeekbar = magicSeekbar;
    this.magicWandLayout = magicWandLayout;
    this.mainLayout = mainLayout;
    this.pg = pg;
    this.redoButton = redoButton;
    this.toolbar = toolbar;
    this.undoButton = undoButton;
    this.uneraseSubButton = uneraseSubButton;
    this.viewBlur = viewBlur;
  }

  @NonNull
  public static FragmentRemoveBackgroundManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRemoveBackgroundManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRemoveBackgroundManuallyBinding>inflateInternal(inflater, R.layout.fragment_remove_background_manually, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRemoveBackgroundManuallyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRemoveBackgroundManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching; the caller adds getRoot() to a container.
    return ViewDataBinding.<FragmentRemoveBackgroundManuallyBinding>inflateInternal(inflater, R.layout.fragment_remove_background_manually, null, false, component);
  }

  public static FragmentRemoveBackgroundManuallyBinding bind(@NonNull View view) {
    // Binds an already inflated tree of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRemoveBackgroundManuallyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_remove_background_manually.
    return (FragmentRemoveBackgroundManuallyBinding)bind(component, view, R.layout.fragment_remove_background_manually);
  }
}
