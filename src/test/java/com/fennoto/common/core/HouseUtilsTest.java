/*
 * Checks how HouseUtils.setViewStatu fills a house row's four TextViews for a given status code,
 * including the countdown text in the day view.
 */
package com.fennoto.common.core;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.fennoto.common.model.HouseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class HouseUtilsTest {

    @Test
    public void publicityRowShowsRegisterDatesAndCountdownInTheStatusColour() {
        Context context = RuntimeEnvironment.getApplication();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        HouseModel house = new HouseModel();
        // Five days and one hour ahead; the expected countdown is 6 days, so a part day counts as
        // a whole one.
        house.setRegisterStartTime(format.format(new Date(System.currentTimeMillis() + 5 * 86400000L + 3600000L)));
        // A fixed far-future end gives a known second half of the date range.
        house.setRegisterEndTime("2099-01-31 18:00:00");
        TextView status = new TextView(context), time = new TextView(context), value = new TextView(context), day = new TextView(context);

        // Status code 1, with registration not yet open.
        HouseUtils.getInstance().setViewStatu(status, time, value, day, context, 1, house);

        assertEquals("销售公示", status.getText().toString());
        assertEquals("登记:", time.getText().toString());
        // Both dates are reformatted as yyyy.MM.dd and joined with a hyphen.
        assertEquals(new SimpleDateFormat("yyyy.MM.dd").format(new Date(System.currentTimeMillis() + 5 * 86400000L + 3600000L))
                + "-2099.01.31", value.getText().toString());
        assertEquals(View.VISIBLE, day.getVisibility());
        assertEquals("#6天后登记#", day.getText().toString());
        assertEquals(Color.parseColor("#00B863"), day.getCurrentTextColor());
    }

    @Test
    public void registeringRowSaysTodayForAnEndWithinTheDay() {
        Context context = RuntimeEnvironment.getApplication();
        HouseModel house = new HouseModel();
        house.setRegisterStartTime("2020-01-01 09:00:00");
        // Ends three hours from now, so the countdown names today instead of a number of days.
        house.setRegisterEndTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 3 * 3600000L)));
        TextView status = new TextView(context), time = new TextView(context), value = new TextView(context), day = new TextView(context);

        // Status code 2, with a start in the past.
        HouseUtils.getInstance().setViewStatu(status, time, value, day, context, 2, house);

        assertEquals(View.VISIBLE, day.getVisibility());
        assertEquals("#今天结束#", day.getText().toString());
    }
}
