/*
 * Drives a panel of TimePicker views from an ObservableInt selection index and a click listener.
 * The index is registered as observable local field 0, so a change to its value reaches
 * onFieldChange, sets dirty bit 1 and triggers a rebind; setSelectedIndex sets the same bit
 * directly. executeBindings takes and clears dirtyFlags under the lock. It then updates
 * visibilities and labels for bit 1, click listeners for bit 2, and the title typeface only for
 * bit 4, which invalidateAll sets. Index 0 shows the picker container, 1 shows the end and row
 * containers, and any other value hides all three.
 */
package com.jalnotor.assist.binding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalnotor.assist.R;
import com.jalnotor.assist.ui.view.TimePicker;
import com.jalnotor.assist.util.TypefaceManager;

public class TimePickerBinding extends ViewDateBinding {

    /**
     * No layouts are included into this one, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    // views with ids
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    // other ui vars
    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout root2;
    @NonNull
    private final TextView titleView;

    static {
        // Slots 8 through 13 are found by view id; the remaining slots come from views that the
        // layout marks for binding.
        viewsWithIds.put(R.id.duration_layout, 8);
        viewsWithIds.put(R.id.duration_tv, 9);
        viewsWithIds.put(R.id.start_picker, 10);
        viewsWithIds.put(R.id.end_picker, 11);
        viewsWithIds.put(R.id.bottom_layout, 12);
        viewsWithIds.put(R.id.ok_tv, 13);
    }

    public TimePickerBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The array has 14 slots, indexes 0 to 13, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes,
                viewsWithIds));
    }

    private TimePickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // A local field count of 1 reserves the single observable slot used by selectedIndex. The
        // casts hand views to the superclass in the order its constructor declares.
        super(bindingComponent, root, 1,
                (LinearLayout) bindings[12],
                (TextView) bindings[6],
                (FrameLayout) bindings[3],
                (LinearLayout) bindings[8],
                (TextView) bindings[9],
                (TimePicker) bindings[11],
                (TextView) bindings[13],
                (LinearLayout) bindings[5],
                (TimePicker) bindings[10],
                (LinearLayout) bindings[4], (TextView) bindings[7],
                (TextView) bindings[2]
        );
        this.startLabel.setTag(null);
        this.pickerContainer.setTag(null);
        // root2 and titleView are kept here rather than in the superclass; titleView receives the
        // icon typeface in executeBindings.
        this.root2 = (RelativeLayout) bindings[0];
        this.root2.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.endContainer.setTag(null);
        this.rowContainer.setTag(null);
        this.titleText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones dirtyFlags with 0x4 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 9 and 10 select the index and the listener; any other id returns false.
        if (9 == variableId) {
            setSelectedIndex((ObservableInt) variable);
        } else if (10 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelectedIndex(@Nullable ObservableInt SelectedIndex) {
        // Stops observing any earlier ObservableInt in slot 0 and starts observing this one, so
        // only the current index triggers rebinds.
        updateRegistration(0, SelectedIndex);
        this.mSelectedIndex = SelectedIndex;
        synchronized (this) {
            // Bit 1 drives the visibility and label block in executeBindings.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            // Bit 2 makes executeBindings reapply the three click listeners.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only registered observable, so every other id returns false
                // and marks nothing.
                return onChangeDuration(
                        (ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDuration(
            ObservableInt SelectedIndex, int fieldId) {
        // Any other fieldId returns false, so only whole-object notifications cause a rebind.
        switch (fieldId) {
            // field id 0 stands for a change of all properties
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing under the lock lets setters that run during this pass mark the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableInt selectedIndex = this.mSelectedIndex;
        int selectedIndexValue = 0;
        String startLabelValue = null;
        View.OnClickListener clickHandler = this.mClickHandler;
        String titleTextValue = null;
        Typeface iconTypefaceValue = null;
        int selectedIndexDVisibility = 0;
        TypefaceManager bindUtilTypefaceManagerInstance = null;
        int selectedIndexRowVisibility = 0;
        String hintTextValue = null;

        // Bit 4 is set only by invalidateAll, so the typeface is read on a full refresh, not when
        // the index or listener changes.
        if ((dirtyFlags & 0x4L) != 0) {
            bindUtilTypefaceManagerInstance = TypefaceManager.getInstance();
            // If getInstance returns null, iconTypefaceValue stays null and setTypeface receives
            // null.
            if (bindUtilTypefaceManagerInstance != null) {
                iconTypefaceValue = bindUtilTypefaceManagerInstance.getTypeface();
            }
        }
        // 0x5 covers an index change or a full refresh.
        if ((dirtyFlags & 0x5L) != 0) {

            // A null ObservableInt leaves the value at 0, so the panel renders as it does for
            // index 0.
            if (selectedIndex != null) {
                // read selectedIndex.get()
                selectedIndexValue = selectedIndex.get();
            }
            boolean selectedIndexDNumber0 = (selectedIndexValue) == (0);
            boolean selectedIndexDNumber1 = (selectedIndexValue) == (1);

            if ((dirtyFlags & 0x5L) != 0) {
                if (selectedIndexDNumber0) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (selectedIndexDNumber1) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // For example, index 0 gives pickerContainer VISIBLE and endContainer and rowContainer
            // GONE; index 1 gives the reverse; index 2 gives GONE for all three.
            selectedIndexDVisibility = ((selectedIndexDNumber0) ? (View.VISIBLE) : (View.GONE));
            selectedIndexRowVisibility = ((selectedIndexDNumber1) ? (View.VISIBLE) : (View.GONE));
            // Each of these three labels takes its first literal only for index 0, so indexes 1, 2
            // and above all show the same second literals.
            hintTextValue = ((selectedIndexDNumber0) ? "选择时间" : "返回日历");
            startLabelValue = ((selectedIndexDNumber0) ? "清除" : "默认时间");
            titleTextValue = ((selectedIndexDNumber0) ? "回到今日" : "当前时间");
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.startLabel, startLabelValue);
            this.pickerContainer.setVisibility(selectedIndexDVisibility);
            this.endContainer.setVisibility(selectedIndexRowVisibility);
            this.rowContainer.setVisibility(selectedIndexRowVisibility);
            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
            TextViewBindingAdapter.setText(this.hintText, hintTextValue);
        }
        // 0x6 covers a listener change or a full refresh. startLabel, titleText and hintText share
        // one listener, which tells clicks apart by the View it receives.
        if ((dirtyFlags & 0x6L) != 0) {
            this.startLabel.setOnClickListener(clickHandler);
            this.titleText.setOnClickListener(clickHandler);
            this.hintText.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs last but uses only the typeface read in the first block.
            this.titleView.setTypeface(iconTypefaceValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit waits, which includes the time straight after construction.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 replaces any pending bits; bit 4 alone makes executeBindings redo
            // every block.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
