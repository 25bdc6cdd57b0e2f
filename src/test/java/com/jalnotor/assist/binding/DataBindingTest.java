/*
 * Checks that rows inflated from item_option and item_supplier through DataBindingUtil show their
 * bean and follow observable changes. Each test puts the row into a Robolectric activity and sets
 * the binding variables. It then idles the main looper before every check. The option row shows
 * its name, and shows its mark only while the observable selected id equals the option's id. The
 * supplier row swaps its checked and unchecked icons according to the bean's selected flag.
 */
package com.jalnotor.assist.binding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.OptionBean;
import com.jalnotor.assist.bean.SupplierBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** List rows inflated through the app's binding registry, as the lists do. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @Test
    public void rowShowsItsOptionAndFollowsTheSelection() {
        ItemOptionBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.item_option, null, false);
        LinearLayout row = (LinearLayout) binding.getRoot();
        // The row goes into an activity's content view so it is attached and shown, as it would be
        // in a list.
        showOnScreen(row);
        // Children are found by position, so these lookups depend on the layout's child order: the
        // mark first, then the name text.
        View selectedMark = row.getChildAt(0);
        TextView nameText = (TextView) row.getChildAt(1);

        OptionBean option = new OptionBean();
        option.id = 3;
        option.name = "现金";
        // The selected id 1 differs from the option's id 3, so the mark must start hidden.
        ObservableInt selectedId = new ObservableInt(1);
        binding.setOption(option);
        binding.setCount(selectedId);
        // Bindings run on the main looper, not inside the setter.
        assertEquals("", nameText.getText().toString());
        idleMainLooper();
        assertEquals("现金", nameText.getText().toString());
        assertEquals(View.GONE, selectedMark.getVisibility());

        // Selecting the option elsewhere reaches the row through the observable alone.
        selectedId.set(3);
        // The id now equals the option's id, so the mark turns visible with no new setOption call.
        idleMainLooper();
        assertEquals(View.VISIBLE, selectedMark.getVisibility());

        selectedId.set(1);
        idleMainLooper();
        assertEquals(View.GONE, selectedMark.getVisibility());
    }

    @Test
    public void supplierRowFollowsItsSelectedFlag() {
        ItemSupplierBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.item_supplier, null, false);
        ViewGroup row = (ViewGroup) binding.getRoot();
        showOnScreen(row);
        // The icons sit inside the first child of the row's first child: index 0 is the checked
        // icon, index 1 the unchecked.
        ViewGroup icons = (ViewGroup) ((ViewGroup) row.getChildAt(0)).getChildAt(0);
        View checkedIcon = icons.getChildAt(0);
        View uncheckedIcon = icons.getChildAt(1);

        SupplierBean supplier = new SupplierBean();
        supplier.name = "鲜果供应";
        binding.setSupplier(supplier);
        idleMainLooper();
        // A fresh SupplierBean is expected to be unselected, so only the unchecked icon shows.
        assertEquals(View.GONE, checkedIcon.getVisibility());
        assertEquals(View.VISIBLE, uncheckedIcon.getVisibility());

        // The purchase plan screen only flips the bean's flag; the row redraws itself.
        supplier.selected.set(true);
        idleMainLooper();
        assertEquals(View.VISIBLE, checkedIcon.getVisibility());
        assertEquals(View.GONE, uncheckedIcon.getVisibility());
    }

    private static void showOnScreen(View view) {
        // A new plain activity is built for each call, and setContentView replaces its content
        // with the row.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(view);
    }

    private static void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
