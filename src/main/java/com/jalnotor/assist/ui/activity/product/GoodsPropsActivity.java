/*
 * Lets the user edit a goods item's property list, where each property has a name, a type flag
 * switched between 1 and 2, and two parallel lists of value texts and added amounts. initView
 * parses goodsBean.props as JSON into propList and builds one view_props block per property
 * through addPropView. Clicks inside those blocks open a small set of shared dialogs: name input,
 * value and amount input, an action list and a confirm dialog. Because the dialogs are shared,
 * each click that opens one first stores its target in the current* fields, and the dialog
 * callbacks then act on whatever those fields hold. Confirming checks that every property has at
 * least one value and writes propList back into goodsBean.props as JSON before finishing.
 */
package com.jalnotor.assist.ui.activity.product;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.jalnotor.annotation.apt.Extra;
import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.bean.GoodsBean;
import com.jalnotor.assist.bean.GoodsProp;
import com.jalnotor.assist.binding.PropsListBinding;
import com.jalnotor.assist.binding.ViewPropsBinding;
import com.jalnotor.assist.dialog.InputDialog;
import com.jalnotor.assist.dialog.ListDialog;
import com.jalnotor.assist.dialog.NormalDialog;
import com.jalnotor.assist.dialog.PropValueDialog;
import com.jalnotor.assist.util.JsonUtils;
import com.jalnotor.assist.util.MoneyFormatter;
import com.jalnotor.assist.util.ToastUtils;

import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品属性页面
 */
@Router
public class GoodsPropsActivity extends DataBindingActivity<PropsListBinding> implements View.OnClickListener {

    /**
     * Injected through the Extra annotation; its props string is read once in initView and
     * overwritten only when the user confirms.
     */
    @Extra("goodsBean")
    public GoodsBean goodsBean;

    /**
     * Working copy of the properties. For each element, propValues and propAddedList are kept the
     * same length and in the same order as the item views in that property's tagLayout.
     */
    private List<GoodsProp> propList;

    /**
     * Target of the next dialog callback, together with the current* fields below; each is set by
     * the click that opened the dialog.
     */
    private ViewPropsBinding currentBinding;

    private PropValueDialog propValueDialog;
    private InputDialog propNameDialog;
    private NormalDialog confirmDialog;
    private ListDialog listDialog;

    private GoodsProp currentProp;
    private LinearLayout currentValueLayout;
    /**
     * A value of -1 puts the value dialog in add mode; 0 or more means an existing value is being
     * edited.
     */
    private int currentValueIndex;
    private String currentValueText;
    private Long currentValueAmount;


    @Override
    public int getLayoutId() {
        return R.layout.activity_props;
    }

    @Override
    public void initView() {
        setTitle("商品属性");
        viewBinding.setClickHandler(this);

        // A null or empty props string starts with no properties instead of being parsed.
        if (StringUtils.isNotEmpty(goodsBean.props)) {
            propList = JsonUtils.parseList(goodsBean.props, GoodsProp.class);
        } else {
            propList = new ArrayList<>();
        }

        // The blocks are built while the dialog fields are still null. This works because their
        // listeners read those fields only when clicked, and by then the code below has created
        // the dialogs.
        for (GoodsProp goodsProp : propList) {
            addPropView(goodsProp);
        }


        propNameDialog = new InputDialog(context);
        // Rejects an empty name, a name over 10 characters, or an exact duplicate by returning
        // before dismiss. The dialog stays open with the text, and only an accepted name closes
        // it.
        addPropNameCallback = content -> {
            if (StringUtils.isEmpty(content)) {
                ToastUtils.showToast("请输入属性项名称");
                return;
            }
            if (content.length() > 10) {
                ToastUtils.showToast("请输入属性项名称长度不能大于10");
                return;
            }
            for (GoodsProp prop : propList) {
                if (prop.propName.equals(content)) {
                    ToastUtils.showToast(prop.propName + " 已存在");
                    return;
                }
            }
            propNameDialog.dismiss();
            GoodsProp goodsProp = new GoodsProp();
            goodsProp.propValues = new ArrayList<>();
            goodsProp.propAddedList = new ArrayList<>();
            // A new property starts as type 1, so its switch is shown unchecked.
            goodsProp.type = 1;
            goodsProp.propName = content;
            addPropView(goodsProp);
            propList.add(goodsProp);
        };

        editPropNameCallback = content -> {
            if (StringUtils.isEmpty(content)) {
                ToastUtils.showToast("请输入属性项名称");
                return;
            }
            if (content.length() > 10) {
                ToastUtils.showToast("请输入属性项名称长度不能大于10");
                return;
            }
            for (GoodsProp prop : propList) {
                // The duplicate check skips currentProp itself, so saving a property under its
                // unchanged name is accepted.
                if (prop.propName.equals(content) && !prop.equals(currentProp)) {
                    ToastUtils.showToast(prop.propName + " 已存在");
                    return;
                }
            }
            propNameDialog.dismiss();
            currentProp.propName = content;
            // Only the header text changes; the property's values and their views stay as they
            // are.
            currentBinding.valueView.setText(content);
        };

        propValueDialog = new PropValueDialog(context);
        // Action 1 is save. Any other action falls through to dismiss, while a failed check
        // returns early and leaves the dialog open.
        propValueDialog.setListener((action) -> {
            if (action == 1) {
                String content = propValueDialog.getText();
                if (StringUtils.isEmpty(content)) {
                    ToastUtils.showToast("请输入正确的属性值");
                    return;
                }
                if (content.length() > 10) {
                    ToastUtils.showToast("请输入属性值长度不能大于10");
                    return;
                }
                Long added = propValueDialog.getDate();
                // A missing or negative amount is refused; zero is allowed.
                if (added == null || added < 0) {
                    ToastUtils.showToast("请输入正确的加价金额");
                    return;
                }

                // idx ends as the position of an existing value with the same text, or -1 if there
                // is none.
                int idx = -1;
                for (int i = 0; i < currentProp.propValues.size(); i++) {
                    if (content.equals(currentProp.propValues.get(i))) {
                        idx = i;
                        break;
                    }
                }

                if (currentValueIndex < 0) {
                    if (idx >= 0) {
                        ToastUtils.showToast("属性值已存在");
                        return;
                    }

                    currentProp.propValues.add(content);
                    currentProp.propAddedList.add(added);

                    // Position of the new value at the time it is added, captured for the
                    // listeners below.
                    int index = currentProp.propValues.size() - 1;
                    // Copies the current fields into locals so this item's listeners keep their
                    // own targets after the fields are reused for other clicks.
                    ViewPropsBinding binding = currentBinding;
                    GoodsProp prop = currentProp;

                    LinearLayout itemView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_prop_value, binding.tagLayout, false);
                    TextView valueView = itemView.findViewById(R.id.value_tv);
                    TextView addedView = itemView.findViewById(R.id.added_tv);
                    itemView.setOnClickListener(clicked -> showValueEditor(
                            binding, prop, itemView, index, valueView, addedView, clicked));
                    itemView.findViewById(R.id.delete_img).setOnClickListener(view -> {
                        currentBinding = binding;
                        currentProp = prop;
                        currentValueLayout = itemView;
                        currentValueIndex = index;
                        currentValueText = valueView.getText().toString();

                        confirmDialog.setTitle("删除属性值");
                        confirmDialog.setContent("是否删除此属性值: " + currentValueText);
                        confirmDialog.setOkListener(deletePropValueCallback);
                        confirmDialog.show();
                    });

                    valueView.setText(content);
                    addedView.setText("+ " + MoneyFormatter.formatAmount(added));

                    binding.tagLayout.addView(itemView);
                } else {
                    // Re-reads the item's position from the layout instead of the captured index,
                    // because deleting an earlier sibling shifts later ones. For example, with
                    // values A, B, C and A deleted, editing C looks it up at 1 rather than 2.
                    currentValueIndex = currentBinding.tagLayout.indexOfChild(currentValueLayout);
                    // Keeping the same text at the same position is allowed; only a match on a
                    // different value counts as a duplicate.
                    if (idx >= 0 && idx != currentValueIndex) {
                        ToastUtils.showToast("属性值已存在");
                        return;
                    }
                    currentProp.propValues.set(currentValueIndex, content);
                    currentProp.propAddedList.set(currentValueIndex, added);

                    TextView valueView = currentValueLayout.findViewById(R.id.value_tv);
                    TextView addedView = currentValueLayout.findViewById(R.id.added_tv);

                    valueView.setText(content);
                    addedView.setText("+ " + MoneyFormatter.formatAmount(added));
                }
            }
            propValueDialog.dismiss();
        });

        deletePropCallback = v -> {
            confirmDialog.dismiss();
            // Removes the property from the list and drops its whole block from secondLayout.
            propList.remove(currentProp);
            viewBinding.secondLayout.removeView(currentBinding.getRoot());
        };

        deletePropValueCallback = v -> {
            confirmDialog.dismiss();

            // Uses the same layout lookup as the edit path, so the list entries removed match the
            // view removed.
            currentValueIndex = currentBinding.tagLayout.indexOfChild(currentValueLayout);
            currentProp.propValues.remove(currentValueIndex);
            currentProp.propAddedList.remove(currentValueIndex);
            currentBinding.tagLayout.removeView(currentValueLayout);

            // Logs the property and the number of value views left after deletion.
            core.util.log.DebugLogger.log(JsonUtils.toJson(currentProp));
            core.util.log.DebugLogger.log(currentBinding.tagLayout.getChildCount() + "");
        };

        confirmDialog = new NormalDialog(context);
        listDialog = new ListDialog(context);
        // Item order matters for the click handler below: position 0 edits the name, and any other
        // position deletes the property.
        List items = new ArrayList<>();
        items.add("修改属性项");
        items.add("删除属性项");
        listDialog.showItems(items, (dialog, position) -> {
            dialog.dismiss();
            if (position == 0) {
                propNameDialog.setTitle("编辑属性项");
                propNameDialog.setCallback(editPropNameCallback);
                propNameDialog.setText(currentProp.propName);
                propNameDialog.setHint("请输入属性项名称");
                propNameDialog.show();
            } else {
                confirmDialog.setTitle("删除属性项");
                confirmDialog.setContent("是否删除此属性项: " + currentProp.propName);
                confirmDialog.setOkListener(deletePropCallback);
                confirmDialog.show();
            }
        });
    }


    private InputDialog.InputCallback addPropNameCallback;

    private InputDialog.InputCallback editPropNameCallback;

    private View.OnClickListener deletePropCallback;

    private View.OnClickListener deletePropValueCallback;


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_view:
                // Allows at most 20 properties, checked before the name dialog opens.
                if (propList.size() >= 20) {
                    ToastUtils.showToast("属性项最多20个");
                    return;
                }
                propNameDialog.setTitle("添加属性项");
                propNameDialog.setCallback(addPropNameCallback);
                // Clears any text left in the shared dialog by an earlier edit.
                propNameDialog.setText("");
                propNameDialog.setHint("请输入属性项名称");
                propNameDialog.show();
                break;

            case R.id.confirm_tv:
                for (GoodsProp prop : propList) {
                    // The first property without values stops the save and is named in the toast.
                    if (prop.propValues.size() == 0) {
                        ToastUtils.showToast(prop.propName + "未设置属性");
                        return;
                    }
                }
                // Serialises the whole list back into the bean, and only then closes the page.
                goodsBean.props = JsonUtils.toJson(propList);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 添加属性
     *
     * @param goodsProp 属性
     */
    private void addPropView(GoodsProp goodsProp) {
        // Attaching to secondLayout appends each block after the earlier ones, so the block order
        // follows propList.
        ViewPropsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.view_props, viewBinding.secondLayout, true);
        binding.valueView.setText(goodsProp.propName);
        binding.enableSwitch.setChecked(goodsProp.type == 2);
        binding.firstRowLayout.setOnClickListener((v) -> {
            // Type 1 becomes 2, and any other value becomes 1. The switch shows checked only for
            // type 2.
            goodsProp.type = goodsProp.type == 1 ? 2 : 1;
            binding.enableSwitch.setChecked(goodsProp.type == 2);
        });

        int index = 0;
        // Reads propAddedList at the same index as propValues, so that list must be at least as
        // long as propValues.
        for (String value : goodsProp.propValues) {
            Long added = goodsProp.propAddedList.get(index);
            LinearLayout itemView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_prop_value, binding.tagLayout, false);
            TextView valueView = itemView.findViewById(R.id.value_tv);
            TextView addedView = itemView.findViewById(R.id.added_tv);
            // copy of the loop index for the listeners below
            int valueIndex = index;
            itemView.setOnClickListener(clicked -> openValueEditor(
                    binding, goodsProp, itemView, valueIndex, valueView, addedView, clicked));
            itemView.findViewById(R.id.delete_img).setOnClickListener(view -> {
                currentBinding = binding;
                currentProp = goodsProp;
                currentValueLayout = itemView;
                currentValueIndex = valueIndex;
                currentValueText = valueView.getText().toString();

                confirmDialog.setTitle("删除属性值");
                confirmDialog.setContent("是否删除此属性值: " + currentValueText);
                confirmDialog.setOkListener(deletePropValueCallback);
                confirmDialog.show();
            });

            valueView.setText(value);
            addedView.setText("+ " + MoneyFormatter.formatAmount(added));

            binding.tagLayout.addView(itemView);

            index++;
        }


        // Stores this property as the target and opens the edit/delete action list.
        binding.secondRowLayout.setOnClickListener((clicked) -> {
            currentProp = goodsProp;
            currentBinding = binding;
            listDialog.show();
        });

        binding.titleView.setOnClickListener((clicked) -> {
            // Allows at most 20 values per property.
            if (goodsProp.propValues.size() >= 20) {
                ToastUtils.showToast("属性值最多20个");
                return;
            }
            currentBinding = binding;
            currentProp = goodsProp;
            // Add mode: the value dialog opens with empty text and an amount of 0.
            currentValueIndex = -1;
            currentValueText = "";
            currentValueAmount = 0L;

            propValueDialog.setValue(currentValueText, currentValueAmount);
            propValueDialog.show();
        });

    }

    /**
     * Loads the clicked value item into the current* fields and opens the value dialog prefilled.
     * The amount text is stripped of "¥" and spaces before parsing, and a null parse result falls
     * back to 0. Wired to items added during this session.
     */
    public void showValueEditor(ViewPropsBinding binding, GoodsProp goodsProp, LinearLayout linearLayout, int currentValueIndex, TextView textView, TextView textView2, View view) {
        this.currentBinding = binding;
        this.currentProp = goodsProp;
        this.currentValueLayout = linearLayout;
        this.currentValueIndex = currentValueIndex;
        this.currentValueText = textView.getText().toString();
        this.currentValueAmount = MoneyFormatter.parseAmount(textView2.getText().toString().replaceAll("¥", "").replaceAll(" ", "").trim());
        if (this.currentValueAmount == null) {
            this.currentValueAmount = 0L;
        }
        this.propValueDialog.setValue(this.currentValueText, this.currentValueAmount.longValue());
        this.propValueDialog.show();
    }
    /**
     * Same steps as showValueEditor, wired to the value items that addPropView builds from
     * existing properties.
     */
    public void openValueEditor(ViewPropsBinding binding, GoodsProp goodsProp, LinearLayout linearLayout, int i, TextView textView, TextView textView2, View view) {
        this.currentBinding = binding;
        this.currentProp = goodsProp;
        this.currentValueLayout = linearLayout;
        this.currentValueIndex = i;
        this.currentValueText = textView.getText().toString();
        this.currentValueAmount = MoneyFormatter.parseAmount(textView2.getText().toString().replaceAll("¥", "").replaceAll(" ", "").trim());
        if (this.currentValueAmount == null) {
            this.currentValueAmount = 0L;
        }
        this.propValueDialog.setValue(this.currentValueText, this.currentValueAmount.longValue());
        this.propValueDialog.show();
    }
}
