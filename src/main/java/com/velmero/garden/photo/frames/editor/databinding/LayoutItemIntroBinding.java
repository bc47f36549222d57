/*
 * Holds the image and the two text views of layout_item_intro for code that fills one intro page.
 * The inflate overloads create a new view tree from R.layout.layout_item_intro through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a tree that already exists.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent(), which may be null.
 * The three view fields are handed in by the concrete subclass, which finds them in the tree.
 */
package com.velmero.garden.photo.frames.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmero.garden.photo.frames.editor.R;

/**
 * Binding base for layout_item_intro: one intro page: image, title and description.
 */
public abstract class LayoutItemIntroBinding extends ViewDataBinding {
  /**
   * Final, so the same view is used for the life of the binding.
   */
  @NonNull
  public final ImageView imgIntro;

  @NonNull
  public final TextView txtIntroDescription;

  @NonNull
  public final TextView txtIntroTitle;

  /**
   * Parameters come in the order imgIntro, txtIntroDescription, txtIntroTitle. Callers must pass
   * description before title; both are TextView, so swapping them still compiles and only shows up
   * on screen.
   */
  protected LayoutItemIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIntro, TextView txtIntroDescription, TextView txtIntroTitle) {
    // The local field count sets how many observable slots the base class tracks; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIntro = imgIntro;
    this.txtIntroDescription = txtIntroDescription;
    this.txtIntroTitle = txtIntroTitle;
  }

  @NonNull
  public static LayoutItemIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the new view is returned
    // unattached.
    return ViewDataBinding.<LayoutItemIntroBinding>inflateInternal(inflater, R.layout.layout_item_intro, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout parameters are not applied until the view is added to
    // a container.
    return ViewDataBinding.<LayoutItemIntroBinding>inflateInternal(inflater, R.layout.layout_item_intro, null, false, component);
  }

  public static LayoutItemIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_item_intro.
    return (LayoutItemIntroBinding)bind(component, view, R.layout.layout_item_intro);
  }
}
