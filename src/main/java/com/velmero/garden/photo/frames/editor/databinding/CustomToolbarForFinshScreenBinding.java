/*
 * Declares the fields and static factories for the custom_toolbar_for_finsh_screen layout using
 * the data binding library instead of plain view binding. The class is abstract. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and bind ends in
 * ViewDataBinding's static bind, so the library creates the concrete subclass that fills the four
 * toolbar fields. Overloads that take no component use DataBindingUtil.getDefaultComponent().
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

public abstract class CustomToolbarForFinshScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final ImageView btnSecondRight;

  @NonNull
  public final TextView txtTitle;

  /**
   * The subclass passes up to ViewDataBinding the root and the count of observed local fields,
   * then the four views it found in the layout.
   */
  protected CustomToolbarForFinshScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnLeft, ImageView btnRight, ImageView btnSecondRight,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.btnSecondRight = btnSecondRight;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static CustomToolbarForFinshScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToolbarForFinshScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomToolbarForFinshScreenBinding>inflateInternal(inflater, R.layout.custom_toolbar_for_finsh_screen, root, attachToRoot, component);
  }

  @NonNull
  public static CustomToolbarForFinshScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToolbarForFinshScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the layout's root is returned unattached and its
    // layout_ params are not applied to any parent.
    return ViewDataBinding.<CustomToolbarForFinshScreenBinding>inflateInternal(inflater, R.layout.custom_toolbar_for_finsh_screen, null, false, component);
  }

  public static CustomToolbarForFinshScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomToolbarForFinshScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind resolves the binding for this layout id. The cast assumes the result is a
    // subclass of this type.
    return (CustomToolbarForFinshScreenBinding)bind(component, view, R.layout.custom_toolbar_for_finsh_screen);
  }
}
