/*
 * Declares the binding type for the view_storage_filter layout. It holds final start-date and
 * end-date text views, a filter table of the project's TableLayout type, and one bindable click
 * listener. The static inflate and bind methods reach ViewDataBinding with
 * R.layout.view_storage_filter and cast the result, supplying DataBindingUtil's default component
 * when none is passed. A concrete subclass provides the three views and implements
 * setClickListener, whose value getClickListener returns.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.jalnotor.assist.R;
import com.jalnotor.assist.ui.view.TableLayout;

public abstract class ViewStorageFilterBinding extends ViewDataBinding {
    @NonNull
    public static ViewStorageFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. With attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * The view must be the root of a view_storage_filter layout for the cast in the two-argument
     * bind to hold.
     */
    public static ViewStorageFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public final TextView startDateText;
    /**
     * The listener is null until the subclass setter runs.
     */
    @Bindable
    protected View.OnClickListener clickListener;
    @NonNull
    public final TextView endDateText;
    @NonNull
    public final TableLayout filterTable;
    /**
     * The two date views are both TextView, so passing them in swapped order compiles. Start comes
     * first, then end, then the table.
     */
    protected ViewStorageFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,  TextView startDateText,  TextView endDateText,  TableLayout filterTable) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startDateText = startDateText;
        this.endDateText = endDateText;
        this.filterTable = filterTable;
    }

    /**
     * Abstract, so the concrete binding decides how the listener is stored and applied to the
     * views.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @NonNull
    @Deprecated
    public static ViewStorageFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // This is the core inflate path with an explicit root and component.
        return (ViewStorageFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_storage_filter, root, attachToRoot, component);
    }

    @NonNull
    public static ViewStorageFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewStorageFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach getRoot()
        // itself.
        return (ViewStorageFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_storage_filter, null, false, component);
    }


    @Deprecated
    public static ViewStorageFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree with the given component and casts the result.
        return (ViewStorageFilterBinding)ViewDataBinding.bind(component, view, R.layout.view_storage_filter);
    }
}
