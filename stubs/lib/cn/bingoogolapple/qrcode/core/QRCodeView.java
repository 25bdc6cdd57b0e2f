// Stand-in for cn.bingoogolapple.qrcode.core.QRCodeView (BGAQRCode-Android; the versions the code calls are not
// served by a registry). The camera is a device: this view's camera frame is the image file named by the system
// property "qrcode.frame" (FRAME_SETTING). With no such setting the camera does not open and the delegate hears
// onScanQRCodeOpenCameraError. While spotting, a worker reads the file about five times a second, shows it as
// the preview and decodes it (decode, in ZXingView); the first text found goes to
// Delegate.onScanQRCodeSuccess on the main thread and ends the spotting until it is started again.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.zxing.DecodeHintType;

import java.io.File;
import java.util.Map;

public abstract class QRCodeView extends FrameLayout {
    public static final String FRAME_SETTING = "qrcode.frame";
    private static final long FRAME_INTERVAL_MS = 200;

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();

        void onCameraAmbientBrightnessChanged(boolean isDark);
    }

    protected BarcodeType barcodeType = BarcodeType.ALL;
    protected Map<DecodeHintType, Object> hintMap;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ImageView preview;
    private final ScanBoxView scanBoxView;
    private Delegate delegate;
    private boolean cameraOpen;
    private volatile Thread spotter;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        preview = new ImageView(context);
        preview.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scanBoxView = new ScanBoxView(context);
        scanBoxView.setVisibility(View.INVISIBLE);
        addView(scanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Decodes one camera frame; null when it holds no code of the current type. */
    protected abstract String decode(Bitmap frame);

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    public void changeToScanBarcodeStyle() {
        scanBoxView.setBarcodeStyle(true);
    }

    public void setType(BarcodeType barcodeType, Map<DecodeHintType, Object> hintMap) {
        this.barcodeType = barcodeType;
        this.hintMap = hintMap;
    }

    public void startCamera() {
        if (cameraOpen) {
            return;
        }
        if (System.getProperty(FRAME_SETTING) == null) {
            if (delegate != null) delegate.onScanQRCodeOpenCameraError();
            return;
        }
        cameraOpen = true;
    }

    public void stopCamera() {
        stopSpot();
        cameraOpen = false;
        preview.setImageDrawable(null);
    }

    public void startSpotAndShowRect() {
        scanBoxView.setVisibility(View.VISIBLE);
        if (!cameraOpen || spotter != null) {
            return;
        }
        Thread worker = new Thread(this::spot, "qrcode-spot");
        worker.setDaemon(true);
        spotter = worker;
        worker.start();
    }

    public void stopSpot() {
        spotter = null;
    }

    public void stopSpotAndHiddenRect() {
        stopSpot();
        scanBoxView.setVisibility(View.INVISIBLE);
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    private void spot() {
        Thread self = Thread.currentThread();
        long shown = 0;
        while (spotter == self) {
            String path = System.getProperty(FRAME_SETTING);
            File file = path == null ? null : new File(path);
            if (file != null && file.isFile()) {
                Bitmap frame = BitmapFactory.decodeFile(path);
                if (frame != null) {
                    if (file.lastModified() != shown) {
                        shown = file.lastModified();
                        mainHandler.post(() -> preview.setImageBitmap(frame));
                    }
                    String result = decode(frame);
                    if (result != null) {
                        mainHandler.post(() -> {
                            if (spotter != self) return;
                            spotter = null;
                            if (delegate != null) delegate.onScanQRCodeSuccess(result);
                        });
                        return;
                    }
                }
            }
            try {
                Thread.sleep(FRAME_INTERVAL_MS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
