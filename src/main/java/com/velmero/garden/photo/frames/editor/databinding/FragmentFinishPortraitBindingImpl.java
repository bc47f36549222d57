/*
 * Fills the portrait finish screen's binding from an inflated hierarchy and keeps it in step with
 * its two included layouts. The static tables map each view to a slot in a 30-entry array: 0 is
 * the root, 1 the container holding the includes, 2 and 3 the included ad and banner bindings, and
 * 4 to 29 the views with ids. The constructor casts those slots into the superclass fields, links
 * both nested bindings and marks everything dirty. Invalidation, pending checks, lifecycle owner
 * and execution are all passed on to the nested bindings, so one call on this binding covers all
 * three.
 */
package com.velmero.garden.photo.frames.editor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmero.garden.photo.frames.editor.BR;

public class FragmentFinishPortraitBindingImpl extends FragmentFinishPortraitBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 30 matches the bindings array that mapBindings fills below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // Both includes sit inside the view in slot 1; layout_ad_native goes to slot 2 and
        // layout_banner to slot 3, matching the casts of bindings[2] and bindings[3] in the
        // constructor.
        sIncludes.setIncludes(1, 
            new String[] {"layout_ad_native", "layout_banner"},
            new int[] {2, 3},
            new int[] {com.velmero.garden.photo.frames.editor.R.layout.layout_ad_native,
                com.velmero.garden.photo.frames.editor.R.layout.layout_banner});
        // Maps each view id to its slot: for example R.id.btn_home goes to slot 7, which the
        // constructor casts to ImageView and passes as the third view argument, btnHome.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.constraintLayout2, 4);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.btn_left, 5);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.txt_title, 6);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.btn_home, 7);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.constraint_image_portion, 8);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.imageView_src, 9);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.image_preview, 10);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.image_actions, 11);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.imageView6, 12);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.tv_congrats, 13);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.textView2, 14);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.imf_setas_wallpaper, 15);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.btn_setwallpaper, 16);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.image_options, 17);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.horizontalScrollView, 18);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.btn_facebook, 19);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.btn_instagram, 20);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.btn_whatsapp, 21);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.btn_twitter, 22);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.btn_more, 23);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.dividerView, 24);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.imageFilterView_premium, 25);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.textView3, 26);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.imageView5, 27);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.imageFilterView_my_work, 28);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.textView5, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentFinishPortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and uses the tables above to fill the array the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentFinishPortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 2 covers the two nested bindings observed through onFieldChange;
        // the casts must line up with the field order of the superclass constructor.
        super(bindingComponent, root, 2
            , (com.velmero.garden.photo.frames.editor.databinding.LayoutBannerBinding) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[24]
            , (android.widget.HorizontalScrollView) bindings[18]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[28]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[15]
            , (com.velmero.garden.photo.frames.editor.databinding.LayoutAdNativeBinding) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            );
        // Links the included binding to this one so its rebind requests go through this binding.
        setContainedBinding(this.bannerRectangle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.nativeAd);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than adds to the flags: bit 2 stands for the whole binding, and
                // bits 0 and 1 are dropped because the nested bindings are invalidated directly on
                // the next lines.
                mDirtyFlags = 0x4L;
        }
        nativeAd.invalidateAll();
        bannerRectangle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's flags first, then each nested binding, so work pending only in an
        // included layout still counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (nativeAd.hasPendingBindings()) {
            return true;
        }
        if (bannerRectangle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The nested bindings get the same owner, so any LiveData they observe follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        nativeAd.setLifecycleOwner(lifecycleOwner);
        bannerRectangle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is nativeAd and 1 is bannerRectangle, matching flag bits 0x1 and 0x2 in
        // the map below; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNativeAd((com.velmero.garden.photo.frames.editor.databinding.LayoutAdNativeBinding) object, fieldId);
            case 1 :
                return onChangeBannerRectangle((com.velmero.garden.photo.frames.editor.databinding.LayoutBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNativeAd(com.velmero.garden.photo.frames.editor.databinding.LayoutAdNativeBinding NativeAd, int fieldId) {
        // Only a change to the whole nested binding counts; for example an _all change on nativeAd
        // ORs in 0x1 and returns true, which tells the superclass to rebind, while any other field
        // id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBannerRectangle(com.velmero.garden.photo.frames.editor.databinding.LayoutBannerBinding BannerRectangle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the nested bindings run, so a change that
        // arrives during their execution sets a new bit instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included bindings' pending work so one executePendingBindings on this binding
        // updates all three.
        executeBindingsOn(nativeAd);
        executeBindingsOn(bannerRectangle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nativeAd
        flag 1 (0x2L): bannerRectangle
        flag 2 (0x4L): null
    flag mapping end*/
}
