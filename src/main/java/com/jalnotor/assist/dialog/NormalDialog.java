/*
 * General message dialog with a title, content text, either a cancel/OK pair or a single got-it
 * button, and an optional checkbox tied to a stored version code. Callers set texts and listeners,
 * pick the button row with setButtonMode and, when needed, reveal the checkbox through
 * setVersionCheck. Cancel and got-it dismiss by default. OK has no action until setOkListener is
 * called.
 */
package com.jalnotor.assist.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jalnotor.assist.R;
import com.jalnotor.assist.data.AppPreference;

public class NormalDialog extends Dialog {

    public TextView titleView;
    public TextView contentView;
    public TextView okButton;
    public TextView cancelButton;
    public TextView gotItButton;
    private View rootView;
    private Context context;
    private View checkLayout;
    private CheckBox checkBox;

    /**
     * Read when the checkbox changes, so setVersionCheck must run before the user can tick it.
     * Until then, ticking stores 0.
     */
    private int versionCode;

    public NormalDialog(Context context) {
        super(context, R.style.hint_dialog);
        this.context = context;

        this.rootView = LayoutInflater.from(context).inflate(R.layout.dialog_normal, null);

        checkLayout = rootView.findViewById(R.id.check_layout);
        checkBox = rootView.findViewById(R.id.checkbox);

        // Checking stores versionCode in AppPreference, and unchecking stores -1.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                AppPreference.setVersionCodeHint(versionCode);
            } else {
                AppPreference.setVersionCodeHint(-1);
            }
        });

        titleView = rootView.findViewById(R.id.dialog_title);
        contentView = rootView.findViewById(R.id.dialog_content);
        okButton = rootView.findViewById(R.id.dialog_btn_ok);
        cancelButton = rootView.findViewById(R.id.dialog_btn_cancel);
        gotItButton = rootView.findViewById(R.id.got_it);

        setContentView(rootView);


        Window dialogWindow = getWindow();
        Display d = dialogWindow.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (d.getWidth() * 0.85);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        cancelButton.setOnClickListener(v -> dismiss());

        gotItButton.setOnClickListener(v -> dismiss());

    }

    public void setOkListener(View.OnClickListener listener) {
        okButton.setOnClickListener(listener);
    }

    /**
     * Overloads Dialog.setTitle for String arguments and writes titleView, not the window title.
     */
    public void setTitle(String title) {
        titleView.setText(title);
    }


    /**
     * Replaces the default dismiss handler, so a listener that should close the dialog must call
     * dismiss itself.
     */
    public void setGotItListener(View.OnClickListener listener) {
        gotItButton.setOnClickListener(listener);
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    /**
     * Like setGotItListener, this replaces the default dismiss on cancel.
     */
    public void setCancelListener(View.OnClickListener listener) {
        cancelButton.setOnClickListener(listener);
    }

    // mode 0 shows the two-button row, mode 1 shows the single "got it" button
    public void setButtonMode(int mode) {
        // Any mode other than 0 or 1 hides both button rows.
        rootView.findViewById(R.id.two_btn_layout).setVisibility(mode == 0 ? View.VISIBLE : View.GONE);
        gotItButton.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Visibility takes a View constant such as View.VISIBLE or View.GONE.
     */
    public void setVersionCheck(int visibility, int versionCode) {
        this.versionCode = versionCode;
        checkLayout.setVisibility(visibility);
    }
}
