// Stand-in for cn.bingoogolapple.qrcode.core.ScanBoxView (BGAQRCode-Android; the versions the code calls are not
// served by a registry): the scan frame over the preview, square for QR codes and wide for barcodes, with the tip.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.widget.TextView;

public class ScanBoxView extends TextView {
    private final Paint framePaint = new Paint();
    private boolean barcodeStyle;

    public ScanBoxView(Context context) {
        super(context);
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        setTextColor(Color.WHITE);
        int padding = (int) (48 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.GREEN);
        framePaint.setStrokeWidth(4);
    }

    public void setTipText(String tipText) {
        setText(tipText);
    }

    void setBarcodeStyle(boolean barcodeStyle) {
        this.barcodeStyle = barcodeStyle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() * 2 / 3;
        int height = barcodeStyle ? width / 2 : width;
        int left = (getWidth() - width) / 2;
        int top = (getHeight() - height) / 2;
        canvas.drawRect(left, top, left + width, top + height, framePaint);
        super.onDraw(canvas);
    }
}
