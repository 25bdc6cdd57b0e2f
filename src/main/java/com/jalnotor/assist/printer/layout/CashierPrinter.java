package com.jalnotor.assist.printer.layout;

import com.jalnotor.assist.ASApplication;
import com.jalnotor.assist.bean.MemberBean;
import com.jalnotor.assist.bean.OrderDetail;
import com.jalnotor.assist.bean.OrderGoods;
import com.jalnotor.assist.data.AppPreference;
import com.jalnotor.assist.data.PayTypeEnum;
import com.jalnotor.assist.util.DateTimeUtil;
import com.jalnotor.assist.util.MoneyFormatter;
import com.jalnotor.assist.util.ToastUtils;

import net.posprinter.PrinterPort;

import java.io.IOException;
import java.util.List;

/**
 * 收银小票打印
 */
public class CashierPrinter {

    private static final ReceiptFormatter formatter = new ReceiptFormatter();
    private static PrinterPort port;

    private static PrinterPort getPort() {
        if (port == null && ASApplication.getInstance() != null) {
            port = new PrinterPort(ASApplication.getInstance());
        }
        return port;
    }

    public static boolean isConnected() {
        return getPort() != null;
    }

    /**
     * 设置了自动打印且打印机已连接
     */
    public static boolean isAutoPrint() {
        return AppPreference.getPrintAuto() == 1 && isConnected();
    }

    public static void printOrder(OrderDetail order, List<OrderGoods> goodsList) {
        printOrder(order, goodsList, null);
    }

    /**
     * 按设置的份数打印订单小票
     */
    public static void printOrder(OrderDetail order, List<OrderGoods> goodsList, MemberBean member) {
        if (!isConnected()) {
            ToastUtils.showToast("打印机未连接");
            return;
        }
        byte[] receipt = formatReceipt(order, goodsList, member);
        try {
            for (int i = 0; i < AppPreference.getPrintNum(); i++) {
                port.write(receipt);
            }
        } catch (IOException e) {
            ToastUtils.showToast("打印失败");
        }
    }

    private static byte[] formatReceipt(OrderDetail order, List<OrderGoods> goodsList, MemberBean member) {
        byte[] data = formatter.encodeReset();
        // 门店名称，倍高倍宽
        data = formatter.joinBytes(data, formatter.encodeFontStyle(0x30));
        data = line(data, formatter.encodeText(order.merchantName == null ? "" : order.merchantName));
        data = formatter.joinBytes(data, formatter.encodeFontStyle(0));
        data = line(data, formatter.encodeText("单号: " + order.id));
        data = line(data, formatter.encodeText("时间: " + DateTimeUtil.formatDateTime(order.createTime)));
        data = line(data, formatter.encodeText("操作人: " + (order.createBy == null ? "" : order.createBy)));
        data = line(data, formatter.encodeDivider());
        data = line(data, formatter.encodeThreeColumns("商品", "数量", "金额"));
        if (goodsList != null) {
            for (OrderGoods goods : goodsList) {
                data = line(data, formatter.encodeThreeColumns(goods.goodsName, goods.getCountInfo(),
                        MoneyFormatter.format(goods.getTotalMoney())));
            }
        }
        data = line(data, formatter.encodeDivider());
        data = line(data, formatter.encodeLeftRight("订单金额", MoneyFormatter.format(order.orderMoney)));
        data = line(data, formatter.encodeLeftRight("优惠金额", MoneyFormatter.format(order.orderMoney - order.payMoney)));
        data = line(data, formatter.encodeLeftRight("实收金额", MoneyFormatter.format(order.payMoney)));
        data = line(data, formatter.encodeLeftRight("支付方式", PayTypeEnum.getName(order.payType)));
        if (member != null) {
            data = line(data, formatter.encodeLeftRight("会员", member.getName() == null ? "" : member.getName()));
        }
        data = formatter.joinBytes(data, formatter.encodeFeedLines(3));
        return formatter.joinBytes(data, formatter.encodeCut());
    }

    private static byte[] line(byte[] data, byte[] text) {
        return formatter.joinBytes(formatter.joinBytes(data, text), formatter.encodeText("\n"));
    }
}
