/*
 * Declares typed references to the views of fragment_show_all_files and the static factories that
 * produce them. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout
 * id. bind wraps a view tree that is already inflated. Both paths return the concrete subclass
 * registered for the layout, whose constructor fills the final fields exactly once. Callers read
 * the fields only after one of these factories returns.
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
import androidx.viewpager2.widget.ViewPager2;

import com.velmero.garden.photo.frames.editor.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding base for fragment_show_all_files: the saved-backgrounds pager; its toolbar buttons are
 * direct views here (no toolbar include), banner is an included layout.
 */
public abstract class FragmentShowAllFilesBinding extends ViewDataBinding {
  /**
   * A binding for the included banner layout, not a view; the views inside that layout are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutBannerBinding banner;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final ImageView btnRightAnimation;

  /**
   * tabLayout and viewPager are held as separate references; nothing in this class connects them.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * one per included binding it listens to.
   */
  protected FragmentShowAllFilesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBannerBinding banner, ImageView btnLeft,
      ImageView btnRightAnimation, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnLeft = btnLeft;
    this.btnRightAnimation = btnRightAnimation;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentShowAllFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShowAllFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.<FragmentShowAllFilesBinding>inflateInternal(inflater, R.layout.fragment_show_all_files, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShowAllFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShowAllFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null parent and attachToRoot false, so the root view has no layout
    // parameters until it is attached somewhere.
    return ViewDataBinding.<FragmentShowAllFilesBinding>inflateInternal(inflater, R.layout.fragment_show_all_files, null, false, component);
  }

  public static FragmentShowAllFilesBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, this builds the binding without inflating
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShowAllFilesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_show_all_files.
    return (FragmentShowAllFilesBinding)bind(component, view, R.layout.fragment_show_all_files);
  }
}
