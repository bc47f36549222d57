/*
 * Connects the root ConstraintLayout and thirty-four child views of an inflated layout to the view
 * fields of its parent binding class. It binds no variables and observes no fields. The
 * constructor maps the view tree into a 35-slot array using the static id table. It then passes
 * the slots in the parent constructor's order, tags the root with this binding and schedules a
 * first pass. The dirty-flag field, guarded by this object's lock, links invalidateAll,
 * hasPendingBindings and executeBindings, and the pass itself only clears that flag.
 */
package com.velmero.garden.photo.frames.editor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmero.garden.photo.frames.editor.R;

public class FragmentInAppPurchasesBindingImpl extends FragmentInAppPurchasesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the ids
        // fill slots 1 through 34.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView7, 1);
        sViewsWithIds.put(R.id.img_cross, 2);
        sViewsWithIds.put(R.id.textView18, 3);
        sViewsWithIds.put(R.id.textView17, 4);
        sViewsWithIds.put(R.id.cardView, 5);
        sViewsWithIds.put(R.id.tv_pre1, 6);
        sViewsWithIds.put(R.id.tv_pre2, 7);
        sViewsWithIds.put(R.id.tv_pre3, 8);
        sViewsWithIds.put(R.id.textView9, 9);
        sViewsWithIds.put(R.id.layout_packages, 10);
        sViewsWithIds.put(R.id.disocunt_layout1, 11);
        sViewsWithIds.put(R.id.imageView8, 12);
        sViewsWithIds.put(R.id.tv_offer_1, 13);
        sViewsWithIds.put(R.id.cardview_slide1, 14);
        sViewsWithIds.put(R.id.card1_description, 15);
        sViewsWithIds.put(R.id.tv_orignal_price_1, 16);
        sViewsWithIds.put(R.id.tv_subscription1, 17);
        sViewsWithIds.put(R.id.disocunt_layout2, 18);
        sViewsWithIds.put(R.id.imageView9, 19);
        sViewsWithIds.put(R.id.tv_offer_2, 20);
        sViewsWithIds.put(R.id.cardview_slide2, 21);
        sViewsWithIds.put(R.id.card2_description, 22);
        sViewsWithIds.put(R.id.tv_orignal_price_2, 23);
        sViewsWithIds.put(R.id.tv_subscription2, 24);
        sViewsWithIds.put(R.id.disocunt_layout3, 25);
        sViewsWithIds.put(R.id.imageView10, 26);
        sViewsWithIds.put(R.id.tv_offer_3, 27);
        sViewsWithIds.put(R.id.cardview_slide3, 28);
        sViewsWithIds.put(R.id.card3_description, 29);
        sViewsWithIds.put(R.id.tv_orignal_price_3, 30);
        sViewsWithIds.put(R.id.tv_subscription3, 31);
        sViewsWithIds.put(R.id.constraintlayout_calltoaction, 32);
        sViewsWithIds.put(R.id.tv_price_tag, 33);
        sViewsWithIds.put(R.id.btn_premium_continue, 34);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starting at -1 sets every bit, so the binding already counts as pending before the
     * constructor's invalidateAll narrows the flag to bit 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentInAppPurchasesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the array length and must exceed the highest slot, 34, or mapBindings would have
        // no room for btn_premium_continue.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private FragmentInAppPurchasesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor exactly. For example,
        // R.id.btn_premium_continue maps to 34, so bindings[34] is cast to Button and passed
        // first. A local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0, (Button) bindings[34]
                , (TextView) bindings[15]
                , (TextView) bindings[22]
                , (TextView) bindings[29]
                , (CardView) bindings[5]
                , (CardView) bindings[14]
                , (CardView) bindings[21]
                , (CardView) bindings[28]
                , (ConstraintLayout) bindings[32]
                , (ConstraintLayout) bindings[11]
                , (ConstraintLayout) bindings[18]
                , (ConstraintLayout) bindings[25]
                , (ImageView) bindings[26]
                , (ImageView) bindings[1]
                , (ImageView) bindings[12]
                , (ImageView) bindings[19]
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[10]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[9]
                , (TextView) bindings[13]
                , (TextView) bindings[20]
                , (TextView) bindings[27]
                , (TextView) bindings[16]
                , (TextView) bindings[23]
                , (TextView) bindings[30]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[33]
                , (TextView) bindings[17]
                , (TextView) bindings[24]
                , (TextView) bindings[31]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root, before setRootTag stores this
        // binding on the root view for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so the first pass runs after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is a long with no volatile modifier, so every read and write goes through this
        // lock to avoid seeing a half-written value.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps no variables: the value is dropped and true is returned for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // With zero local fields there is nothing to watch, so every change notification is
        // ignored and never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the entire pass, because no expressions are bound. Afterwards
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
