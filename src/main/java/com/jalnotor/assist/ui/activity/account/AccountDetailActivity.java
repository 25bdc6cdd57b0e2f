/*
 * Shows the signed-in admin's account menu, reading the role name and permission ids from
 * AppSession.adminDetail, which must be set before this screen opens. Taps go through onClick to
 * the profile, password and read-only permission screens, or to a logout confirmation dialog built
 * once in initView.
 */
package com.jalnotor.assist.ui.activity.account;

import android.view.View;

import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.binding.AccountDetailBinding;
import com.jalnotor.assist.data.ExtraMap;
import com.jalnotor.assist.util.AppSession;
import com.jalnotor.assist.util.Navigator;
import com.jalnotor.assist.dialog.NormalDialog;

import org.simple.eventbus.EventBus;

@Router
public class AccountDetailActivity extends DataBindingActivity<AccountDetailBinding> implements View.OnClickListener {
    private NormalDialog logoutDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_detail;
    }

    @Override
    public void initView() {
        setTitle("账户管理");
        viewBinding.setClickListener(this);

        viewBinding.amountText.setText(AppSession.adminDetail.roleName);

        // The dialog is created once and reused. Confirming dismisses it, clears the session
        // through AppSession.logout and posts -1 on the default EventBus for whichever subscriber
        // handles it.
        logoutDialog = new NormalDialog(context);
        logoutDialog.setContent("请确认是否退出账户");
        logoutDialog.setOkListener(view -> {
            logoutDialog.dismiss();
            AppSession.logout();

            EventBus.getDefault().post(-1);
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.info_view: {
                Navigator.startActivity(AccountInfoActivity.class);
                break;
            }
            case R.id.pwd_view: {
                Navigator.startActivity(AccountPwdActivity.class);
                break;
            }
            case R.id.role_view: {
                // Passes the comma-joined ids with edit set to false, so AuthActivity only
                // displays them and ignores taps on permissions.
                Navigator.startActivityWithExtras(AuthActivity.class,
                        ExtraMap.create("ids", AppSession.adminDetail.authIds).add("edit", false).build());
                break;
            }
            case R.id.logout_tv: {
                logoutDialog.show();
                break;
            }
        }
    }

}
