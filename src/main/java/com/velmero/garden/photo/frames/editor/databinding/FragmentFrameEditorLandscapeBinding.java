/*
 * Declares the typed view holder for the fragment_frame_editor_landscape layout, with one public
 * final field per view that carries an id. Unlike the portrait editor binding it has no banner,
 * toolbar or placeholder view and exposes a right guideline instead of a bottom one, so code
 * shared between orientations cannot use those fields interchangeably. Instances come only from
 * the static inflate and bind methods, which route to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the landscape layout id.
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

public abstract class FragmentFrameEditorLandscapeBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final Guideline guidelineRight;

    @NonNull
    public final ImageView imgBackground;

    @NonNull
    public final ImageView imgBg;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ImageView imgNext;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ZoomImageView personimage;

    @NonNull
    public final ImageView pg;

    @NonNull
    public final View viewBlur;

    /**
     * All ten fields are plain views, so the subclass passes a local field count of 0; each
     * argument is stored unchanged.
     */
    protected FragmentFrameEditorLandscapeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout constraintLayout, Guideline guidelineRight,
            ImageView imgBackground, ImageView imgBg, ImageView imgClose, ImageView imgNext,
            RecyclerView list, ZoomImageView personimage, ImageView pg, View viewBlur) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.guidelineRight = guidelineRight;
        this.imgBackground = imgBackground;
        this.imgBg = imgBg;
        this.imgClose = imgClose;
        this.imgNext = imgNext;
        this.list = list;
        this.personimage = personimage;
        this.pg = pg;
        this.viewBlur = viewBlur;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the inflated root is added
     * to root.
     */
    @NonNull
    public static FragmentFrameEditorLandscapeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFrameEditorLandscapeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFrameEditorLandscapeBinding>inflateInternal(inflater, R.layout.fragment_frame_editor_landscape, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFrameEditorLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFrameEditorLandscapeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and false attach: the caller must add the returned root view itself.
        return ViewDataBinding.<FragmentFrameEditorLandscapeBinding>inflateInternal(inflater, R.layout.fragment_frame_editor_landscape, null, false, component);
    }

    @NonNull
    public static FragmentFrameEditorLandscapeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated fragment_frame_editor_landscape layout, as the
     * layout id is what picks this binding type.
     */
    @Deprecated
    public static FragmentFrameEditorLandscapeBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentFrameEditorLandscapeBinding)bind(component, view, R.layout.fragment_frame_editor_landscape);
    }
}
