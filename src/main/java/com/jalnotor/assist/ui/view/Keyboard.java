/*
 * Draws a 4×4 numeric keypad and turns each press into edits of an internal text value, reporting
 * changes through KeyboardListener. onMeasure sizes the grid from the width and stores key sizes
 * that onDraw and onTouchEvent share. A press maps its cell to a key index in pressedKey, and
 * handleKey applies that index to value. In number mode, value keeps at most two digits after a
 * point and at most maxLength characters before one, and "0" stands for empty.
 */
package com.jalnotor.assist.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.jalnotor.assist.R;
import com.jalnotor.assist.util.DisplayUtil;

import org.apache.commons.lang3.StringUtils;

public class Keyboard extends View {

    /**
     * Texts of the 3×4 digit block, indexed row * 3 + column; index 9 is the double-zero key and
     * index 11 the point key.
     */
    private static String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "00", "0", "."};

    public interface KeyboardListener{

        /**
         * Called after each accepted edit of keys 0–13, and from setValue.
         */
        void onValueChanged(String value);

        /**
         * Called with the current value when the confirm cell (key 14) is pressed.
         */
        void onConfirm(String value);

    }

    private Paint paint = new Paint();

    private int lineColor;

    private int textColor;
    private int textSize;

    private int lineWidthPx;
    private float lineWidth;

    private int width;
    private int height;
    private int keyWidth;
    private int keyHeight;

    private float downX ;
    private float downY ;

    private boolean pointEnabled;

    private boolean twoZeroEnabled;

    private boolean numberMode;

    public KeyboardListener listener;

    private String confirmText;

    /**
     * Key index of the last press: 0–11 for the digit block, 12 for the top right cell, 13 for the
     * second right cell, 14 for the confirm cell spanning the two bottom right rows.
     */
    private int pressedKey;

    private int maxLength = 6;

    /**
     * Index just past the '.' in value, or -1 when value has no point, so value.length() -
     * pointPosition counts the decimals: for "12.3", 3 and 4 give one decimal.
     */
    private int pointPosition = -1;

    private String value = "0";


    public Keyboard(Context context) {
        this(context,null);
    }

    public Keyboard(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * Only attribute indexes 1 and 2 are read, for line and text colour; text size and line width
     * are fixed, and both optional keys start enabled in number mode.
     */
    public Keyboard(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        confirmText = "确定";
        paint.setAntiAlias(true);
        paint.setFakeBoldText(true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Keyboard);
        lineColor = a.getColor(1,context.getResources().getColor(R.color.divider));
        textColor = a.getColor(2,context.getResources().getColor(R.color.color_3));
        textSize = DisplayUtil.spToPx(30.0F);
        lineWidthPx = DisplayUtil.dpToPx(1.0F);
        lineWidth = lineWidthPx;
        pointEnabled = true;
        twoZeroEnabled = true;
        numberMode = true;
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        width = View.resolveSize(0, widthMeasureSpec);
        // Height is tied to width, e.g. width 1000 with a 3 px line gives height 700, keyWidth
        // (1000 - 15) / 4 = 246 and keyHeight (700 - 15) / 4 = 171.
        height = width * 7 / 10;
        keyWidth = (int) ((width - 5* lineWidth) / 4.0f);
        keyHeight = (int) ((height - 5 * lineWidth) / 4.0f);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStrokeWidth(lineWidth);
        paint.setColor(lineColor);
        //画横线
        for (int i=0;i<=4 ; i++){
            if (i < 4) {
                // Each line is centred in its own strip of lineWidth below i keys and i earlier
                // strips, so the stroke does not bleed into a key.
                canvas.drawLine(0, i * keyHeight + (i + 0.5f) * lineWidth, width, i * keyHeight + (i + 0.5f) * lineWidth, paint);
            }else {
                canvas.drawLine(0,height-lineWidth/2,width,height-lineWidth/2,paint);
            }
        }
        //画竖线
        for(int i=0;i<=4;i++){
            int vHeight = height;
            // With both the double-zero and point keys hidden, the two inner vertical lines stop
            // one row short so the bottom row of the digit block reads as one wide cell.
            if (i == 1 || i == 2){
                if (!twoZeroEnabled && !pointEnabled){
                    vHeight = height-keyHeight;
                }
            }
            if (i< 4) {
                canvas.drawLine(i * keyWidth + (i + 0.5f) * lineWidth, 0, (i + 0.5f) * lineWidth + i * keyWidth, vHeight, paint);
            }else {
                canvas.drawLine(width- lineWidth /2,0,width- lineWidth /2,height,paint);
            }
        }
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        for (int i=0;i<12;i++){
            if (i == 9 && !twoZeroEnabled) {
                continue;
            }
            if (i == 11 && !pointEnabled){
                continue;
            }
            Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
            // Row top r * (keyHeight + lineWidth) plus row bottom (r + 1) * (keyHeight +
            // lineWidth), less the font's top and bottom, halved below to centre the text
            // vertically in row r = i / 3.
            float baseline = (i/3)*keyHeight+((i/3)*lineWidth)+(((i/3)+1)*keyHeight)+((i/3+1)* lineWidth) - fontMetrics.bottom - fontMetrics.top;
            baseline /= 2.0f;
            canvas.drawText(KEYS[i],(i%3+0.5f)*keyWidth,baseline,paint);
        }

        Paint.FontMetricsInt fontMetrics1 = paint.getFontMetricsInt();
        // Same centring for row 0 of the right column; the later baselines use rows 1 and 2–3.
        float baseline1 = keyHeight + lineWidth - fontMetrics1.bottom - fontMetrics1.top;
        baseline1 /= 2.0f;
        paint.setFakeBoldText(false);
        paint.setTextSize(textSize*.8f);
        canvas.drawText("删除",3.5f*keyWidth,baseline1,paint);
        float baseline2 = 3*keyHeight+3*lineWidth-fontMetrics1.bottom-fontMetrics1.top;
        baseline2 /= 2.0f;
        paint.setTextSize(textSize*.8f);
        canvas.drawText("清空",3.5f*keyWidth,baseline2,paint);

        paint.setColor(getResources().getColor(R.color.colorPrimary));
        // Fills the confirm cell from just right of the fourth vertical line and below the third
        // horizontal line down to the bottom right corner.
        canvas.drawRect(3*keyWidth+4*lineWidth,2*keyHeight+2*lineWidth,width,height,paint);
        Paint.FontMetricsInt fontMetrics3 = paint.getFontMetricsInt();
        // 6 key-plus-line units are the top of row 2 plus the bottom of row 3, centring the label
        // over both rows.
        float baseline3 = 6*keyHeight+6*lineWidth-fontMetrics3.bottom-fontMetrics3.top;
        baseline3 /= 2.0f;
        paint.setColor(Color.BLACK);
        paint.setTextSize(textSize*.8f);
        canvas.drawText(confirmText,3.5f*keyWidth,baseline3,paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN){
            downX = event.getX();
            downY = event.getY();
            if(downY < 0){
                return true;
            }
            // Cells are found by dividing by key size alone, ignoring line widths; any column from
            // 3 on is the right column, and rows past 3 are clamped to 3.
            int xAxis = (int) (downX / keyWidth);
            int yAxis = Math.min((int)(downY / keyHeight), 3);
            if (xAxis < 3) {
                pressedKey = yAxis * 3 + xAxis;
            }else if (yAxis == 0){
                pressedKey = 12;
            }else if (yAxis == 1){
                pressedKey = 13;
            }else {
                pressedKey = 14;
            }
            handleKey();
        }
        return true;
    }

    public void setOnClickBtnLister (KeyboardListener listener) {
        this.listener = listener;
    }

    public void setTwoZeroflag (boolean flag) {
        twoZeroEnabled = flag;
        invalidate();
    }

    public void setPointFlag (boolean flag) {
        pointEnabled = flag;
        invalidate();
    }

    public boolean isPointEnabled () {
        return pointEnabled;
    }

    public boolean isTwoZeroEnabled () {
        return twoZeroEnabled;
    }

    public void setConfirmTxt (String text) {
        this.confirmText = text;
        invalidate();
    }

    public void setMaxLength (int maxLength) {
        this.maxLength = maxLength;
    }

    public void setNumberMode (boolean flag) {
        numberMode = flag;
    }

    public boolean isNumberMode () {
        return numberMode;
    }

    /**
     * Recomputes pointPosition from the new text so later key limits apply to it, and notifies the
     * listener; it does not redraw.
     */
    public void setValue (String value) {
        this.value = value;
        if (value.indexOf('.') > -1) {
            pointPosition = value.indexOf('.') + 1;
        } else {
            pointPosition = -1;
        }
        if (listener != null){
            listener.onValueChanged(value);
        }
    }

    private void handleKey () {
        if (pressedKey < 9) {
            // Ignores further digits once two decimals exist, or once the integer part reaches
            // maxLength.
            if (pointPosition > 0 && (value.length() - pointPosition) >= 2) {
                return;
            }
            if (pointPosition == -1 && value.length() >= maxLength) {
                return;
            }
            // A lone "0" is replaced rather than extended, so 0 then 5 gives "5".
            if (numberMode && value.equals("0")) {
                value = "";
            }
            value = value + KEYS[pressedKey];
        } else if (pressedKey == 11) {
            // 点按钮
            if (!pointEnabled) {
                return;
            }
            if (!numberMode) {
                return;
            }
            // Only adds a point when none exists; an empty value becomes "0.".
            if (value.length() == 0) {
                value = "0.";
                pointPosition = value.length();
            } else if (value.indexOf('.') == -1) {
                value = value + ".";
                pointPosition = value.length();
            }
        } else if (pressedKey == 10) {
            //0按钮
            if (!numberMode) {
                if (value.length() < maxLength) {
                    value = value + "0";
                }
            } else {
                if (pointPosition > 0 && (value.length() - pointPosition) >= 2) {
                    return;
                }
                if (pointPosition == -1 && value.length() >= maxLength) {
                    return;
                }
                // In number mode a leading zero is not repeated: "" or "0" stays "0".
                if (value.length() == 0 || value.equals("0")) {
                    value = "0";
                } else {
                    value = value + "0";
                }
            }
        } else if (pressedKey == 12) {
            // 删除按钮
            if (value.length() > 0) {
                value = value.substring(0, value.length() - 1);
                // Deleting the last character in number mode leaves "0", and pointPosition is
                // recomputed since the deleted character may have been the point.
                if (numberMode && StringUtils.isEmpty(value)){
                    value = "0";
                }
                if (value.indexOf('.') > -1) {
                    pointPosition = value.indexOf('.') + 1;
                } else {
                    pointPosition = -1;
                }
            }
        } else if (pressedKey == 13) {
            // 清空按钮
            if (numberMode) {
                // Clearing goes through setValue, which resets pointPosition and notifies the
                // listener.
                setValue("0");
            } else {
                setValue("");
            }
        } else if (pressedKey == 9) {
            // 00按钮
            if (!twoZeroEnabled) {
                return;
            }
            if (!numberMode) {
                return;
            }
            if (pointPosition > 0 && (value.length() - pointPosition) >= 2) {
                return;
            }
            if (pointPosition == -1 && value.length() >= maxLength) {
                return;
            }
            // With one decimal only a single zero fits, e.g. "1.5" becomes "1.50".
            if (pointPosition > 0 && (value.length() - pointPosition) == 1) {
                value = value + "0";
            } else if (pointPosition == -1 && (value.length() + 1) == maxLength) {
                value = value + "0";
            } else {
                if (value.length() == 0 || value.equals("0")) {
                    value = "0";
                } else {
                    value = value + "00";
                }
            }
        }
        // Presses that hit an early return above skip this notification; key 14 changes nothing
        // and only reports confirm.
        if (listener!= null) {
            if (pressedKey < 14){
                listener.onValueChanged(value);
            }else {
                listener.onConfirm(value);
            }
        }
    }
}
