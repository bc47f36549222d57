/*
 * Builds the frame screen's binding from an inflated hierarchy and keeps it in step with its
 * included toolbar and banner. The static tables fill a five-entry array: slot 0 is the root,
 * which holds both includes, slots 1 and 2 are the toolbar and banner bindings, and slots 3 and 4
 * are the tab bar and pager. The constructor casts those slots into the superclass fields, links
 * the nested bindings and marks everything dirty. Invalidation, pending checks, lifecycle owner
 * and execution are passed on to both nested bindings, toolbar first.
 */
package com.velmero.garden.photo.frames.editor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmero.garden.photo.frames.editor.BR;

public class FragmentFrameBindingImpl extends FragmentFrameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The includes sit directly in the root (slot 0): layout_toolbar goes to slot 1 and
        // layout_banner to slot 2, matching the casts of bindings[1] and bindings[2] below.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar", "layout_banner"},
            new int[] {1, 2},
            new int[] {com.velmero.garden.photo.frames.editor.R.layout.layout_toolbar,
                com.velmero.garden.photo.frames.editor.R.layout.layout_banner});
        sViewsWithIds = new android.util.SparseIntArray();
        // tabLayout and viewPager take slots 3 and 4, the last entries of the five-slot array.
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.tabLayout, 3);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.viewPager, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFrameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass fields, banner, tabLayout, toolbar, viewPager,
        // so the slots are read out of order: 2, 3, 1, 4.
        super(bindingComponent, root, 2
            , (com.velmero.garden.photo.frames.editor.databinding.LayoutBannerBinding) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.velmero.garden.photo.frames.editor.databinding.LayoutToolbarBinding) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // Links each included binding to this one so its rebind requests go through this binding.
        setContainedBinding(this.banner);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2, the whole-binding flag; the nested bindings are invalidated
                // directly on the next lines.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        banner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in either included layout counts as pending here even when this binding's
        // own flags are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (banner.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        banner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Here localFieldId 0 is banner and 1 is toolbar, matching bits 0x1 and 0x2, even though
        // toolbar comes first in invalidateAll and executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeBanner((com.velmero.garden.photo.frames.editor.databinding.LayoutBannerBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.velmero.garden.photo.frames.editor.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBanner(com.velmero.garden.photo.frames.editor.databinding.LayoutBannerBinding Banner, int fieldId) {
        // Only an _all change counts: for example an _all change on banner ORs in 0x1 and returns
        // true, which asks the superclass to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.velmero.garden.photo.frames.editor.databinding.LayoutToolbarBinding Toolbar, int fieldId) {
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
        // Flags are cleared under the lock before the nested bindings run, so a change during
        // their execution sets a fresh bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(banner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
