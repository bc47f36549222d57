/*
 * Declares the typed view holder for fragment_full_screen_portrait. It exposes the same banner,
 * zoomable image view, before-and-after container and share button as the landscape full-screen
 * binding, plus a toolbar that is itself an included-layout binding, so two of its five fields are
 * bindings rather than views. Instances come only from the static inflate and bind methods, which
 * pass the portrait layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.velmero.garden.photo.frames.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmero.garden.photo.frames.editor.R;
import com.impulsive.zoomimageview.ZoomImageView;

public abstract class FragmentFullScreenPortraitBinding extends ViewDataBinding {

    @NonNull
    public final LayoutBannerBinding banner;

    @NonNull
    public final ZoomImageView imageset;

    @NonNull
    public final LinearLayout layoutBeforeAfter;

    @NonNull
    public final Button share;

    @NonNull
    public final CustomToolbarForFinshScreenBinding toolbar;

    /**
     * Each argument is stored unchanged; banner and toolbar arrive as the included layouts' own
     * binding objects, and their child views are reached through them.
     */
    protected FragmentFullScreenPortraitBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LayoutBannerBinding banner, ZoomImageView imageset,
            LinearLayout layoutBeforeAfter, Button share,
            CustomToolbarForFinshScreenBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.imageset = imageset;
        this.layoutBeforeAfter = layoutBeforeAfter;
        this.share = share;
        this.toolbar = toolbar;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the inflated root is added
     * to root.
     */
    @NonNull
    public static FragmentFullScreenPortraitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFullScreenPortraitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFullScreenPortraitBinding>inflateInternal(inflater, R.layout.fragment_full_screen_portrait, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFullScreenPortraitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFullScreenPortraitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller must place the returned root
        // view.
        return ViewDataBinding.<FragmentFullScreenPortraitBinding>inflateInternal(inflater, R.layout.fragment_full_screen_portrait, null, false, component);
    }

    @NonNull
    public static FragmentFullScreenPortraitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated fragment_full_screen_portrait layout, since the
     * layout id picks this binding type.
     */
    @Deprecated
    public static FragmentFullScreenPortraitBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentFullScreenPortraitBinding)bind(component, view, R.layout.fragment_full_screen_portrait);
    }
}
