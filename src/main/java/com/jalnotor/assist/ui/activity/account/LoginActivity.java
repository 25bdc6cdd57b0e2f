/*
 * Signs an admin in and sets up the session. login sends the username and encoded password and
 * stores the returned token in AppSession; fetchAdminDetail then loads the admin record. Admins
 * whose weight is below WIGHT_LOWER_SUPER_ADMIN also go through loadIndustryStruct before the
 * record is saved. Each path that completes stores the detail in AppSession and AppPreference,
 * posts 1 on the default EventBus and finishes, while every error dismisses the progress dialog
 * and shows the message.
 */
package com.jalnotor.assist.ui.activity.account;

import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.bean.MmsIndustryStruct;
import com.jalnotor.assist.bean.OfficeClass;
import com.jalnotor.assist.bean.UmsAdminDetail;
import com.jalnotor.assist.bean.UmsAdminToken;
import com.jalnotor.assist.binding.LoginBinding;
import com.jalnotor.assist.data.AppPreference;
import com.jalnotor.assist.data.GlobalConstant;
import com.jalnotor.assist.util.AppSession;
import com.jalnotor.assist.util.DisplayUtil;
import com.jalnotor.assist.util.PasswordEncoder;
import com.jalnotor.assist.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;

import api.ApiRequests;

import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.simple.eventbus.EventBus;

/**
 * 登录界面
 */
@Router
public class LoginActivity extends DataBindingActivity<LoginBinding> implements View.OnClickListener {

    /**
     * Tracks the show-password toggle; false means the input is masked.
     */
    private boolean passwordVisible = false;

    @Override
    public int getLayoutId() {
        // fitsSystem is cleared alongside returning the layout id, and initView then makes the
        // status bar translucent.
        fitsSystem = false;
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setLightMode(this);
        viewBinding.setClickListener(this);

        // Only the hints are sized to 13sp through this pixel-size span; typed text keeps the
        // field's own size.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(DisplayUtil.spToPx(13.0F), false);
        SpannableString span = new SpannableString("请输入登录账号");
        span.setSpan(sizeSpan, 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewBinding.accountInput.setHint(new SpannedString(span));
        // Prefills the account name saved by the last login attempt.
        viewBinding.accountInput.setText(AppPreference.getUserNamwe());

        span = new SpannableString("请输入密码");
        span.setSpan(sizeSpan, 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewBinding.passwordInput.setHint(new SpannedString(span));

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The button is enabled only when the account has at least 3 characters and the
                // password at least 6. For example, account "ab" keeps it disabled whatever the
                // password is. The check reads both fields, so one watcher serves both.
                if (viewBinding.accountInput.getText().length() < 3
                        || viewBinding.passwordInput.getText().length() < 6) {
                    viewBinding.titleText.setEnabled(false);
                } else {
                    viewBinding.titleText.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        viewBinding.accountInput.addTextChangedListener(watcher);
        viewBinding.passwordInput.addTextChangedListener(watcher);

        // A message left in AppSession is shown once and the flag is cleared, so it does not
        // repeat on the next open.
        if (AppSession.hasPendingMessage) {
            ToastUtils.showToast(AppSession.pendingMessage);
            AppSession.hasPendingMessage = false;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_tv: {
                login();
                break;
            }
            case R.id.show_pwd_tv: {
                passwordVisible = !passwordVisible;
                if (passwordVisible) {
                    viewBinding.passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance()); // 显示
                    // Puts the cursor back at the end of the text after the transformation
                    // changes.
                    viewBinding.passwordInput.setSelection(viewBinding.passwordInput.getText().length());
                    // eyes_close is shown while the password is visible, and eyes_open while it is
                    // masked.
                    viewBinding.logoImage.setImageResource(R.mipmap.eyes_close);
                } else {
                    viewBinding.passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance()); // 隐藏
                    viewBinding.passwordInput.setSelection(viewBinding.passwordInput.getText().length());
                    viewBinding.logoImage.setImageResource(R.mipmap.eyes_open);
                }

                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Records in AppSession that the user left without signing in, for code that checks
        // loginCancelled.
        AppSession.loginCancelled = true;
        super.onBackPressed();
    }

    private void login() {
        if (StringUtils.isEmpty(viewBinding.accountInput.getText().toString())) {
            ToastUtils.showToast("请输入用户名");
            return;
        }
        if (StringUtils.isEmpty(viewBinding.passwordInput.getText().toString())) {
            ToastUtils.showToast("请输入密码");
            return;
        }

        TreeMap<String, Object> params = new TreeMap<>();
        params.put("username", viewBinding.accountInput.getText().toString());
        params.put("password", PasswordEncoder.encode(viewBinding.passwordInput.getText().toString()));

        progressDialog.show();
        // The username is saved before the request, so it persists whether or not login succeeds.
        AppPreference.setUserNamwe(viewBinding.accountInput.getText().toString());
        ApiRequests.login(params)
                .subscribe(new HttpResultSubscriber<UmsAdminToken>() {
                    @Override
                    public void _onError(String error) {
                        progressDialog.dismiss();
                        ToastUtils.showToast(error);
                    }

                    @Override
                    public void onSuccess(UmsAdminToken o) {
                        // The token is set in AppSession as soon as login succeeds, before the
                        // admin detail is loaded, and it stays set if a later step fails.
                        AppSession.token = o.token;
                        fetchAdminDetail(o);
                    }
                });
    }

    private void fetchAdminDetail(final UmsAdminToken token) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("id", token.adminId);
        // The token is passed explicitly in the params as well as being held in AppSession.
        params.put("token", token.token);
        ApiRequests.getAdminDetail(params)
                .subscribe(new HttpResultSubscriber<UmsAdminDetail>() {
                    @Override
                    public void _onError(String error) {
                        progressDialog.dismiss();
                        ToastUtils.showToast(error);
                    }

                    @Override
                    public void onSuccess(UmsAdminDetail o) {
                        o.token = token.token;
                        // Weights below WIGHT_LOWER_SUPER_ADMIN need the industry structure first,
                        // and loadIndustryStruct saves the detail. Higher weights are saved and
                        // finished here.
                        if (o.weight < GlobalConstant.WIGHT_LOWER_SUPER_ADMIN) {
                            loadIndustryStruct(o);
                        } else {
                            progressDialog.dismiss();
                            AppSession.adminDetail = o;
                            AppPreference.setAdminDetail(o);
                            EventBus.getDefault().post(1);
                            finish();
                        }
                    }
                });
    }

    private void loadIndustryStruct(UmsAdminDetail detail) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("id", detail.industryId);
        params.put("token", detail.token);

        ApiRequests.getIndustryStruct(params).subscribe(new HttpResultSubscriber<MmsIndustryStruct>() {
            @Override
            public void _onError(String error) {
                ToastUtils.showToast(error);
                progressDialog.dismiss();
            }

            @Override
            public void onSuccess(MmsIndustryStruct industryStruct) {
                progressDialog.dismiss();

                // structNames is split on '|' into level names.
                String[] struct = StringUtils.split(industryStruct.structNames, "|");
                List<OfficeClass> list = new ArrayList<>();

                // Walk the structure names from the last one, keeping only the levels this admin may see
                int level = detail.weight >= GlobalConstant.WIGHT_LOWER_SUPER_ADMIN ? industryStruct.count - 1 : detail.level;
                int count = 0;
                // The loop walks the names from the last one and stops once count exceeds level,
                // giving up to level + 1 entries with ids counting up from 0. For names A|B|C|D
                // and level 1, it adds D with id 0, then C with id 1, and stops; level 3 or more
                // takes all four. This method is only reached for weights below
                // WIGHT_LOWER_SUPER_ADMIN, so level here comes from detail.level.
                for (int i = struct.length - 1; i >= 0; i--) {
                    OfficeClass cls = new OfficeClass();
                    cls.id = count;
                    cls.className = struct[i];
                    count++;
                    list.add(cls);

                    if (count > level) {
                        break;
                    }
                }
                industryStruct.list = list;

                // The built list is attached to the structure and saved to both AppPreference and
                // AppSession before the detail, so the session is complete when 1 is posted.
                AppPreference.setIndustryStruct(industryStruct);
                AppSession.industryStruct = industryStruct;

                AppSession.adminDetail = detail;
                AppPreference.setAdminDetail(detail);

                EventBus.getDefault().post(1);
                finish();
            }
        });
    }
}
