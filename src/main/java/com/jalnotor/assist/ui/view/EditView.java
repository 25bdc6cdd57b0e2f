/*
 * Input row that wraps an EditText with a side icon, which acts as a clear button in mode 0 and as
 * a password-visibility toggle in any other mode. A single TextWatcher applies the rules on every
 * change in a fixed order: length cap, two-decimal limit in money mode, then the regex filter.
 * Each rule that rewrites the text returns early, so the callback re-triggered by that rewrite
 * checks the new text again. Size, color, hint and max length come from XML attributes in the
 * constructor, and the setters change them later.
 */
package com.jalnotor.assist.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.jalnotor.assist.R;
import com.jalnotor.assist.util.DisplayUtil;

import org.apache.commons.lang3.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditView extends LinearLayout {

    private EditText editText;

    private ImageView deleteImage;

    private Pattern filterPattern;

    private boolean moneyMode;

    /**
     * In mode 0 the icon is a clear button; with any other value it is a password toggle.
     */
    private int mode = 0;

    private int maxLength;

    /**
     * 0 means the password is masked; each icon tap flips it between 0 and 1 by XOR.
     */
    private int pwdVisibleState = 0;

    /**
     * Held in sp once the constructor has converted it, and used both as the text size and as the
     * hint size.
     */
    private int hintSize;
    private int textColor;

    public int getLength() {
        return maxLength;
    }

    public String getText() {
        return editText.getText().toString();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        editText.setEnabled(enabled);
        // Disabling hides the icon, but re-enabling does not show it again; in mode 0 it comes
        // back on the next text change.
        if (!enabled) {
            deleteImage.setVisibility(GONE);
        }
    }

    public void setFilter(String filterReg) {
        // An invalid pattern throws PatternSyntaxException. The filter runs only on later text
        // changes, so existing text is left as it is until it changes.
        filterPattern = Pattern.compile(filterReg);
    }

    @Override
    public void setGravity(int gravity) {
        editText.setGravity(gravity);
    }

    public void setHintText(CharSequence hintText) {
        applyHint(hintText, hintSize);
    }

    public void setInputFilter(InputFilter[] filters) {
        editText.setFilters(filters);
    }

    public void setInputType(int type) {
        editText.setInputType(type);
    }

    /**
     * Text longer than the new limit is cut to it. The setText call re-runs the watcher, which by
     * then sees the updated maxLength.
     */
    public void setLength(int editLength) {
        maxLength = editLength;
        String editText = this.editText.getText().toString();
        if (StringUtils.isNotEmpty(editText)) {
            int length = editText.length();
            if (length > editLength) {
                setText(editText.substring(0, editLength));
            }
        }
    }

    public void setMode(final int mode) {
        this.mode = mode;
        if (mode == 0) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
            deleteImage.setImageResource(R.mipmap.delete);
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            deleteImage.setImageResource(R.mipmap.btn_02_01);
            deleteImage.setVisibility(VISIBLE);
        }
        // Each call replaces the listener, which reads the mode passed to that call.
        deleteImage.setOnClickListener(v -> {
            if (mode == 0) {
                editText.setText("");
            } else {
                pwdVisibleState ^= 1;
                deleteImage.setImageResource(pwdVisibleState == 0 ? R.mipmap.btn_02_01:R.mipmap.btn_02_02);
                // The visible state uses the plain text class and the masked state the password
                // variation; the cursor is then put back at the end.
                editText.setInputType(InputType.TYPE_CLASS_TEXT | (pwdVisibleState == 0 ? InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType .TYPE_CLASS_TEXT));
                editText.setSelection(editText.getText().length());
            }

        });
    }

    public void setMoney(boolean isMoney) {
        this.moneyMode = isMoney;
    }

    public void setPwdMode(boolean isPwdMode) {
        if (isPwdMode) {
            this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
    }

    public void setRawInputType(int type) {
        editText.setRawInputType(type);
    }

    public void setText(String text) {
        editText.setText(text);
        if (StringUtils.isNotEmpty(text)) {
            editText.setSelection(editText.getText().length());
        }
    }

    public EditView(Context context) {
        this(context, null);
    }

    public EditView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initViews(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_edit, this, true);
        editText = rootView.findViewById(R.id.name_et);
        deleteImage = rootView.findViewById(R.id.delete_img);
        deleteImage.setVisibility(GONE);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // In money mode maxLength limits the digits before the point. With maxLength 5,
                // both "123456" and "123456.7" (point at index 6) are cut to "12345", while
                // "12345.6" passes.
                if (moneyMode) {
                    String lineText = s.toString();
                    int dividerIndex = lineText.indexOf(".");
                    if (maxLength > 0) {
                        if ((dividerIndex == -1 && s.length() > maxLength) ||
                                dividerIndex > maxLength) {
                            String limitText = editText.getText().toString().substring(0, maxLength);
                            editText.setText(limitText);
                            editText.setSelection(limitText.length());
                            return;
                        }
                    }

                    // A point index below length minus 3 means more than two decimals. For
                    // example, "12.345" has its point at 2 and length 6, so it becomes "12.34".
                    // This setText sets no cursor; the nested callback it triggers passes every
                    // check and reaches the final setSelection.
                    if (dividerIndex != -1 && dividerIndex < s.length() - 3) {
                        // 最多输入2位小数
                        editText.setText(s.subSequence(0, dividerIndex + 3));
                        return;
                    }
                } else {
                    // Outside money mode the whole text is capped, so pasting 8 characters with
                    // maxLength 6 keeps the first 6. A maxLength of 0 means no cap.
                    if (maxLength > 0) {
                        if (s.length() > maxLength) {
                            String limitText = editText.getText().toString().substring(0, maxLength);
                            editText.setText(limitText);
                            editText.setSelection(limitText.length());
                            return;
                        }
                    }
                }
                // Every match is deleted from the whole text, not only from the new input. The
                // text is set only when something was removed, so the nested callback finds
                // nothing more and does not loop.
                if (null != filterPattern) {
                    String text = editText.getText().toString();
                    Matcher matcher = filterPattern.matcher(text);
                    ////replace the input char matched the regular expression
                    String str = matcher.replaceAll("");
                    if (!text.equals(str)) {
                        editText.setText(str);
                        editText.setSelection(str.length());
                        return;
                    }
                }
                // Reached only when no rule changed the text. The cursor always goes to the end,
                // even after an edit in the middle.
                editText.setSelection(s.length());
                // The clear icon follows emptiness only in mode 0 and while enabled; in password
                // mode it stays as setMode left it.
                if (0 == mode && isEnabled()) {
                    deleteImage.setVisibility(s.length() > 0 ? VISIBLE : GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public EditView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        // Attributes are read by index from the EditView styleable. The hint size defaults to 14sp
        // converted to pixels, and maxLength defaults to 0, meaning no cap.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EditView, defStyleAttr, 0);
        hintSize = a.getDimensionPixelSize(4, DisplayUtil.spToPx(14));
        textColor = a.getColor(3, context.getResources().getColor(R.color.color_3));
        String hintText = a.getString(1);
        maxLength = a.getInt(2, 0);
        a.recycle();
        // Converted back to sp because setTextSize takes sp by default and applyHint does its own
        // sp-to-pixel conversion.
        hintSize = DisplayUtil.pxToSp(hintSize);
        editText.setTextColor(textColor);
        editText.setTextSize(hintSize);
        editText.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        applyHint(hintText, hintSize
        );
        // setMode(0) sets the text input type and installs the icon's click listener; without it
        // the icon would have no click handler.
        setMode(0);
    }

    public void addTextWatcher(TextWatcher textWatcher) {
        editText.addTextChangedListener(textWatcher);
    }

    public void applyHint(CharSequence hintText, int hintSize) {
        // A null hint becomes an empty one. The size span covers the whole hint, so it is drawn at
        // hintSize converted to pixels.
        CharSequence src = hintText == null ? "" : hintText;
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(DisplayUtil.spToPx(hintSize), false);
        SpannableString ss = new SpannableString(src);
        ss.setSpan(sizeSpan, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(new SpannedString(ss));
    }

    ////if it is editing money
    public boolean isMoneyMode() {
        return moneyMode;
    }
}
