/*
 * Concrete binding for the portrait background changer layout. mapBindings fills thirteen slots:
 * two hold the included toolbar and banner bindings and ten hold views found by id. The class
 * evaluates no expressions of its own, so invalidation, pending-work checks, lifecycle owner
 * changes and binding execution are forwarded to the two child bindings. A dirty-flag word guarded
 * by the instance monitor records full invalidation and child changes until executeBindings clears
 * it.
 */
package com.velmero.garden.photo.frames.editor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmero.garden.photo.frames.editor.R;

public class FragmentBackgroundChangerBindingImpl extends FragmentBackgroundChangerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root, 1 and 2 are the toolbar and banner includes, and 3 to 12
        // are the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar", "layout_banner"},
            new int[] {1, 2},
            new int[] {com.velmero.garden.photo.frames.editor.R.layout.layout_toolbar,
                com.velmero.garden.photo.frames.editor.R.layout.layout_banner});
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to a slot, and mapBindings stores the found view there; e.g.
        // R.id.btn_next lands in slot 10 and becomes btnNext.
        sViewsWithIds.put(R.id.img_close, 3);
        sViewsWithIds.put(R.id.img_background, 4);
        sViewsWithIds.put(R.id.personimage, 5);
        sViewsWithIds.put(R.id.guideline_bottom, 6);
        sViewsWithIds.put(R.id.img_place_holder, 7);
        sViewsWithIds.put(R.id.list, 8);
        sViewsWithIds.put(R.id.img_next, 9);
        sViewsWithIds.put(R.id.btn_next, 10);
        sViewsWithIds.put(R.id.view_blur, 11);
        sViewsWithIds.put(R.id.pg, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBackgroundChangerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentBackgroundChangerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the base constructor's parameter order, not slot order, e.g. btnNext
        // is slot 10 and imgBackground slot 4; the 2 counts the locally observed fields that
        // onFieldChange handles.
        super(bindingComponent, root, 2
            , (com.velmero.garden.photo.frames.editor.databinding.LayoutBannerBinding) bindings[2]
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.impulsive.zoomimageview.ZoomImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (com.velmero.garden.photo.frames.editor.databinding.LayoutToolbarBinding) bindings[1]
            , (android.view.View) bindings[11]
            );
        setContainedBinding(this.banner);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag links the root view back to this
        // binding.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Sets the initial dirty state and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Own flags are checked first; the children are asked only when this binding itself is
        // clean.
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
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children receive the same owner, so their observers follow the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
        banner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the banner and 1 is the toolbar; any other id returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeBanner((com.velmero.garden.photo.frames.editor.databinding.LayoutBannerBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.velmero.garden.photo.frames.editor.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBanner(com.velmero.garden.photo.frames.editor.databinding.LayoutBannerBinding Banner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.velmero.garden.photo.frames.editor.databinding.LayoutToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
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
            // Runs the toolbar and then the banner bindings, which flushes their pending work in
            // this pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(banner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
