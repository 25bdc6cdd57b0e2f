/*
 * Checks money, weight and time formatting with the default time zone pinned to Asia/Shanghai. The
 * zone is saved and restored around each test, so the time output is fixed and other tests keep
 * their own zone. Order lines are priced from cents and grams, typed yuan are parsed into cents,
 * weights convert between grams and sales units, and millis are formatted in the date layouts the
 * lists use.
 */
package com.jalnotor.assist.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.jalnotor.assist.bean.OrderGoods;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.TimeZone;

/** Money in cents, weights in grams and times in millis, as the order, goods and stock screens show them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AmountRulesTest {

    /**
     * The JVM default zone from before the test, put back in tearDown.
     */
    private TimeZone saved;

    @Before
    public void setUp() {
        saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(saved);
    }

    @Test
    public void weighedOrderLineIsPricedByItsSalesUnitAndRoundedToTheCent() {
        OrderGoods goods = new OrderGoods();
        // Type 2 is the weighed case: the count is shown in the sales unit rather than as a piece
        // count.
        goods.valuationType = 2;
        goods.salesUnit = "斤";
        goods.saleWeight = 750;
        goods.unitMoney = 1299;
        // 750 g shown as 1.50 斤 means one 斤 is 500 g here.
        assertEquals("1.50斤", goods.getCountInfo());
        // 1.5 x 12.99 = 19.485 rounds half up to 19.49
        assertEquals(1949, goods.getTotalMoney());
        assertEquals("19.49", goods.getMoneyInfo());
    }

    @Test
    public void countedOrderLineIsCountTimesUnitPrice() {
        OrderGoods goods = new OrderGoods();
        goods.valuationType = 1;
        goods.saleCount = 3;
        // 3 x 250 cents = 750 cents, which is shown as 7.50.
        goods.unitMoney = 250;
        assertEquals("3", goods.getCountInfo());
        assertEquals("7.50", goods.getMoneyInfo());
    }

    @Test
    public void typedYuanBecomeCentsAndBadInputIsTold() {
        assertEquals(Long.valueOf(1230), MoneyFormatter.parseMoney("12.3"));
        // Surrounding spaces are trimmed and the third decimal rounds, so 12.345 gives 1235 cents.
        assertEquals(Long.valueOf(1235), MoneyFormatter.parseMoney(" 12.345 "));
        assertNull(MoneyFormatter.parseMoney("abc"));
        assertNull(MoneyFormatter.parseMoney(""));
        // parseInteger refuses a decimal and returns null rather than truncating it.
        assertNull(MoneyFormatter.parseInteger("1.5"));
        // count fields read blank as 0
        assertEquals(0, MoneyFormatter.toInt(""));
        assertEquals(12, MoneyFormatter.toInt("12"));
        // a loss shows with its sign
        assertEquals("-0.50", MoneyFormatter.formatMoney(-50));
        assertEquals("0.00", MoneyFormatter.format(0));
    }

    @Test
    public void weightsConvertBetweenGramsAndTheSalesUnit() {
        // 1.5 斤 x 500 g = 750 g, and 0.25 kg x 1000 g = 250 g.
        assertEquals(750, UnitConverter.unitToGrams("斤", "1.5"));
        assertEquals(250, UnitConverter.unitToGrams("kg", "0.25"));
        // Text that cannot be parsed gives 0 g rather than null.
        assertEquals(0, UnitConverter.unitToGrams("斤", "x"));
        // 75 g at 50 g per 两 = 1.50.
        assertEquals("1.50", UnitConverter.toUnitString("两", 75));
        assertEquals("1.50斤", UnitConverter.formatWithUnit(2, "斤", 750));
        // Type 1 shows the plain count with its unit, while type 2 converts grams into the unit
        // first.
        assertEquals("12个", UnitConverter.formatWithUnit(1, "个", 12));
        // stock value of weighed goods: 1349 g shows as 1.35 kg and is priced as shown
        assertEquals(2700, MoneyFormatter.multiply(UnitConverter.toUnitString("kg", 1349), 2000));
    }

    @Test
    public void timesShowInTheFormsTheListsUse() {
        long millis = 1700000000000L; // 2023-11-15 06:13:20 in China
        assertEquals("2023-11-15", DateTimeUtil.formatDate(millis));
        assertEquals("2023-11-15 06:13:20", DateTimeUtil.formatDateTime(millis));
        assertEquals("2023/11/15", DateTimeUtil.formatSlashDate(millis));
        assertEquals("2023/11/15 06:13", DateTimeUtil.formatSlashDateTime(millis));
        // formatTime keeps the dashed date but drops the seconds.
        assertEquals("2023-11-15 06:13", DateTimeUtil.formatTime(millis));
    }
}
