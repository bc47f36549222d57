/*
 * Builds the manual-removal binding by mapping the inflated tree into 25 slots and passing them to
 * the base class, then keeps the toolbar and banner bindings in step with it. Order in the
 * constructor matters: fields are set from the slots, the includes are marked contained, and the
 * root is tagged. Only after that does invalidateAll set the dirty flags and request a rebind.
 * mDirtyFlags, guarded by synchronized(this), is shared by invalidateAll, the two change handlers,
 * hasPendingBindings and executeBindings. All of those except the change handlers also reach into
 * both child bindings.
 */
package com.velmero.garden.photo.frames.editor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmero.garden.photo.frames.editor.BR;

/**
 * Concrete binding for fragment_remove_background_manually: 25 slots (root 0, included bindings
 * toolbar 1, banner 2, views with ids after them). No variables; it forwards invalidation,
 * lifecycle and rebinding to the included bindings.
 */
public class FragmentRemoveBackgroundManuallyBindingImpl extends FragmentRemoveBackgroundManuallyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 is the root plus 2 includes plus 22 id slots, and it must match the count given to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The includes are direct children of the root (slot 0), listed in layout order.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar", "layout_banner"},
            new int[] {1, 2},
            new int[] {com.velmero.garden.photo.frames.editor.R.layout.layout_toolbar,
                com.velmero.garden.photo.frames.editor.R.layout.layout_banner});
        // Only ids listed here get a slot; each number must be below 25 and match the index the
        // constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.mainLayout, 3);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.magicWand_layout, 4);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.magic_remove_button, 5);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.magic_restore_button, 6);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.magic_seekbar, 7);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.eraser_layout, 8);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.erase_sub_button, 9);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.unerase_sub_button, 10);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.brush_size_1_button, 11);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.brush_size_2_button, 12);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.brush_size_3_button, 13);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.brush_size_4_button, 14);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.img_eraser, 15);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.img_magic, 16);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.img_mirror, 17);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.img_zoom, 18);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.colorButton, 19);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.undoButton, 20);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.redoButton, 21);
        // btn_next goes to slot 22, which the constructor passes sixth, as btnNext.
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.btn_next, 22);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.view_blur, 23);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.pg, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRemoveBackgroundManuallyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the filled Object[25] that the private
        // constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view's type in the layout; a mismatch throws ClassCastException
     * while the binding is built.
     */
    private FragmentRemoveBackgroundManuallyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field ids: banner 0, toolbar 1.
        super(bindingComponent, root, 2
            , (com.velmero.garden.photo.frames.editor.databinding.LayoutBannerBinding) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (com.velmero.garden.photo.frames.editor.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[23]
            );
        // Both children are contained before invalidateAll, so their own rebind requests go
        // through this binding.
        setContainedBinding(this.banner);
        setContainedBinding(this.toolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's own tag; setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags and schedules the first rebind only after all fields and children are
        // ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to the whole-binding bit; earlier bits, including the all-ones
                // start value, are discarded.
                mDirtyFlags = 0x4L;
        }
        // Each child is invalidated too; since they are contained, their rebinds run inside this
        // binding's executeBindings.
        toolbar.invalidateAll();
        banner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first under the lock, then each child; the first dirty one
            // returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child's dirtiness counts as pending here, even when this binding's own flags are 0.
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
        // The layout declares no variables; every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner set on the parent is copied to both includes, so all three use one owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        banner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the banner and 1 is the toolbar; other ids fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeBanner((com.velmero.garden.photo.frames.editor.databinding.LayoutBannerBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.velmero.garden.photo.frames.editor.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBanner(com.velmero.garden.photo.frames.editor.databinding.LayoutBannerBinding Banner, int fieldId) {
        // BR._all sets the banner bit 0x1; any narrower property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.velmero.garden.photo.frames.editor.databinding.LayoutToolbarBinding Toolbar, int fieldId) {
        // BR._all sets the toolbar bit 0x2; after a banner change as well, the flags read 0x3.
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
        synchronized(this) {
            // Zeroing first means a flag set while the children execute survives for the next
            // pass.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings now, toolbar before banner; this layout has no
        // expressions of its own.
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
