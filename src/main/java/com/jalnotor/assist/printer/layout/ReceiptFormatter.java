/*
 * Turns receipt content into printer command bytes with the posprinter library, using the
 * DataForSendToPrinterPos80 builders for any nonzero model and the Pos58 builders for model 0. The
 * layout helpers measure strings in print columns, where CJK and full-width characters take two.
 * They pad text with spaces to the line width of the selected model, 48 or 32 columns. Each method
 * returns a standalone byte array, so callers join the pieces in print order with joinBytes. Set
 * the model before encoding, because every method reads it at call time.
 */
package com.jalnotor.assist.printer.layout;

import android.graphics.Bitmap;

import net.posprinter.utils.BitmapToByteData;
import net.posprinter.utils.DataForSendToPrinterPos58;
import net.posprinter.utils.DataForSendToPrinterPos80;
import net.posprinter.utils.StringUtils;

/**
 * 小票格式化工具，按打印机型号区分指令
 */
public class ReceiptFormatter {

    /**
     * 0 selects the Pos58 commands and the narrower column widths, and any other value selects the
     * Pos80 ones; it defaults to 0.
     */
    private int model;

    /**
     * The code is prefixed with {B and passed to the library's printBarcode with the fixed
     * argument 73.
     */
    public byte[] encodeBarcodeText(String code){
        if (model!=0){
            return DataForSendToPrinterPos80.printBarcode(73,"{B"+code);
        }else {
            return DataForSendToPrinterPos58.printBarcode(73,"{B"+code);
        }
    }

    public byte[] encodeLineSpacing(int dots){
        if (model!=0){
            return DataForSendToPrinterPos80.setLineSpacing(dots);
        }else {
            return DataForSendToPrinterPos58.setLineSpacing(dots);
        }
    }

    public byte[] encodeQrCode(int codeLength){
        if (model!=0){
            return DataForSendToPrinterPos80.storeQrCodeData(codeLength);
        }else {
            return DataForSendToPrinterPos58.storeQrCodeData(codeLength);
        }
    }

    /**
     * Counts print columns, not characters; for example "A中1" gives 1 + 2 + 1 = 4.
     */
    public int measureWidth(String content){
        char[] chars = content.toCharArray();
        int width=0 ;
        for (char c:chars){
            if (isWideChar(c)){
                width+=2;
            }else {
                width+=1;
            }
        }
        return width;
    }
    /**
     * Characters from the CJK ideograph, CJK symbol, halfwidth/fullwidth form and general
     * punctuation blocks count as two columns, and all other characters count as one.
     */
    public boolean isWideChar(char source) {
        Character.UnicodeBlock block = Character.UnicodeBlock.of(source);
        return (block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B
                || block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                || block == Character.UnicodeBlock.GENERAL_PUNCTUATION);
    }
    public byte[] encodeText(String text){
        return StringUtils.strTobytes(text);
    }

    public byte[] encodeCode39(int codeLength){
        if (model!=0){
            return DataForSendToPrinterPos80.printCode39(codeLength);
        }else {
            return DataForSendToPrinterPos58.printCode39(codeLength);
        }
    }

    public byte[] encodeBitmap(Bitmap bitmap,int size){
        if (model!=0){
            return DataForSendToPrinterPos80.printRasterBmp(0,bitmap, BitmapToByteData.BmpType.Dithering,BitmapToByteData.AlignType.Center,size);
        }else {
            return DataForSendToPrinterPos58.printRasterBmp(0,bitmap, BitmapToByteData.BmpType.Dithering,BitmapToByteData.AlignType.Center,size);
        }
    }

    public byte[] encodeBarcode(int codeLength){
        if (model!=0){
            return DataForSendToPrinterPos80.printCode128(codeLength);
        }else {
            return DataForSendToPrinterPos58.printCode128(codeLength);
        }
    }
    /**
     * Builds the library's openCashDrawer command with the fixed arguments 48, 64 and 0.
     */
    public byte[] encodeStatus(){
       if (model!=0){
          return DataForSendToPrinterPos80.openCashDrawer(48,64,0);
       }else {
          return  DataForSendToPrinterPos58.openCashDrawer(48,64,0);
       }
    }
    public byte[] encodeCut(){
        if (model!=0){
            return DataForSendToPrinterPos80.cutPaper();
        }else {
            return  DataForSendToPrinterPos58.cutPaper();
        }
    }
    public byte[] encodeReset(){
        if (model!=0){
            return DataForSendToPrinterPos80.initializePrinter();
        }else {
            return  DataForSendToPrinterPos58.initializePrinter();
        }
    }
    public byte[] encodeRaster(int widthBytes,int height){
        if (model!=0){
            return DataForSendToPrinterPos80.printRasterHeader(widthBytes,height);
        }else {
            return  DataForSendToPrinterPos58.printRasterHeader(widthBytes,height);
        }
    }

    public byte[] encodeFeedLines(int lines){
        if (model!=0){
            return DataForSendToPrinterPos80.printAndFeedLines(lines);
        }else {
            return  DataForSendToPrinterPos58.printAndFeedLines(lines);
        }
    }

    public int getModel(){
        return model;
    }
    public void setModel(int model){
        this.model = model;
    }

    public byte[] encodeFontStyle(int style){
        if (model!=0){
            return DataForSendToPrinterPos80.selectPrintModes(style);
        }else {
            return  DataForSendToPrinterPos58.selectPrintModes(style);
        }
    }
    /**
     * Repeats "- " half the line width times, which fills one line: 16 pairs for 32 columns, 24
     * pairs for 48.
     */
    public byte[] encodeDivider(){
       int width = getLineWidth();
       int loop = width/2;
       String divider="";
       while (loop>0){
           divider+="- ";
           loop--;
       }
       return encodeText(divider);
    }
    /**
     * Fills the gap with lineWidth minus both widths in spaces; for example, model 0 with "Total"
     * and "12.00" gives 32 - 5 - 5 = 22 spaces. When the two texts together exceed the line,
     * padding is negative, no spaces are added and the texts are joined directly.
     */
    public byte[] encodeLeftRight(String left,String right){
        int leftWidth = measureWidth(left);
        int rightWidth = measureWidth(right);
        int lineWidth = getLineWidth();
        int padding = lineWidth-leftWidth-rightWidth;
        StringBuilder builder = new StringBuilder();
        builder.append(left);
        for (int i=0;i<padding;i++){
            builder.append(" ");
        }
        builder.append(right);
        return encodeText(builder.toString());
    }

    /**
     * Each width carries +1 so that each loop adds exactly column width minus text width in
     * spaces. The name is left-aligned in the large column, and counts and price are right-aligned
     * in theirs. For model 0, "Tea", "2" and "9.50" give 3+11, 6+1 and 7+4, which makes 32
     * columns. Text at or over its column width gets no padding and pushes the later columns
     * right.
     */
    public byte[] encodeThreeColumns(String name,String counts,String price){
        int nameWidth = measureWidth(name)+1;
        int countsWidth = measureWidth(counts)+1;
        int priceWidth = measureWidth(price)+1;
        int leftWidth = getLargeWidth();
        int centerWidth = getNormalWidth();
        int rightWidth = getTitleWidth();
        StringBuilder builder = new StringBuilder();
        builder.append(name);
        while (nameWidth<=leftWidth){
            builder.append(" ");
            nameWidth++;
        }
        while (countsWidth<=centerWidth){
            builder.append(" ");
            countsWidth++;
        }
        builder.append(counts);
        while (priceWidth<=rightWidth){
            builder.append(" ");
            priceWidth++;
        }
        builder.append(price);
        return encodeText(builder.toString());
    }

    /**
     * For each model the three column widths add up to getLineWidth: 24 + 9 + 15 = 48 and 14 + 7 +
     * 11 = 32.
     */
    public int getLargeWidth(){
        if (model!=0){
            return 24;
        }else {
            return  14;
        }
    }
    public int getNormalWidth(){
        if (model!=0){
            return 9;
        }else {
            return  7;
        }
    }
    public int getTitleWidth(){
        if (model!=0){
            return 15;
        }else {
            return  11;
        }
    }
    public int getLineWidth(){
        if (model!=0){
            return 48;
        }else {
            return  32;
        }
    }

    public byte[] joinBytes(byte[] a,byte[] b){
        return StringUtils.byteMerger(a,b);
    }

    public byte[] joinText(String a,String b){
        return StringUtils.byteMerger(a,b);
    }
}
