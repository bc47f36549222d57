/*
 * Creates bindings for the fragment__select_files_nav layout and exposes its two cards and a
 * LinearLayout as typed final fields. All inflate overloads reach ViewDataBinding.inflateInternal
 * and all bind overloads reach ViewDataBinding.bind, each with this layout's id. The shorter
 * overloads add DataBindingUtil's default component.
 */
package com.velmero.garden.photo.frames.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmero.garden.photo.frames.editor.R;

/**
 * Binding base for fragment__select_files_nav (double underscore, as in the resource name): the
 * my-files choice between saved backgrounds and saved frames.
 */
public abstract class FragmentSelectFilesNavBinding extends ViewDataBinding {
  /**
   * Typed as the androidx CardView, so the layout's element for this id must be that class for the
   * subclass's cast to hold.
   */
  @NonNull
  public final CardView cardViewBackground;

  @NonNull
  public final CardView cardViewFrame;

  /**
   * A LinearLayout field; its children are reached through the view itself, not through this
   * binding.
   */
  @NonNull
  public final LinearLayout conSelectNav;

  /**
   * Both cards share a type, so passing them in swapped order compiles but puts each card in the
   * other's field.
   */
  protected FragmentSelectFilesNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewBackground, CardView cardViewFrame, LinearLayout conSelectNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewBackground = cardViewBackground;
    this.cardViewFrame = cardViewFrame;
    this.conSelectNav = conSelectNav;
  }

  @NonNull
  public static FragmentSelectFilesNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectFilesNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectFilesNavBinding>inflateInternal(inflater, R.layout.fragment__select_files_nav, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectFilesNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectFilesNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching, so the caller adds getRoot() to its container.
    return ViewDataBinding.<FragmentSelectFilesNavBinding>inflateInternal(inflater, R.layout.fragment__select_files_nav, null, false, component);
  }

  public static FragmentSelectFilesNavBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectFilesNavBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment__select_files_nav.
    return (FragmentSelectFilesNavBinding)bind(component, view, R.layout.fragment__select_files_nav);
  }
}
