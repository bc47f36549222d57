/*
 * Creates the show-all-files binding by mapping six slots and turning the banner include into its
 * own binding. All views are then handed to the base class. The dirty bits cover both this binding
 * and the banner: invalidateAll sets bit 0x2, and a change reported by the banner sets bit 0x1.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle this
 * binding's own state first and then forward to the banner.
 */
package com.velmero.garden.photo.frames.editor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmero.garden.photo.frames.editor.BR;

/**
 * Concrete binding for fragment_show_all_files: 6 slots (root 0, included bindings banner
 * 1, views with ids after them). No variables; it forwards invalidation, lifecycle and rebinding
 * to the included bindings.
 */
public class FragmentShowAllFilesBindingImpl extends FragmentShowAllFilesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is as long as the bindings array; only slot 0 gets an entry, placing
        // layout_banner at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The includes are direct children of the root (slot 0), listed in layout order.
        sIncludes.setIncludes(0, 
            new String[] {"layout_banner"},
            new int[] {1},
            new int[] {com.velmero.garden.photo.frames.editor.R.layout.layout_banner});
        // Slots 2 to 5 follow the include, and the base constructor reads them back by these
        // indices, e.g. viewPager from bindings[5].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.btnLeft, 2);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.btnRightAnimation, 3);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.tabLayout, 4);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.viewPager, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentShowAllFilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills slot 1 with a binding for the included banner from the
        // include table. It fills slots 2 to 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array. The casts succeed only when the view tree matches this
     * layout, e.g. bindings[1] must be a LayoutBannerBinding.
     */
    private FragmentShowAllFilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field ids: banner 0.
        super(bindingComponent, root, 1
            , (com.velmero.garden.photo.frames.editor.databinding.LayoutBannerBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // Registers banner as contained in this binding, so rebind requests from the banner are
        // passed up here instead of running on their own.
        setContainedBinding(this.banner);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root view; setRootTag then stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves both this binding and the banner dirty, so hasPendingBindings returns true until
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the whole-layout flag. Assigning it drops an earlier banner bit 0x1,
                // which is harmless because executeBindings always runs the banner.
                mDirtyFlags = 0x2L;
        }
        // The banner is invalidated before the request, so its own flags are already set when this
        // binding's rebind reaches it.
        banner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, then the banner's, so a clean parent with a dirty banner
            // still reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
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
        // The banner gets the same owner; without this line it would keep whatever owner it had,
        // or none.
        super.setLifecycleOwner(lifecycleOwner);
        banner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the banner, as numbered in the constructor; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeBanner((com.velmero.garden.photo.frames.editor.databinding.LayoutBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBanner(com.velmero.garden.photo.frames.editor.databinding.LayoutBannerBinding Banner, int fieldId) {
        // Only a whole-binding change of the banner counts. Flags 0x0 become 0x1 and the method
        // returns true; any other field id returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the banner runs, so a change arriving during
            // that run sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the banner's pending bindings; this layout has no expressions of its own.
        executeBindingsOn(banner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): null
    flag mapping end*/
}
