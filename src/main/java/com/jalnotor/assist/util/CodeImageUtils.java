/*
 * Turns a string into a QR code or Code 128 barcode bitmap with ZXing, optionally adding a centred
 * logo or a caption line underneath. Both public builders follow the same path: set encoding
 * hints, encode to a BitMatrix, copy each module row by row into an ARGB pixel array as opaque
 * black or white, then build the Bitmap from that array. The private helpers run only after that
 * bitmap exists. overlayBitmap draws a scaled logo over the QR image, and appendText redraws the
 * barcode on a taller white canvas with its text below.
 */
package com.jalnotor.assist.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.FontMetrics;
import android.graphics.Paint.Style;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码条形码图片生成工具
 */
public class CodeImageUtils {

    /**
     * 创建二维码图片
     * @param text 文本字符串
     * @param width 宽
     * @param height 高
     * @param logo logo
     */
    public static Bitmap createQrCode(String text, int width, int height, Bitmap logo) {
        try {
            // Null or empty text yields null before any encoding work is done.
            if (text == null || "".equals(text)) return null;

            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8"); //字符转码格式
            // Level H carries the most redundancy, so the code can still decode with a logo
            // covering its centre.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H); //容错率
            hints.put(EncodeHintType.MARGIN, 1); //空白边距

            // 将字符串转为二维码矩阵数据
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints);
            // 裁剪白色留边（返回值未使用）
            cropMatrix(matrix);
            // 将二维码矩阵数据转为一维数组
            int[] pixels = new int[width * height];
            // 由上到下，逐行扫描二维码矩阵数据，转成一维数组，提供给bitmap
            for (int y = 0; y < height; y++) {
                // Pixels are stored row-major: with width 200, the module at x=3, y=2 lands at
                // index 2*200+3 = 403, and setPixels below reads with the same stride.
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) { // 方法返回true时，则令像素点为黑色
                        pixels[y * width + x] = 0xff000000; // 定义像素点颜色为black
                    } else { // 方法返回false时，则令像素点为白色
                        pixels[y * width + x] = 0xffffffff; // 定义像素点颜色为白色
                    }
                }
            }
            // 根据像素数组构造图片
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

            // With a logo the caller gets a new bitmap from overlayBitmap, which may be null if
            // drawing fails.
            if(logo != null) return overlayBitmap(bitmap, logo);
            else return bitmap;
        } catch (Exception e) {
            // Any exception ends in the null return below, including WriterException and size
            // errors from Bitmap.createBitmap.
            e.printStackTrace();
        }
        return null;
    }

    // 去除二维码矩阵的白色留边
    private static BitMatrix cropMatrix(BitMatrix matrixTmp) {
        // The rectangle holds left, top, width and height of the set modules; the +1 makes the new
        // matrix one module wider and taller than that box.
        int[] enclosingRectangle = matrixTmp.getEnclosingRectangle();
        int bxWidth = enclosingRectangle[2] + 1;
        int bxHeight = enclosingRectangle[3] + 1;
        BitMatrix newBx = new BitMatrix(bxWidth, bxHeight);
        newBx.clear();
        // Each set module is shifted by (left, top) to the origin: with left=4 and top=4, source
        // (4,4) becomes (0,0).
        for (int i = 0; i < bxWidth; i++)
            for (int j = 0; j < bxHeight; j++)
                if (matrixTmp.get(enclosingRectangle[0] + i, enclosingRectangle[1] + j))
                    newBx.set(i, j);
        return newBx;
    }

    // 添加logo到二维码
    private static Bitmap overlayBitmap(Bitmap matrix, Bitmap overlay) {
        // A null or zero-size base gives null, while a null or zero-size logo returns the base
        // unchanged.
        if(matrix == null){
            return null;
        }
        if(overlay == null){
            return matrix;
        }
        int matrixWidth = matrix.getWidth();
        int matrixHeight = matrix.getHeight();
        int overlayWidth = overlay.getWidth();
        int overlayHeight = overlay.getHeight();
        if(matrixWidth == 0 || matrixHeight == 0){
            return null;
        }
        if(overlayWidth == 0 || overlayHeight == 0){
            return matrix;
        }
        // The factor makes the logo one fifth of the QR width: a 500 px code and a 200 px logo
        // give 500/5/200 = 0.5, so the logo is drawn 100 px wide, and height uses the same factor
        // to keep its aspect ratio.
        float scaleSize = 1.0f;
        // 1/5的二维码
        scaleSize *= (matrixWidth * 1.0F / 5.0F / overlayWidth);
        Bitmap resultBitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(resultBitmap);
            // The QR image is drawn before the scale is set, so only the logo is scaled.
            canvas.drawBitmap(matrix, 0, 0, null);
            // Scaling about the centre and then drawing at the unscaled centring offset keeps the
            // logo centred: with the numbers above, x offset 150 maps to 250 + 0.5*(150-250) =
            // 200, and 200..300 is symmetric about 250.
            canvas.scale(scaleSize, scaleSize, matrixWidth / 2, matrixHeight / 2);
            canvas.drawBitmap(overlay, (matrixWidth - overlayWidth) / 2, (matrixHeight - overlayHeight) / 2, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            // A drawing failure makes the method return null, which createQrCode passes on to its
            // caller.
            resultBitmap = null;
            e.getStackTrace();
        }
        return resultBitmap;
    }

    /**
     * 生成条形码图片，
     * @param barcodeStr 条形码字符串
     * @param barcodeWidth 条形码图片宽度
     * @param barcodeHeight 条形码图片高度
     * @return 条形码图片
     */
    public static Bitmap createBarcode(String barcodeStr, int barcodeWidth, int barcodeHeight, boolean showStr) {
        // TextUtils.isEmpty covers both null and "", so neither reaches the encoder.
        if (TextUtils.isEmpty(barcodeStr)) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8"); //字符转码格式
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H); //容错率
        hints.put(EncodeHintType.MARGIN, 1); //空白边距

        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        try {
            // 将字符串转为条形码矩阵数据
            BitMatrix matrix = multiFormatWriter.encode(barcodeStr, BarcodeFormat.CODE_128, barcodeWidth, barcodeHeight, hints);
            int[] pixels = new int[barcodeWidth * barcodeHeight];
            // 由上到下，逐行扫描条形码矩阵数据，转成一维数组，提供给bitmap
            for (int y = 0; y < barcodeHeight; y++) {
                for (int x = 0; x < barcodeWidth; x++) {
                    if (matrix.get(x, y)) { // 方法返回true时，则令像素点为黑色
                        pixels[y * barcodeWidth + x] = 0xff000000; // 定义像素点颜色为black
                    } else { // 方法返回false时，则令像素点为白色
                        pixels[y * barcodeWidth + x] = 0xffffffff; // 定义像素点颜色为白色
                    }
                }
            }
            // 根据像素数组构造图片
            Bitmap bitmap = Bitmap.createBitmap(barcodeWidth, barcodeHeight, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, barcodeWidth, 0, 0, barcodeWidth, barcodeHeight);

            // With showStr the result is a new, taller bitmap from appendText rather than the
            // encoded one.
            if(showStr) return appendText(bitmap, barcodeStr);
            else return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    // 在图片下生成条形码对应字符串
    private static Bitmap appendText(Bitmap bitmap, String barcodeStr) {
        if(TextUtils.isEmpty(barcodeStr) || bitmap == null){
            return null;
        }
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setAntiAlias(true);
        paint.setStyle(Style.FILL);
        float fontSize=20;
        paint.setTextSize(fontSize); //这里是设置字体大小
        // The width is measured at a fixed 20 px size and then used as the divisor for
        // setTextScaleX, which stretches the text to the bitmap width: a 300 px bitmap and 150 px
        // of text give a scale of 2.0.
        int textWidth = (int) paint.measureText(barcodeStr); //获取文本长度
        //获取FontMetrics对象，后续会用该对象的相关属性
        FontMetrics fm = paint.getFontMetrics();
        //文字所需占的图像高度（bottom与top之差）
        int textHeight = (int) (fm.bottom - fm.top);
        //设置字符的拉伸倍数，比如1个字符，在字体尺寸不准确的情况下，该方法可以控制文字的宽度，将2个字符拉伸到该文字的长度
        paint.setTextScaleX((float) bitmap.getWidth() / textWidth);
        // 图片增加高度后起始Y坐标
        int y = bitmap.getHeight();
        // The baseline sits one text height below the barcode, and the new bitmap adds twice that
        // height: if textHeight were 23 for a 100 px barcode, the result is 146 px tall with the
        // baseline at 123.
        y += textHeight;
        // 生成新的图像
        Bitmap retBitmap=Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight() + textHeight*2,Bitmap.Config.ARGB_4444);
        Canvas canvas=new Canvas();
        canvas.setBitmap(retBitmap);
        //设置当前画布的背景为白色（不加这行代码就是透明的，会透出后面的条形码）
        canvas.drawColor(Color.WHITE);
        // 在画布上绘制现有图像
        canvas.drawBitmap(bitmap, 0, 0, null);
        //在新生成的图像底部绘制文字
        canvas.drawText(barcodeStr, bitmap.getWidth() / 10, y, paint);
        canvas.save();
        canvas.restore();
        return retBitmap;
    }

}
