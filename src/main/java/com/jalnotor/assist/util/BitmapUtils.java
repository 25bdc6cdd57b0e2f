/*
 * Helpers that create, decode, reshape and measure Android bitmaps. Decoding comes in two forms: a
 * full-size decode, and a two-pass decode that reads only the image bounds, picks a subsample
 * factor from the requested size and then decodes. The sized decode also backs the inline logo
 * span, which a private ImageSpan subclass draws vertically centred. The shape helpers mask a
 * bitmap to a rounded rectangle or a circle with SRC_IN compositing, and both brightness checks
 * use one weighted RGB formula with a threshold of 192.
 */
package com.jalnotor.assist.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;

import core.util.log.DebugLogger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * @desc bitmap related
 */
public class BitmapUtils {

    /**
     * view to bitmap
     */
    public static Bitmap captureView(View view) {
        // createBitmap rejects a zero width or height, so the view must already be laid out;
        // ARGB_8888 keeps full colour and alpha.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable bgDrawable = view.getBackground();
        // The background, or a fixed fallback colour when the view has none, is painted first so
        // the capture has no transparent gaps behind the content.
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.parseColor("#f2eee9"));
        }
        view.draw(canvas);
        return bitmap;
    }

    public static void showImagePreview(Context context,String filePath) {
        ArrayList<String> urlList = new ArrayList<>();
        urlList.add(filePath);
        Bundle bundle = new Bundle();
        bundle.putInt("position", 0);
        bundle.putStringArrayList("urls", urlList);
    }

    /**
     * @param videoPath 本地视频地址
     * @return Bitmap 帧图
     */
    public static Bitmap extractVideoFrame(String videoPath) {
        DebugLogger.log(videoPath);
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        // An empty path, a missing file or any runtime failure from the retriever all end in null
        // rather than an exception.
        if (!TextUtils.isEmpty(videoPath)) {
            File localVideoFile = new File(videoPath);
            if (!localVideoFile.exists()) {
                return null;
            }
            try {
                mediaMetadataRetriever.setDataSource(videoPath);
                // A negative time asks the retriever for whichever frame it considers
                // representative, not a frame at a set timestamp.
                return mediaMetadataRetriever.getFrameAtTime(-1);
            } catch (RuntimeException e) {
                return null;
            } finally {
                // Release errors are swallowed so they cannot replace the frame already chosen as
                // the return value.
                try {
                    mediaMetadataRetriever.release();
                } catch (RuntimeException | IOException e) {

                }
            }
        }
        return null;
    }

    /**
     * 根据给定路径生成bitmap
     *
     * @param filePath 本地地址
     */
    public static Bitmap decodeFileBitmap(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        // Decodes at full resolution with no sampling; null means the file could not be read as an
        // image.
        Bitmap bm = BitmapFactory.decodeFile(filePath,options);
        if (bm == null) {
            return null;
        }
        ByteArrayOutputStream oStream = null;
        try {
            oStream = new ByteArrayOutputStream();
            bm.compress(Bitmap.CompressFormat.JPEG, 30, oStream);
        } finally {
            if (oStream != null) {
                try {
                    oStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bm;
    }

    /**
     * 根据达到目标的宽高decode本地文件
     *
     * @param filePath 本地文件地址
     * @param reqWidth 目标宽
     * @param reqHeight 目标高
     * @return 目标bitmap
     */
    public static Bitmap decodeScaledBitmap(String filePath, int reqWidth, int reqHeight) {
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile allocates no pixels and only fills outWidth and
        // outHeight, which calculateInSampleSize then reads.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath,options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        // This pass reuses the same options object, so the sample size from the first pass
        // applies; the decoder may round it down to a power of two.
        Bitmap bitmap = BitmapFactory.decodeFile(filePath,options);
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream oStream = null;
        try {
            oStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 30, oStream);
        } finally {
            if (oStream != null) {
                try {
                    oStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }

    /**
     * Takes the larger of the rounded height and width ratios, so the dimension furthest over its
     * limit decides; an image within both limits stays at 1. Example: 4000x3000 into 1000x1000
     * gives widthRatio 4 and heightRatio 3, so 4.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = heightRatio >= widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    /**
     * 创建ImageSpan logo 生成合适大小和大小的ImageSpan
     *  @param context context
     * @param h 高
     * @param mLogo logo本地文件地址
     */
    public static ImageSpan createImageSpan(Context context, float h, String mLogo) {
        // The target box keeps a 140:88 width-to-height ratio; h 44 gives 70 by 44 pixels, which
        // only guides the sample size.
        int mH = (int) h;
        int mW = (int) (140f * h / 88f);
        Bitmap mLogoBitmap = BitmapUtils.decodeScaledBitmap(mLogo, mW, mH);
        if (mLogoBitmap == null) {
            return null;
        }
        BitmapDrawable logoDrawable = new BitmapDrawable(context.getResources(), mLogoBitmap);
        // Bounds are set to exactly mH pixels high and keep the decoded aspect ratio: a 100x50
        // decode with mH 44 gets width 100*44/50 = 88.
        logoDrawable.setBounds(0, 0, mLogoBitmap.getWidth() * mH / mLogoBitmap.getHeight(), mH);
        return new CenteredImageSpan(logoDrawable);
    }

    /**
     * 垂直居中的ImageSpan
     */
    private static class CenteredImageSpan extends ImageSpan {
        public CenteredImageSpan(Drawable b) {
            super(b);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top,
                         int y, int bottom,
                         Paint paint) {
            Drawable b = getDrawable();
            paint.getFontMetricsInt();
            // Centres the drawable between top and bottom of the line instead of aligning it to
            // the baseline: with top 0, bottom 60 and a 44-pixel-high drawable, transY is
            // (60-44)/2 = 8.
            int transY = ((bottom - top) - getDrawable().getBounds().bottom) / 2 + top;
            canvas.save();
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        }
    }

    public static int getDrawableId(Context context, String imageName) {
        // Looks up a drawable by resource name at runtime; getIdentifier returns 0 when no such
        // drawable exists.
        return context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());
    }

    /**
     * 放大或缩小
     *
     * @param bitmap 被缩放的图片
     * @param ratio  缩放比例
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, float ratio) {
        Matrix matrix = new Matrix();
        matrix.postScale(ratio, ratio);
        // filter true smooths the resampling; ratio 0.5 turns a 200x100 bitmap into 100x50.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 裁剪
     *
     * @param bitmap      原图
     * @param width  裁剪后宽度
     * @param height 裁剪后高度
     * @return 裁剪后的图像
     */
    public static Bitmap cropCenter(Bitmap bitmap, int width, int height) {
        // Subtraction binds tighter than the shift, so each offset is half the size difference:
        // cropping 300 wide from 400 starts at x 50. The crop must fit inside the source, or
        // createBitmap throws.
        return Bitmap.createBitmap(bitmap, bitmap.getWidth() - width >> 1, bitmap.getHeight() - height >> 1,
                                   width, height, null, false);
    }

    /**
     * 把图片变成圆角
     *
     * @param bitmap 需要修改的图片
     * @param pixels 圆角的弧度
     * @return 圆角图片
     */
    public static Bitmap toRoundedCorner(Bitmap bitmap, int width, int height, int pixels) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        RectF rectF = new RectF(0, 0, width, height);
        // The rounded rectangle is drawn first as an opaque mask, and SRC_IN then keeps source
        // pixels only inside it, so the corners become transparent. The source is drawn unscaled
        // at the origin, so anything beyond width and height is cut off.
        canvas.drawRoundRect(rectF, pixels, pixels, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return output;
    }

    /**
     * 把图片变成圆形
     *
     * @param bitmap 需要修改的图片
     * @param size   圆的直径
     * @return 圆形图片
     */
    public static Bitmap toCircle(Bitmap bitmap, int size) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        // Integer division sets centre and radius to size/2, so an odd size such as 101 gives a
        // circle of radius 50 centred at 50.
        canvas.drawCircle(size / 2, size / 2, size / 2, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return output;
    }

    /**
     * bitmap转PNG数据
     */
    public static byte[] toBytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    // 亮度不低于192视为浅色
    public static boolean isLightColor(int color) {
        // The weights are the standard luma coefficients: white scores 255 and counts as light,
        // while pure red scores about 76 and does not.
        return Color.red(color) * 0.299F + Color.green(color) * 0.587F + Color.blue(color) * 0.114F >= 192.0F;
    }

    public static boolean isLightBitmap(Bitmap bitmap) {
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        double luminance = 0.0;
        // Reads every pixel with getPixel, so the cost grows with the pixel count; the summed luma
        // is averaged and compared with the same 192 threshold.
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pixel = bitmap.getPixel(x, y);
                luminance += Color.red(pixel) * 0.299F + Color.green(pixel) * 0.587F + Color.blue(pixel) * 0.114F;
            }
        }
        return luminance / (width * height) >= 192.0F;
    }
}
