/*
 * Lets the signed-in admin edit name, mobile, remark and avatar, with each field prefilled from
 * AppSession.adminDetail. Picking an avatar returns through onActivityResult, where Luban
 * compresses the image and uploadAvatar posts it as multipart form data, keeping the returned URL
 * in avatarUrl. Confirming runs submitProfile, which sends the edits; on success
 * refreshAdminDetail reloads the admin record, stores it in AppSession and AppPreference and
 * closes the screen. progressDialog is shown at the start of each request chain and dismissed on
 * every error path and at the end of the chain.
 */
package com.jalnotor.assist.ui.activity.account;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.api.ApiClient;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.bean.UmsAdminDetail;
import com.jalnotor.assist.binding.ActivityAccountInfoBinding;
import com.jalnotor.assist.data.AppPreference;
import com.jalnotor.assist.data.GlobalConstant;
import com.jalnotor.assist.util.AppSession;
import com.jalnotor.assist.util.DisplayUtil;
import com.jalnotor.assist.util.ImageLoader;
import com.jalnotor.assist.util.InputValidator;
import com.jalnotor.assist.util.Navigator;
import com.jalnotor.assist.util.ToastUtils;

import api.ApiRequests;

import core.util.log.DebugLogger;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.apache.commons.lang3.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.TreeMap;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

@Router
public class AccountInfoActivity extends DataBindingActivity<ActivityAccountInfoBinding> implements View.OnClickListener {
    /**
     * Holds the URL from the last successful upload. It stays null until an upload succeeds, and
     * submitProfile sends it as the avatar value either way.
     */
    private String avatarUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_info;
    }

    @Override
    public void initView() {
        setTitle("修改个人信息");
        viewBinding.setClickListener(this);

        // The span is built with dip set to false, so its size is in pixels, hence the 13sp
        // conversion. The one span object is reused for all three hints, and each is wrapped in a
        // SpannedString.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(DisplayUtil.spToPx(13.0F), false);
        SpannableString span = new SpannableString("请输入真实姓名");
        span.setSpan(sizeSpan, 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewBinding.phoneEdit.setHint(new SpannedString(span));

        span = new SpannableString("请输入手机号码");
        span.setSpan(sizeSpan, 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewBinding.nicknameEdit.setHint(new SpannedString(span));

        span = new SpannableString("限制30个字符");
        span.setSpan(sizeSpan, 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewBinding.emailEdit.setHint(new SpannedString(span));

        ImageLoader.getInstance().load(AppSession.adminDetail.avatar, viewBinding.avatarImage, R.mipmap.default_image);
        // phoneEdit holds truename, nicknameEdit holds mobile and emailEdit holds remark, the same
        // mapping submitProfile reads back.
        viewBinding.phoneEdit.setText(AppSession.adminDetail.truename);
        viewBinding.nicknameEdit.setText(AppSession.adminDetail.mobile);
        viewBinding.emailEdit.setText(AppSession.adminDetail.remark);

        InputValidator.setMaxLength(viewBinding.phoneEdit, InputValidator.NAME_MAX_LENGTH);
        InputValidator.setMaxLength(viewBinding.emailEdit, InputValidator.REMARK_MAX_LENGTH);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, so data is only read after RESULT_OK.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == Navigator.requestCode) {
            ArrayList<String> paths = data.getStringArrayListExtra("select_result");
            // Only the first selected image is used
            for (String p : paths) {
                final File avatarFile = new File(p);

                // Luban leaves files under the 100 KB threshold uncompressed. onSuccess hands the
                // result to uploadAvatar, which shows the progress dialog again and takes over
                // dismissing it, while onError dismisses it here.
                Luban.with(this)
                        .load(avatarFile)
                        .ignoreBy(100)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                                progressDialog.show();
                                DebugLogger.log(avatarFile.length());
                            }

                            @Override
                            public void onError(Throwable e) {
                                progressDialog.dismiss();
                                ToastUtils.showToast(e.getMessage());
                            }

                            @Override
                            public void onSuccess(File file) {
                                DebugLogger.log(file.length());
                                uploadAvatar(file);
                            }
                        }).launch();
                break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.avatar_view: {
                // Asks for a single image with an empty list of preselected paths. The result
                // comes back through onActivityResult under Navigator.requestCode.
                Navigator.pickImages(activity, true, 1, new ArrayList<>());
                break;
            }
            case R.id.confirm_tv: {
                submitProfile();
                break;
            }
        }
    }

    private void uploadAvatar(File src) {
        progressDialog.show();
        DebugLogger.log(src.getAbsolutePath());

        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        builder.addFormDataPart("file", src.getName(), RequestBody.create(MediaType.parse("image/*"), src));

        // A TreeMap keeps the signing fields sorted by key, so they are appended in a stable
        // order. Each value is sent through String.valueOf.
        TreeMap<String, Object> params = new TreeMap<>();
        ApiClient.addSignedParams(params);
        for (String key : params.keySet()) {
            builder.addFormDataPart(key, String.valueOf(params.get(key)));
        }

        ApiRequests.upload(builder.build())
                .subscribe(new HttpResultSubscriber<String>() {
                    @Override
                    public void _onError(String error) {
                        ToastUtils.showToast(error);
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(String url) {
                        // The URL is only stored here; the profile is not saved until the confirm
                        // button runs submitProfile.
                        avatarUrl = url;
                        ImageLoader.getInstance().load(url, viewBinding.avatarImage, R.mipmap.default_image);
                        progressDialog.dismiss();
                    }
                });
    }

    private void submitProfile() {
        // An empty mobile skips the length check and is left out of the request. A non-empty one
        // must pass checkPhoneLength, or nothing is sent.
        if (viewBinding.nicknameEdit.length() > 0 && !InputValidator.checkPhoneLength(viewBinding.nicknameEdit)) {
            return;
        }
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("truename", viewBinding.phoneEdit.getText().toString());
        if (StringUtils.isNotEmpty(viewBinding.nicknameEdit.getText().toString())) {
            params.put("mobile", viewBinding.nicknameEdit.getText().toString());
        }
        params.put("remark", viewBinding.emailEdit.getText().toString());
        params.put("avatar", avatarUrl);
        progressDialog.show();
        ApiRequests.editSelf(params)
                .subscribe(new HttpResultSubscriber<Object>() {
                    @Override
                    public void _onError(String error) {
                        ToastUtils.showToast(error);
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // The progress dialog stays up on success because refreshAdminDetail
                        // continues the chain and dismisses it.
                        refreshAdminDetail();
                    }
                });
    }

    private void refreshAdminDetail() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("id", AppSession.adminDetail.id);
        ApiRequests.getAdminDetail(params)
                .subscribe(new HttpResultSubscriber<UmsAdminDetail>() {
                    @Override
                    public void _onError(String error) {
                        progressDialog.dismiss();
                        ToastUtils.showToast(error);
                    }

                    @Override
                    public void onSuccess(UmsAdminDetail o) {
                        // Copies the current session token into the fresh record, so replacing
                        // AppSession.adminDetail keeps the token with it.
                        o.token = AppSession.token;

                        // For weights at or above WIGHT_LOWER_SUPER_ADMIN, the company and
                        // industry fields are taken from the current session record rather than
                        // from the response, so those values survive the refresh.
                        if (o.weight >= GlobalConstant.WIGHT_LOWER_SUPER_ADMIN) {
                            UmsAdminDetail current = AppSession.adminDetail;
                            o.companyId = current.companyId;
                            o.companyLevel = current.companyLevel;
                            o.companyName = current.companyName;
                            o.industryId = current.industryId;
                            o.level = current.level;
                        }

                        AppSession.adminDetail = o;
                        AppPreference.setAdminDetail(o);

                        progressDialog.dismiss();
                        // Sets AppSession.needRefresh so that code checking this flag knows the
                        // admin record has changed.
                        AppSession.needRefresh = true;

                        ToastUtils.showToast("修改成功");
                        finish();
                    }
                });
    }
}
