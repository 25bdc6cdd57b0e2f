/*
 * Edits a name and a money amount: setValue fills both fields, formatting the long through
 * MoneyFormatter. getText and getDate read them back, with the amount parsed from the trimmed
 * field text.
 */
package com.jalnotor.assist.dialog;

import android.content.Context;
import android.view.View;

import com.jalnotor.assist.R;
import com.jalnotor.assist.binding.PropValueDialogBinding;
import com.jalnotor.assist.util.MoneyFormatter;

public class PropValueDialog extends BaseBindingDialog<PropValueDialogBinding> implements View.OnClickListener {

    public PropValueDialog(Context context) {
        super(context);
    }

    public void setValue(String name, long value) {
        binding.nameEdit.setText(name);
        binding.valueEdit.setText(MoneyFormatter.format(value));
    }

    @Override
    void initView() {
        binding.setClickListener(this);
    }

    /**
     * Returns whatever MoneyFormatter.parse yields for the current text, so a hand-entered value
     * must follow the format that setValue writes.
     */
    public Long getDate() {
        return MoneyFormatter.parse(binding.valueEdit.getText().toString().trim());
    }

    public String getText() {
        return binding.nameEdit.getText().toString();
    }

    @Override
    int getLayoutId() {
        return R.layout.dialog_prop_value;
    }

    @Override
    public void onClick(View view) {
        // Cancel sends 0 and ok sends 1; neither dismisses the dialog.
        switch (view.getId()) {
            case R.id.dialog_btn_cancel:
                if (listener != null) {
                    listener.onResult(0);
                }
                break;
            case R.id.dialog_btn_ok:
                if (listener != null) {
                    listener.onResult(1);
                }
                break;

        }
    }
}
