/*
 * Wires the fragment_edit_imagelandscape view tree to the typed fields of its binding base class.
 * A static table maps each view id to a slot. The public constructor has mapBindings walk the tree
 * once to fill the slots, and the private one casts each slot to its view type and hands it to the
 * base constructor. With nothing to bind, the dirty flag only moves from pending at construction
 * to cleared when executeBindings runs.
 */
package com.velmero.garden.photo.frames.editor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for fragment_edit_imagelandscape with no variables or included layouts: 14
 * slots, the root in 0 and the views with ids after it; a rebind only clears the dirty flag.
 */
public class FragmentEditImagelandscapeBindingImpl extends FragmentEditImagelandscapeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must stay below the 14 passed to mapBindings, so adding an id here needs
        // that count raised to match.
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.guideline, 1);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.photoEditorView, 2);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.img_close, 3);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.do_redo_layout, 4);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.imgUndo, 5);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.imgRedo, 6);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.txtCurrentTool, 7);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.rvConstraintTools, 8);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.clickbacn, 9);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.rvFilterView, 10);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.btn_next, 11);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.view_blur, 12);
        sViewsWithIds.put(com.velmero.garden.photo.frames.editor.R.id.pg, 13);
    }

    public FragmentEditImagelandscapeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 14: the root view at index 0, and each view whose id is
        // listed above at its mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentEditImagelandscapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types in the layout. The argument order must match the
        // base constructor's parameters, which is not the slot order: btn_next, in slot 11, comes
        // first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (ja.burhanrashid52.photoeditor.PhotoEditorView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[12]
            );
        // Clears the tag that data binding put on the root in the layout, now that the slots are
        // filled.
        this.rootView.setTag(null);
        // Stores this binding on the root so it can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until executeBindings first runs, because the
            // constructor's invalidateAll sets flag 0.
            if (mDirtyFlags != 0) {
                return true;
            }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
