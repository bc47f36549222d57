/*
 * Holds final references to the views of the fragment_edit_imagelandscape layout, among them a
 * PhotoEditorView, two RecyclerViews and undo and redo icons, so callers can reach them without
 * looking views up by id. Instances come only from the static inflate and bind methods, which pass
 * the layout resource id to ViewDataBinding; the concrete subclass it builds hands the views to
 * the protected constructor. Each overload without a component argument passes DataBindingUtil's
 * default component to the deprecated overload that takes one, so both routes end in the same
 * inflateInternal or bind call.
 */
package com.velmero.garden.photo.frames.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmero.garden.photo.frames.editor.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public abstract class FragmentEditImagelandscapeBinding extends ViewDataBinding {
  public final ImageView btnNext;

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

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvConstraintTools;

  @NonNull
  public final RecyclerView rvFilterView;

  @NonNull
  public final TextView txtCurrentTool;

  @NonNull
  public final View viewBlur;

  /**
   * Each reference is assigned once and the fields are final, so a binding stays tied to the
   * hierarchy it was made for and a new inflation needs a new binding. _localFieldCount goes to
   * the superclass as the number of observable fields it tracks.
   */
  protected FragmentEditImagelandscapeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnNext, LinearLayout clickbacn, LinearLayout doRedoLayout,
      Guideline guideline, ImageView imgClose, ImageView imgRedo, ImageView imgUndo, ImageView pg,
      PhotoEditorView photoEditorView, ConstraintLayout rootView,
      RecyclerView rvConstraintTools, RecyclerView rvFilterView, TextView txtCurrentTool,
      View viewBlur) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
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
    this.txtCurrentTool = txtCurrentTool;
    this.viewBlur = viewBlur;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters, which is the usual choice inside a fragment's onCreateView.
   */
  @NonNull
  public static FragmentEditImagelandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditImagelandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and builds the matching binding, so the returned
    // object's fields already point at the new views.
    return ViewDataBinding.<FragmentEditImagelandscapeBinding>inflateInternal(inflater, R.layout.fragment_edit_imagelandscape, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static FragmentEditImagelandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditImagelandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditImagelandscapeBinding>inflateInternal(inflater, R.layout.fragment_edit_imagelandscape, null, false, component);
  }

  /**
   * Wraps a view that is already the root of fragment_edit_imagelandscape instead of inflating a
   * new one.
   */
  public static FragmentEditImagelandscapeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditImagelandscapeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the layout id matches the view passed in, which is why the id is
    // fixed here rather than taken from the caller.
    return (FragmentEditImagelandscapeBinding)bind(component, view, R.layout.fragment_edit_imagelandscape);
  }
}
