/*
 * Bottom-anchored dialog that logs a member in through ApiRequests.cashierMemberLogin, using a
 * code typed on an in-dialog keyboard in mode 0 or, in mode 1, with the keyboard hidden. Typed
 * input is echoed in grouped form. Confirmed input, or text passed to searchMember, goes through
 * loadMember. The returned MemberBean is stored, bound to the layout and flagged through hasMember
 * until logout clears it. The loading flag and a non-null member both block further lookups, so a
 * new member can only be loaded after logout. State changes are reported to the optional
 * ResultListener as integer codes.
 */
package com.jalnotor.assist.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import api.ApiRequests;

import com.jalnotor.assist.R;
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.bean.MemberBean;
import com.jalnotor.assist.binding.MemberDialogBinding;
import com.jalnotor.assist.ui.view.Keyboard;
import com.jalnotor.assist.util.DisplayUtil;
import com.jalnotor.assist.util.ToastUtils;

import org.apache.commons.lang3.StringUtils;

import java.util.TreeMap;

public class MemberDialog extends Dialog implements View.OnClickListener {

    /**
     * Bound to the layout through setVisible; set true after a successful lookup and false on
     * logout.
     */
    private ObservableBoolean hasMember;
    private MemberDialogBinding binding;
    /**
     * True between showLoading and hideLoading; both onConfirm and loadMember refuse to start
     * another request while it is set.
     */
    private boolean loading;
    private MemberBean member;
    private Context context;
    private ResultListener listener;
    /**
     * 0 shows the keyboard and any other value hides it; getMode reads it back.
     */
    private int mode;
    /**
     * Set only by showWithPayType and returned unchanged by getPayType.
     */
    private int payType;

    /**
     * Reused for every keystroke; it is cleared before and after formatting so no text carries
     * over between calls.
     */
    private StringBuilder keyBody = new StringBuilder();

    public MemberDialog(Context context) {
        super(context, R.style.bottom_dialog);
        hasMember = new ObservableBoolean(false);
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_member, null, false);
        setContentView(binding.getRoot());
        binding.setClickHandler(this);
        binding.setVisible(hasMember);

        Window window = this.getWindow();
        Display display = window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();

        // Full display width plus bottom gravity make the dialog span the screen along its bottom
        // edge.
        params.width = display.getWidth();
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);

        // The false flag means the size is in pixels, so spToPx converts 18sp first; the span
        // covers the whole hint so the placeholder renders at that size whatever the field's own
        // text size is.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(DisplayUtil.spToPx(18.0F), false);

        SpannableString ss = new SpannableString("输入会员码/卡号/手机号");
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.nameText.setHint(new SpannedString(ss));

        binding.keyboard.setPointFlag(false);
        binding.keyboard.setTwoZeroflag(false);
        binding.keyboard.setValue("");
        // Input is capped at 32 characters and starts empty.
        binding.keyboard.setMaxLength(32);
        binding.keyboard.setNumberMode(false);
        binding.keyboard.setOnClickBtnLister(new Keyboard.KeyboardListener() {

            @Override
            public void onValueChanged(String value) {
                keyBody.setLength(0);
                // group the input as 3-4-4-... for display
                for (int i = 0; i < value.length(); i++) {
                    keyBody.append(value.charAt(i));
                    // Worked example: for "13812345678" spaces follow indices 2, 6 and 10, giving
                    // "138 1234 5678 " with a space after the last character too.
                    if (i % 4 == 2) {
                        keyBody.append(' ');
                    }
                }
                binding.nameText.setText(keyBody.toString());
                keyBody.setLength(0);
            }

            @Override
            public void onConfirm(String s) {
                // A confirm while a request is in flight is dropped rather than queued.
                if (loading) return;
                loadMember(s);
            }
        });

        // Runs before any listener can be set, so this initial switch reports nothing.
        switchMode(0);
    }

    @Override
    public void onClick(View v) {
        // Only sm_view reports a code directly (10); the two mode views report 1 through
        // switchMode.
        switch (v.getId()) {
            case R.id.jp_view:
                switchMode(0);
                break;
            case R.id.sk_view:
                switchMode(1);
                break;
            case R.id.logout_tv:
                logout();
                break;
            case R.id.close_img:
                dismiss();
                break;
            case R.id.sm_view:
                if (listener != null) {
                    listener.onResult(10);
                }
                break;
        }
    }

    private void loadMember(String memberCode) {
        // Empty input, a pending request or an already loaded member each end the call with no
        // request and no feedback to the user.
        if (StringUtils.isEmpty(memberCode) || loading || member != null) return;
        // TreeMap keeps the request parameters sorted by key.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("memberCode", memberCode);
        params.put("clearNodeId", 1);
        showLoading();
        ApiRequests.cashierMemberLogin(params).subscribe(new HttpResultSubscriber<MemberBean>() {
            @Override
            public void _onError(String message) {
                // On failure member stays null, so the same code can be confirmed again.
                hideLoading();
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccess(MemberBean data) {
                hideLoading();
                member = data;
                binding.setMember(member);
                hasMember.set(true);
                // The lookup input is reset once a member is held, and listeners get 99 only after
                // member, binding and hasMember are all updated.
                binding.keyboard.setValue("");
                if (listener != null) {
                    listener.onResult(99);
                }
            }
        });
    }

    public int getPayType() {
        return payType;
    }

    /**
     * Takes text obtained outside the keyboard and applies the same guards as a keyboard confirm.
     */
    public void searchMember(String text) {
        loadMember(text);
    }

    public int getMode() {
        return mode;
    }

    /**
     * Listeners see two codes in order: switchMode(0) reports 1 first, then 100 follows.
     */
    private void logout() {
        member = null;
        hasMember.set(false);
        switchMode(0);
        if (listener != null) {
            listener.onResult(100);
        }
    }

    /**
     * The progress bar replaces the avatar while the request runs; hideLoading reverses both and
     * clears the flag on success and on error alike.
     */
    private void showLoading() {
        loading = true;
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.avatarImage.setVisibility(View.GONE);
    }

    private void hideLoading() {
        loading = false;
        binding.progressBar.setVisibility(View.GONE);
        binding.avatarImage.setVisibility(View.VISIBLE);
    }

    /**
     * The listener gets 1 before payType is stored, so calling getPayType inside that callback
     * still returns the previous value.
     */
    public void showWithPayType(int payType) {
        if (listener != null) {
            listener.onResult(1);
        }
        this.payType = payType;
        show();
    }

    private void switchMode(int mode) {
        this.mode = mode;
        // Mode 0 highlights the title text and shows the keyboard; the other branch highlights the
        // label instead, shows firstIcon and makes the keyboard INVISIBLE, which keeps its space
        // in the layout.
        if (mode == 0) {
            binding.iconImage.setImageResource(R.mipmap.keyboard1);
            binding.secondIcon.setImageResource(R.mipmap.shuaka0);
            binding.titleText.setTextColor(context.getResources().getColor(R.color.black));
            binding.labelText.setTextColor(context.getResources().getColor(R.color.color_6));
            binding.keyboard.setVisibility(View.VISIBLE);
            binding.firstIcon.setVisibility(View.GONE);
        } else {
            binding.iconImage.setImageResource(R.mipmap.keyboard0);
            binding.secondIcon.setImageResource(R.mipmap.shuaka1);
            binding.titleText.setTextColor(context.getResources().getColor(R.color.color_6));
            binding.labelText.setTextColor(context.getResources().getColor(R.color.black));
            binding.keyboard.setVisibility(View.INVISIBLE);
            binding.firstIcon.setVisibility(View.VISIBLE);
        }
        // Every switch, including one to the mode already active, reports 1.
        if (listener != null) {
            listener.onResult(1);
        }
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    public MemberBean getMember() {
        return member;
    }
}
