/*
 * Declares the typed view holder for the fragment_frame_editor layout: each public final field
 * references one view or included-layout binding found in that layout, and the static inflate and
 * bind methods are the only entry points that create an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind, so the matching subclass fills these fields through the protected
 * constructor. The two included layouts, banner and toolbar, are exposed as their own binding
 * objects rather than as plain views, so their children are reached through those bindings.
 */
package com.velmero.garden.photo.frames.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmero.garden.photo.frames.editor.R;
import com.impulsive.zoomimageview.ZoomImageView;

public abstract class FragmentFrameEditorBinding extends ViewDataBinding {

    /**
     * Binding of the included banner layout; bannerConstraintLayout below is the container view
     * that holds this include.
     */
    @NonNull
    public final LayoutBannerBinding banner;

    @NonNull
    public final ConstraintLayout bannerConstraintLayout;

    @NonNull
    public final Guideline guidelineBottom;

    @NonNull
    public final ImageView imgBackground;

    @NonNull
    public final ImageView imgBg;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ImageView imgNext;

    @NonNull
    public final ImageView imgPlaceHolder;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ZoomImageView personimage;

    @NonNull
    public final ImageView pg;

    @NonNull
    public final LayoutToolbarBinding toolbar;

    @NonNull
    public final View viewBlur;

    /**
     * _localFieldCount sizes the superclass table of observed child fields; the subclass passes 2,
     * one slot each for banner and toolbar. Every argument is stored unchanged, so the fields stay
     * fixed for the life of the binding.
     */
    protected FragmentFrameEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutBannerBinding banner, ConstraintLayout bannerConstraintLayout, Guideline guidelineBottom,
            ImageView imgBackground, ImageView imgBg, ImageView imgClose, ImageView imgNext,
            ImageView imgPlaceHolder, RecyclerView list, ZoomImageView personimage, ImageView pg,
            LayoutToolbarBinding toolbar, View viewBlur) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.bannerConstraintLayout = bannerConstraintLayout;
        this.guidelineBottom = guidelineBottom;
        this.imgBackground = imgBackground;
        this.imgBg = imgBg;
        this.imgClose = imgClose;
        this.imgNext = imgNext;
        this.imgPlaceHolder = imgPlaceHolder;
        this.list = list;
        this.personimage = personimage;
        this.pg = pg;
        this.toolbar = toolbar;
        this.viewBlur = viewBlur;
    }

    @NonNull
    public static FragmentFrameEditorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing R.layout.fragment_frame_editor lets inflateInternal inflate that layout and return
     * the binding created for it; attachToRoot decides whether the inflated root is added to root.
     */
    @NonNull
    @Deprecated
    public static FragmentFrameEditorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentFrameEditorBinding>inflateInternal(inflater, R.layout.fragment_frame_editor, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static FragmentFrameEditorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFrameEditorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentFrameEditorBinding>inflateInternal(inflater, R.layout.fragment_frame_editor, null, false, component);
    }

    @NonNull
    public static FragmentFrameEditorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated fragment_frame_editor layout, since the layout id
     * is what selects this binding type.
     */
    @Deprecated
    public static FragmentFrameEditorBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFrameEditorBinding)bind(component, view, R.layout.fragment_frame_editor);
    }
}
