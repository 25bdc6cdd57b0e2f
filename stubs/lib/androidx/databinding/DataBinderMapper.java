// Stand-in for androidx.databinding.DataBinderMapper (androidx.databinding:databinding-runtime, not served by a registry).
// The app's registry (<app package>.DataBinderMapperImpl) extends it; DataBindingUtil finds it by that name.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    /** Returns a new binding for the root view of the given layout, or null when the layout has no binding. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
