// Stand-in for the androidx data-binding runtime (not served here): androidx.databinding.DataBinderMapper,
// the base of the generated per-module mappers from layout id to binding class.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Turns an inflated layout (identified by its resource id) into its generated binding. */
public abstract class DataBinderMapper {

    /** The binding for a layout with a single root view, or null if this mapper does not know it. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /** The binding for a merge layout with several root views, or null if unknown here. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] view, int layoutId);

    /** The layout resource id for a {@code layout/<name>_0} tag, or 0 if unknown here. */
    public abstract int getLayoutId(String tag);

    /** The name of a BR id, or null if unknown here. */
    public abstract String convertBrIdToString(int id);

    /** Mappers of other modules this one relies on; none by default. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
