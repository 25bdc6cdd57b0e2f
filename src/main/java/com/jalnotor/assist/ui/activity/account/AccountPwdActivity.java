/*
 * Changes the signed-in admin's password. The three inputs accept only ASCII letters and digits
 * and are masked, and changePassword checks them before sending the encoded old and new values. On
 * success the session is cleared with AppSession.logout and -1 is posted on the default EventBus,
 * the same step the logout dialog in AccountDetailActivity takes.
 */
package com.jalnotor.assist.ui.activity.account;

import android.view.View;

import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.binding.ActivityAccountPwdBinding;
import com.jalnotor.assist.util.AppSession;
import com.jalnotor.assist.util.InputValidator;
import com.jalnotor.assist.util.PasswordEncoder;
import com.jalnotor.assist.util.ToastUtils;

import api.ApiRequests;

import java.util.TreeMap;

import org.simple.eventbus.EventBus;

@Router
public class AccountPwdActivity extends DataBindingActivity<ActivityAccountPwdBinding> implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_pwd;
    }

    @Override
    public void initView() {
        setTitle("修改密码");
        viewBinding.setClickListener(this);

        // Each input gets a pattern that matches every character other than ASCII digits and
        // letters.
        viewBinding.pwdInput.setFilter("[^0-9a-zA-Z]");
        viewBinding.nameInput.setFilter("[^0-9a-zA-Z]");
        viewBinding.confirmInput.setFilter("[^0-9a-zA-Z]");

        viewBinding.pwdInput.setPwdMode(true);
        viewBinding.nameInput.setPwdMode(true);
        viewBinding.confirmInput.setPwdMode(true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm_tv: {
                changePassword();
                break;
            }
        }
    }

    private void changePassword() {
        // pwdInput holds the current password and nameInput the new one; confirmInput must equal
        // nameInput.
        String pwd = viewBinding.pwdInput.getText();
        String newPwd = viewBinding.nameInput.getText();
        String confirmPwd = viewBinding.confirmInput.getText();

        // Both the current and the new password must match PASSWORD_PATTERN. The confirmation is
        // compared for equality only after that, so a mismatch is reported only once both pass.
        if (!InputValidator.matchesPattern(InputValidator.PASSWORD_PATTERN, pwd)
                || !InputValidator.matchesPattern(InputValidator.PASSWORD_PATTERN, newPwd)) {
            ToastUtils.showToast("密码必须是6-32位的数字、字母组合");
            return;
        }

        if (!newPwd.equals(confirmPwd)) {
            ToastUtils.showToast("两次密码不同");
            return;
        }

        TreeMap<String, Object> params = new TreeMap<>();
        // Both values go through PasswordEncoder.encode before sending, as login does for its
        // password field.
        params.put("originPwd", PasswordEncoder.encode(pwd));
        params.put("newPwd", PasswordEncoder.encode(newPwd));
        progressDialog.show();
        ApiRequests.modifyPassword(params)
                .subscribe(new HttpResultSubscriber<Object>() {
                    @Override
                    public void _onError(String error) {
                        progressDialog.dismiss();
                        ToastUtils.showToast(error);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        progressDialog.dismiss();
                        ToastUtils.showToast("修改成功,请重新登录");

                        AppSession.logout();
                        EventBus.getDefault().post(-1);
                    }
                });
    }
}
