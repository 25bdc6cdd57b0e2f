/*
 * Holds typed references to all forty-nine views of the activity_house_goods_detail layout, along
 * with a click listener the layout can bind to. The views are two ScrollViews, two TabItems, one
 * TabLayout, two Switches, eight EditViews, six ImageViews, twelve TextViews, fourteen
 * LinearLayouts and two plain Views. Callers get an instance from inflate, which builds the
 * hierarchy, or from bind, which wraps an existing one. Both paths pass through ViewDataBinding
 * with the activity_house_goods_detail layout id. The constructor assigns every view field once,
 * so the whole set is ready when the factory returns.
 */
package com.jalnotor.assist.binding;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;

public abstract class HouseGoodsDetailBinding extends ViewDataBinding {

    @androidx.databinding.Bindable
    protected android.view.View.OnClickListener clickListener;

    /**
     * A ScrollView accepts only one direct child, so content placed under it in the layout is
     * wrapped in a single container.
     */
    @androidx.annotation.NonNull
    public final android.widget.ScrollView scrollView1;

    /**
     * TabLayout copies a TabItem's text, icon and custom layout into its own tab when the item is
     * added. After inflation, changing this reference does not change the visible tab; work with
     * tabLayout1's tabs instead.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.tabs.TabItem tabItem1;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout container1;

    /**
     * The image, text and container fields are plain framework widgets stored with their exact
     * types. Callers can use ImageView, TextView and LinearLayout methods directly.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView1;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView1;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout container2;

    /**
     * Held as the project's EditView type, so its own methods are available without a cast. There
     * are eight such fields, editView1 to editView8.
     */
    @androidx.annotation.NonNull
    public final com.jalnotor.assist.ui.view.EditView editView1;

    @androidx.annotation.NonNull
    public final com.jalnotor.assist.ui.view.EditView editView2;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView2;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView2;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout container3;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView3;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView4;

    /**
     * Typed only as View, so without a cast, callers have View-level members such as visibility
     * and background.
     */
    @androidx.annotation.NonNull
    public final android.view.View divider1;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView3;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout container4;

    @androidx.annotation.NonNull
    public final com.jalnotor.assist.ui.view.EditView editView3;

    /**
     * A framework Switch. Callers read its state through isChecked and react to changes by
     * registering a listener on it directly, since no checked-change listener is declared in this
     * class.
     */
    @androidx.annotation.NonNull
    public final android.widget.Switch switch1;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout container5;

    @androidx.annotation.NonNull
    public final com.jalnotor.assist.ui.view.EditView editView4;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout container6;

    @androidx.annotation.NonNull
    public final com.jalnotor.assist.ui.view.EditView editView5;

    /**
     * A second plain View. Like divider1, it offers only View-level members without a cast.
     */
    @androidx.annotation.NonNull
    public final android.view.View divider2;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView4;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout container7;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView5;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView6;

    /**
     * A second ScrollView, separate from scrollView1. The same single-child rule applies to its
     * layout content.
     */
    @androidx.annotation.NonNull
    public final android.widget.ScrollView scrollView2;

    /**
     * The second TabItem. The same rule applies as for tabItem1: later edits to it do not reach
     * the tab TabLayout built from it.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.tabs.TabItem tabItem2;

    @androidx.annotation.NonNull
    public final com.jalnotor.assist.ui.view.EditView editView6;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout container8;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView5;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView7;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView8;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout container9;

    /**
     * The only TabLayout field. Tab selection and tab content go through this reference, using
     * TabLayout's own tab objects rather than the TabItem fields.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout1;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout container10;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView6;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView9;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout container11;

    /**
     * The second Switch. Its checked state is independent of switch1, and each needs its own
     * listener.
     */
    @androidx.annotation.NonNull
    public final android.widget.Switch switch2;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout container12;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView10;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout container13;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView11;

    @androidx.annotation.NonNull
    public final com.jalnotor.assist.ui.view.EditView editView7;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView12;

    @androidx.annotation.NonNull
    public final com.jalnotor.assist.ui.view.EditView editView8;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout container14;

    /**
     * Takes forty-nine view arguments in the same order as the field declarations. Swapping two
     * arguments of the same type compiles without error but points a field at the wrong view, so
     * the order must match the layout lookup that calls this constructor.
     */
    protected HouseGoodsDetailBinding(Object bindingComponent,
        android.view.View root, int localFieldCount, android.widget.ScrollView scrollView1,
        com.google.android.material.tabs.TabItem tabItem1, android.widget.LinearLayout container1,
        android.widget.ImageView imageView1, android.widget.TextView textView1,
        android.widget.LinearLayout container2, com.jalnotor.assist.ui.view.EditView editView1,
        com.jalnotor.assist.ui.view.EditView editView2, android.widget.TextView textView2,
        android.widget.ImageView imageView2, android.widget.LinearLayout container3,
        android.widget.ImageView imageView3, android.widget.ImageView imageView4,
        android.view.View divider1, android.widget.TextView textView3,
        android.widget.LinearLayout container4, com.jalnotor.assist.ui.view.EditView editView3,
        android.widget.Switch switch1, android.widget.LinearLayout container5,
        com.jalnotor.assist.ui.view.EditView editView4, android.widget.LinearLayout container6,
        com.jalnotor.assist.ui.view.EditView editView5, android.view.View divider2,
        android.widget.TextView textView4, android.widget.LinearLayout container7,
        android.widget.TextView textView5, android.widget.TextView textView6,
        android.widget.ScrollView scrollView2, com.google.android.material.tabs.TabItem tabItem2,
        com.jalnotor.assist.ui.view.EditView editView6, android.widget.LinearLayout container8,
        android.widget.ImageView imageView5, android.widget.TextView textView7,
        android.widget.TextView textView8, android.widget.LinearLayout container9,
        com.google.android.material.tabs.TabLayout tabLayout1,
        android.widget.LinearLayout container10, android.widget.ImageView imageView6,
        android.widget.TextView textView9, android.widget.LinearLayout container11,
        android.widget.Switch switch2, android.widget.LinearLayout container12,
        android.widget.TextView textView10, android.widget.LinearLayout container13,
        android.widget.TextView textView11, com.jalnotor.assist.ui.view.EditView editView7,
        android.widget.TextView textView12, com.jalnotor.assist.ui.view.EditView editView8,
        android.widget.LinearLayout container14) {
        // ViewDataBinding records the root and sizes its tracking for localFieldCount observed
        // fields before any view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.scrollView1 = scrollView1;
        this.tabItem1 = tabItem1;
        this.container1 = container1;
        this.imageView1 = imageView1;
        this.textView1 = textView1;
        this.container2 = container2;
        this.editView1 = editView1;
        this.editView2 = editView2;
        this.textView2 = textView2;
        this.imageView2 = imageView2;
        this.container3 = container3;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.divider1 = divider1;
        this.textView3 = textView3;
        this.container4 = container4;
        this.editView3 = editView3;
        this.switch1 = switch1;
        this.container5 = container5;
        this.editView4 = editView4;
        this.container6 = container6;
        this.editView5 = editView5;
        this.divider2 = divider2;
        this.textView4 = textView4;
        this.container7 = container7;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.scrollView2 = scrollView2;
        this.tabItem2 = tabItem2;
        this.editView6 = editView6;
        this.container8 = container8;
        this.imageView5 = imageView5;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.container9 = container9;
        this.tabLayout1 = tabLayout1;
        this.container10 = container10;
        this.imageView6 = imageView6;
        this.textView9 = textView9;
        this.container11 = container11;
        this.switch2 = switch2;
        this.container12 = container12;
        this.textView10 = textView10;
        this.container13 = container13;
        this.textView11 = textView11;
        this.editView7 = editView7;
        this.textView12 = textView12;
        this.editView8 = editView8;
        this.container14 = container14;
    }

    /**
     * Abstract, so only a concrete subclass can store a listener and pass it to the views; the
     * instances returned by inflate and bind provide it.
     */
    public abstract void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener clickListener);

    @androidx.annotation.Nullable
    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }

    @androidx.annotation.NonNull
    public static HouseGoodsDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static HouseGoodsDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        // attachToRoot true with a non-null root adds the new hierarchy to root. attachToRoot
        // false uses root only for layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_house_goods_detail,
            root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static HouseGoodsDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static HouseGoodsDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // A null parent with no attachment means the layout_ attributes of the layout's root
        // element are ignored for the returned view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_house_goods_detail,
            null, false, component);
    }

    /**
     * Wraps an existing hierarchy without inflating anything. It resolves the default component
     * before delegating.
     */
    public static HouseGoodsDetailBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HouseGoodsDetailBinding bind(@androidx.annotation.NonNull android.view.View view,
        @androidx.annotation.Nullable Object component) {
        // The view must be the root of an activity_house_goods_detail hierarchy, because the
        // lookup uses that layout id before the result is cast to this type.
        return (HouseGoodsDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_house_goods_detail);
    }
}
