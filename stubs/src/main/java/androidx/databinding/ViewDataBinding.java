// Stand-in for the androidx data-binding runtime (not served here): androidx.databinding.ViewDataBinding,
// the base class of the generated data-binding classes. It carries what those classes call: the
// constructor, mapBindings (tag/id/include walk of the inflated tree), inflateInternal, bind,
// setRootTag, setContainedBinding, the rebind scheduling (requestRebind / executePendingBindings /
// executeBindingsOn) and setLifecycleOwner. No layout here has expressions or observable fields, so
// the observer bookkeeping the real class keeps per local field is left out.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/** Base of every generated data-binding class: owns the root view and schedules rebinding. */
public abstract class ViewDataBinding implements ViewBinding {

    private static final String LAYOUT_TAG_PREFIX = "layout";
    private static final String BINDING_TAG_PREFIX = "binding_";

    /**
     * Which binding a root view belongs to. The real library keeps this in a keyed view tag under
     * its own R.id.dataBinding, which does not exist here, so a weak map stands in. Values are weak
     * too: a binding refers to its root, so a strong value would keep the key alive for ever.
     */
    private static final Map<View, WeakReference<ViewDataBinding>> ROOT_BINDINGS =
            new WeakHashMap<>();

    private final View mRoot;
    @Nullable
    final DataBindingComponent mBindingComponent;

    /** The binding whose layout includes this one; rebinding is driven from there. */
    private ViewDataBinding mContainingBinding;

    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private Handler mUiThreadHandler;
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            // This runs even while the root is detached; on API 19 and above the real runnable
            // waits until the root is attached to a window again.
            executePendingBindings();
        }
    };

    private LifecycleOwner mLifecycleOwner;
    private OnStartListener mOnStartListener;

    /**
     * @param bindingComponent a {@link DataBindingComponent} or null
     * @param root the root view of the layout
     * @param localFieldCount number of observable local fields; nothing here observes them
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        if (bindingComponent != null && !(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("The provided bindingComponent parameter must be an"
                    + " instance of DataBindingComponent, got " + bindingComponent.getClass());
        }
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
    }

    // ---------------------------------------------------------------- generated-class contract

    /** Marks every binding expression dirty and requests a rebind. */
    public abstract void invalidateAll();

    /** Whether some change has not yet been applied to the views. */
    public abstract boolean hasPendingBindings();

    /** Sets a layout variable by BR id; returns whether the layout declares it. */
    public abstract boolean setVariable(int variableId, @Nullable Object value);

    /** Applies pending changes to the views; called only through executePendingBindings. */
    protected abstract void executeBindings();

    /**
     * Called when an observed local field changes; returns whether that dirtied the binding. No
     * field is ever observed here, and one generated class does not override it, so it is not
     * abstract.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // ---------------------------------------------------------------- public API

    /** The outermost view of the bound layout. */
    @NonNull
    @Override
    public View getRoot() {
        return mRoot;
    }

    /**
     * Sets the owner whose lifecycle gates rebinding: while it is below STARTED, rebind requests
     * wait and the pending bindings are applied when it reaches ON_START. Generated classes
     * override this to forward the owner to included bindings.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null && mOnStartListener != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                mOnStartListener = new OnStartListener(this);
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
    }

    /** Applies pending changes now; an included binding defers to the binding that includes it. */
    public void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            // A change raised while executing: run another pass afterwards.
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            // No OnRebindCallback listeners are notified around this pass, and none can halt it;
            // the real class notifies and honours them.
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    // ---------------------------------------------------------------- protected helpers

    /** Runs an included binding's pending bindings as part of this binding's pass. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /**
     * Schedules executePendingBindings on the main thread (at most one pending request at a time).
     * An included binding hands the request to the binding that includes it; with a lifecycle owner
     * below STARTED nothing is scheduled, the ON_START callback runs the bindings instead.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        LifecycleOwner owner = mLifecycleOwner;
        if (owner != null
                && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
            if (mUiThreadHandler == null) {
                mUiThreadHandler = new Handler(Looper.getMainLooper());
            }
        }
        // This stub always posts to a main-looper Handler; on API 16 and above the real class
        // posts a Choreographer frame callback instead.
        mUiThreadHandler.post(mRebindRunnable);
    }

    /** Records {@code view} as the root of this binding (the mark mapBindings skips on). */
    protected void setRootTag(View view) {
        synchronized (ROOT_BINDINGS) {
            ROOT_BINDINGS.put(view, new WeakReference<>(this));
        }
    }

    /** Marks {@code included} as the binding of an include inside this binding's layout. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /** The binding whose root is {@code view}, or null. */
    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        synchronized (ROOT_BINDINGS) {
            WeakReference<ViewDataBinding> ref = ROOT_BINDINGS.get(view);
            return ref == null ? null : ref.get();
        }
    }

    /** Inflates {@code layoutId} and returns its binding (see DataBindingUtil.inflate). */
    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                checkAndCastToBindingComponent(bindingComponent));
    }

    /** Builds the binding of an already inflated {@code layoutId} rooted at {@code view}. */
    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(checkAndCastToBindingComponent(bindingComponent), view,
                layoutId);
    }

    private static DataBindingComponent checkAndCastToBindingComponent(Object bindingComponent) {
        if (bindingComponent == null) {
            return null;
        }
        if (!(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("The provided bindingComponent parameter must be an"
                    + " instance of DataBindingComponent, got " + bindingComponent.getClass());
        }
        return (DataBindingComponent) bindingComponent;
    }

    // ---------------------------------------------------------------- mapBindings

    /**
     * Collects the views (and included bindings) of the layout rooted at {@code root} into an
     * array of {@code numBindings} slots:
     * <ul>
     * <li>the root's {@code layout/<name>_<n>} tag puts it in slot n;</li>
     * <li>a {@code binding_<n>} tag puts a view in slot n;</li>
     * <li>otherwise a view whose id maps to slot n in {@code viewsWithIds} goes there (first one
     * wins);</li>
     * <li>for a view in slot i with includes listed for i, each direct child tagged
     * {@code layout/<name>_0} whose name is the next listed include gets bound through
     * DataBindingUtil and its binding stored in that include's slot (its subtree is not walked);
     * </li>
     * <li>views already carrying a binding are skipped with their subtrees.</li>
     * </ul>
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, @Nullable IncludedLayouts includes,
            @Nullable SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds,
            boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object tagObject = view.getTag();
        String tag = tagObject instanceof String ? (String) tagObject : null;
        int index = -1;
        boolean isBound = false;
        if (isRoot && tag != null && tag.startsWith(LAYOUT_TAG_PREFIX)) {
            int underscore = tag.lastIndexOf('_');
            int slot = underscore > 0 ? parseTagInt(tag, underscore + 1) : -1;
            if (slot >= 0) {
                if (bindings[slot] == null) {
                    bindings[slot] = view;
                }
                index = slot;
                isBound = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            int slot = parseTagInt(tag, BINDING_TAG_PREFIX.length());
            if (slot >= 0) {
                if (bindings[slot] == null) {
                    bindings[slot] = view;
                }
                index = slot;
                isBound = true;
            }
        }
        if (!isBound && viewsWithIds != null) {
            int id = view.getId();
            if (id != View.NO_ID) {
                int slot = viewsWithIds.get(id, -1);
                if (slot >= 0 && bindings[slot] == null) {
                    bindings[slot] = view;
                    index = slot;
                }
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] includeNames = index >= 0 && includes != null ? includes.layouts[index] : null;
        int nextInclude = 0;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = group.getChildAt(i);
            if (includeNames != null) {
                int k = findInclude(child, includeNames, nextInclude);
                if (k >= 0) {
                    nextInclude = k + 1;
                    int slot = includes.indexes[index][k];
                    // Only a single-root include is bound here; the real class also gathers the
                    // following _1, _2 … siblings of an included merge layout and binds them
                    // together.
                    bindings[slot] = DataBindingUtil.bind(bindingComponent, child,
                            includes.layoutIds[index][k]);
                    continue;
                }
            }
            mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
        }
    }

    /**
     * If {@code child} is the root of an included layout ({@code layout/<name>_0}) and
     * {@code <name>} appears in {@code names} at or after {@code from}, that position; else -1.
     */
    private static int findInclude(View child, String[] names, int from) {
        Object tagObject = child.getTag();
        if (!(tagObject instanceof String)) {
            return -1;
        }
        String tag = (String) tagObject;
        int slash = tag.indexOf('/');
        if (!tag.startsWith(LAYOUT_TAG_PREFIX) || slash <= 0 || !tag.endsWith("_0")
                || tag.length() - 2 <= slash) {
            return -1;
        }
        String name = tag.substring(slash + 1, tag.length() - 2);
        for (int k = from; k < names.length; k++) {
            if (name.equals(names[k])) {
                return k;
            }
        }
        return -1;
    }

    /** The non-negative decimal number that {@code tag} ends with from {@code start}, or -1. */
    private static int parseTagInt(String tag, int start) {
        int length = tag.length();
        if (start >= length) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < length; i++) {
            char c = tag.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    // ---------------------------------------------------------------- nested types

    /** Per slot, the layouts included directly under that slot's view, in layout order. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        /**
         * Declares the includes under slot {@code index}: parallel arrays of layout names, the
         * slots their bindings go to, and their layout resource ids.
         */
        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /** Runs pending bindings when the lifecycle owner starts; holds the binding weakly. */
    private static final class OnStartListener implements LifecycleEventObserver {
        private final WeakReference<ViewDataBinding> mBinding;

        OnStartListener(ViewDataBinding binding) {
            mBinding = new WeakReference<>(binding);
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source,
                @NonNull Lifecycle.Event event) {
            if (event != Lifecycle.Event.ON_START) {
                return;
            }
            ViewDataBinding binding = mBinding.get();
            if (binding != null) {
                binding.executePendingBindings();
            }
        }
    }
}
