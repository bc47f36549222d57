// Stand-in for the androidx data-binding runtime (not served here): androidx.databinding.DataBindingUtil,
// reduced to what this app calls: inflate(...) with and without a component, getDefaultComponent(),
// and the package-level bind(...) that ViewDataBinding uses. The real library reaches the app's
// generated mapper through a generated proxy class; here the app's mapper is loaded by name (so this
// module compiles without the app) and its collectDependencies() are merged in.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Static entry points for inflating data-binding layouts and binding already inflated views. */
public final class DataBindingUtil {

    /** The generated mapper of the app module, loaded reflectively on first use. */
    private static final String APP_MAPPER_CLASS =
            "com.velmero.garden.photo.frames.editor.DataBinderMapperImpl";

    private DataBindingUtil() {
    }

    /** No default component is ever set in this app, so bindings get none. */
    @Nullable
    public static DataBindingComponent getDefaultComponent() {
        // Always null in this stub, because it has no setDefaultComponent; the real
        // DataBindingUtil returns whatever component was last set there.
        return null;
    }

    /** Inflates {@code layoutId} and returns its binding, using the default component. */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, getDefaultComponent());
    }

    /**
     * Inflates {@code layoutId} and returns its binding. When the views are attached to
     * {@code parent}, the binding is made over the children the inflation added (one root view, or
     * several for a merge layout); otherwise over the returned root view. Returns null when no
     * mapper knows the layout.
     */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable DataBindingComponent bindingComponent) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (!useChildren) {
            return bind(bindingComponent, view, layoutId);
        }
        int endChildren = parent.getChildCount();
        int added = endChildren - startChildren;
        if (added == 1) {
            return bind(bindingComponent, parent.getChildAt(endChildren - 1), layoutId);
        }
        View[] roots = new View[added];
        for (int i = 0; i < added; i++) {
            roots[i] = parent.getChildAt(startChildren + i);
        }
        return bind(bindingComponent, roots, layoutId);
    }

    /** Builds the binding for an inflated single-root layout through the mappers, or null. */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(@Nullable DataBindingComponent bindingComponent,
            View root, int layoutId) {
        for (DataBinderMapper mapper : Mappers.ALL) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, root, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    /** Builds the binding for an inflated merge layout (several roots) through the mappers, or null. */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(@Nullable DataBindingComponent bindingComponent,
            View[] roots, int layoutId) {
        for (DataBinderMapper mapper : Mappers.ALL) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, roots, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    /** The app's mapper followed by its dependencies (depth-first, each class once); built lazily. */
    private static final class Mappers {
        static final List<DataBinderMapper> ALL = load();

        private static List<DataBinderMapper> load() {
            DataBinderMapper appMapper;
            try {
                appMapper = (DataBinderMapper) Class.forName(APP_MAPPER_CLASS)
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException | ClassCastException e) {
                throw new IllegalStateException(
                        "data binding: cannot instantiate the app mapper " + APP_MAPPER_CLASS, e);
            }
            List<DataBinderMapper> all = new ArrayList<>();
            add(appMapper, all, new HashSet<Class<?>>());
            return all;
        }

        private static void add(DataBinderMapper mapper, List<DataBinderMapper> all,
                Set<Class<?>> seen) {
            if (mapper == null || !seen.add(mapper.getClass())) {
                return;
            }
            all.add(mapper);
            List<DataBinderMapper> dependencies = mapper.collectDependencies();
            if (dependencies != null) {
                for (DataBinderMapper dependency : dependencies) {
                    add(dependency, all, seen);
                }
            }
        }
    }
}
