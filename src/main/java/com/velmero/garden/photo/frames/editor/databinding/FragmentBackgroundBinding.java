/*
 * Declares the typed fields for the background fragment layout and the factory methods that create
 * or attach a binding for it. Every inflate overload funnels into ViewDataBinding.inflateInternal
 * with the fragment_background layout id, and both bind overloads route through
 * ViewDataBinding.bind. Overloads without a component argument supply DataBindingUtil's default
 * component. The concrete subclass fills the fields once, in its constructor.
 */
package com.velmero.garden.photo.frames.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velmero.garden.photo.frames.editor.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentBackgroundBinding extends ViewDataBinding {
  /**
   * Binding of the included banner layout, not a plain view; its own fields reach the banner's
   * children.
   */
  @NonNull
  public final LayoutBannerBinding banner;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  protected FragmentBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBannerBinding banner, TabLayout tabLayout, LayoutToolbarBinding toolbar,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id passed here decides which concrete binding class the library builds; parent
    // and attachToParent keep their usual LayoutInflater meaning.
    return ViewDataBinding.<FragmentBackgroundBinding>inflateInternal(inflater, R.layout.fragment_background, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBackgroundBinding>inflateInternal(inflater, R.layout.fragment_background, null, false, component);
  }

  public static FragmentBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBackgroundBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed with the view tells the library which binding class to build, and the
    // result is cast back to this type.
    return (FragmentBackgroundBinding)bind(component, view, R.layout.fragment_background);
  }
}
