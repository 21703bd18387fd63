/*
 * Turns a housing project's sale-stage code (0 to 5) and its date strings into display text on
 * Android TextViews. Callers reach it through getInstance(), which lazily creates one shared
 * instance that holds no other state. Incoming dates are "yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss"
 * strings and are shown as "yyyy.MM.dd", with "-", "待定" or "未知" standing in for missing values.
 * The seven-argument setViewStatu also fills a countdown badge from differentDays, whose built-in
 * offset of two each caller subtracts again.
 */
package com.fennoto.common.core;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.fennoto.common.model.HouseModel;
import com.fennoto.common.utils.StringUtils;
import com.fennoto.res.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * description: 楼盘单例
 */
public class HouseUtils {

    /**
     * Created on the first getInstance() call and reused for every later call.
     */
    private static HouseUtils houseUtils;

    public static HouseUtils getInstance() {
        if (houseUtils == null) {
            houseUtils = new HouseUtils();
        }
        return houseUtils;
    }
    //设置楼盘状态
    public void setViewStatu(TextView view, int state) {
        // Codes outside 0 to 5 match no case and leave the view's text as it was.
        switch (state) {
            case 0:
                view.setText("即将开盘");
                break;
            case 1:
                view.setText("销售公示");
                break;
            case 2:
                view.setText("正在登记");
                break;
            case 3:
                view.setText("即将摇号");
                break;
            case 4:
                view.setText("即将选房");
                break;
            case 5:
                view.setText("已选房");
                break;
        }
    }
    /**
     * Converts a yyyy-MM-dd date to yyyy.MM.dd form; null, empty or unparseable input gives "-".
     */
    public String setTime(String time) {
        if(time==null||TextUtils.isEmpty(time)){
            return "-";
        }
        // Each call builds its own formatters, so nothing is shared between calls.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        Date date;
        try {
            // DateFormat.parse(String) reads from the start of the text and may ignore the rest,
            // so a value with a trailing time part still parses here.
            date = sdf1.parse(time);
            return sdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "-";
    }

    /**
     * Joins two dates as "start-end", each turned from yyyy-MM-dd into yyyy.MM.dd; if either is
     * missing or fails to parse, the whole result is "-".
     */
    public String addTime(String time1, String time2) {
        if(time1==null||TextUtils.isEmpty(time1)||time2==null||TextUtils.isEmpty(time2)){
            return "-";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        Date date;
        Date date1;
        try {
            date = sdf1.parse(time1);
            date1 = sdf1.parse(time2);
            return sdf.format(date) + "-" + sdf.format(date1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "-";
    }

    /**
     * Fills the status label, caption, value and countdown badge from state and the house's date
     * fields, which are read in yyyy-MM-dd HH:mm:ss form.
     */
    public void setViewStatu(TextView statu, TextView time, TextView value, TextView day, Context context, int
            state, HouseModel house) {
        // The badge starts hidden so only cases 1 and 2 can show it; every other state leaves it
        // gone.
        day.setVisibility(View.GONE);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        Date date1;
        switch (state) {
            case 0:
                statu.setText("即将开盘");
                time.setText("开盘时间:");

                if(house.getPreSaleTime()!=null&&!TextUtils.isEmpty(house.getPreSaleTime())){
                    try {
                        date = sdf1.parse(house.getPreSaleTime());
                        // Date.getMonth() is zero-based, so one is added to show the calendar
                        // month.
                        StringUtils.getInstance().setVlue("预计"+(date.getMonth()+1) + "月", value);
                    } catch (ParseException e) {
                        // On a parse failure the value view keeps whatever text it already had.
                        e.printStackTrace();
                    }
                }else {
                    value.setText("待定");
                }
                break;
            case 1:
                statu.setText("销售公示");
                time.setText("登记:");
                if(house.getRegisterStartTime()!=null&&!TextUtils.isEmpty(house.getRegisterStartTime())&&
                        house.getRegisterEndTime()!=null&&!TextUtils.isEmpty(house.getRegisterEndTime())){
                    try {
                        date = sdf1.parse(house.getRegisterStartTime());
                        date1 = sdf1.parse(house.getRegisterEndTime());
                        StringUtils.getInstance().setVlue(sdf.format(date) + "-" + sdf.format(date1), value);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }else {
                    value.setText("待定");
                }

                // differentDays returns -1 when the start is not in the future and at least 2
                // otherwise, so after the decrement below a future start always gives 1 or more.
                if(house.getRegisterStartTime()!=null&&!TextUtils.isEmpty(house.getRegisterStartTime())){
                    int dayInt;
                    try {
                        date = sdf1.parse(house.getRegisterStartTime());
                        dayInt = differentDays(new Date(), date);
                    } catch (ParseException e) {
                        // Zero fails the dayInt > 0 test, so an unparseable start time hides the
                        // badge.
                        dayInt = 0;
                        e.printStackTrace();
                    }
                    day.setTextColor(context.getResources().getColor(R.color.res_green_63));
                    // Example: a start 50 hours ahead gives 2 whole days plus 2, which is 4; the
                    // decrement makes 3 and the HTML badge shows 3. A start less than a day ahead
                    // gives 2, then 1, and the plain text is shown instead.
                    if (dayInt > 0) {
                        dayInt--;
                        if (dayInt == 1) {
                            day.setText("#明天登记#");
                        } else if (dayInt > 1) {
                            String string = "<font size=\"5\" face=\"verdana\" color=\"#00B863\">#</font>" +
                                    "<font size=\"10\" face=\"verdana\" color=\"#00B863\">" + dayInt +
                                    "</font><font size=\"5\" face=\"verdana\" color=\"#00B863\">天后登记#</font>";
                            day.setText(Html.fromHtml(string));
                        }
                        day.setVisibility(View.VISIBLE);
                    } else {
                        day.setVisibility(View.GONE);
                    }
                }
                break;
            case 2:
                statu.setText("正在登记");
                time.setText("登记:");
                int dayTow = -1;

                if(house.getRegisterStartTime()!=null&&!TextUtils.isEmpty(house.getRegisterStartTime())&&
                        house.getRegisterEndTime()!=null&&!TextUtils.isEmpty(house.getRegisterEndTime())){
                    try {
                        date = sdf1.parse(house.getRegisterStartTime());
                        date1 = sdf1.parse(house.getRegisterEndTime());
                        StringUtils.getInstance().setVlue(sdf.format(date) + "-" + sdf.format(date1), value);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }else {
                    value.setText("待定");
                }

                // The value is differentDays minus two, the whole days left: an end less than a day
                // ahead is 0 ("今天结束") and a past end is -3, which hides the badge. A parse
                // failure leaves it at -1 and the badge stays hidden.
                if(house.getRegisterEndTime()!=null&&!TextUtils.isEmpty(house.getRegisterEndTime())){
                    try {
                        date1 = sdf1.parse(house.getRegisterEndTime());
                        dayTow = differentDays(new Date(), date1);
                        dayTow -= 2;
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // The colour is applied even when the badge ends up hidden.
                    day.setTextColor(context.getResources().getColor(R.color.res_blue_97));
                    if (dayTow >= 0) {
                        String string = "<font size=\"5\" face=\"verdana\" color=\"#0097FF\">#还有</font>" +
                                "<font size=\"10\" face=\"verdana\" color=\"#0097FF\">" + dayTow +
                                "</font><font size=\"5\" face=\"verdana\" color=\"#0097FF\">天结束#</font>";
                        day.setText(Html.fromHtml(string));
                        day.setVisibility(View.VISIBLE);
                        // These plain texts replace the HTML text set just above for 0 and 1.
                        if (dayTow == 0) {
                            day.setText("#今天结束#");
                        } else if (dayTow == 1) {
                            day.setText("#明天结束#");
                        }
                    } else {
                        day.setVisibility(View.GONE);
                    }
                }
                break;
            case 3:
                statu.setText("即将摇号");
                time.setText("摇号时间:");
                // The lottery stage shows a single formatted date; missing lottery or selection
                // dates show "未知" rather than "待定".
                if(house.getLotteryTime()!=null&&!TextUtils.isEmpty(house.getLotteryTime())){
                    try {
                        date = sdf1.parse(house.getLotteryTime());
                        StringUtils.getInstance().setVlue(sdf.format(date), value);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }else {
                    value.setText("未知");
                }
                break;
            case 4:
                statu.setText("即将选房");
                time.setText("选房时间:");
                if(house.getBuyStartTime()!=null&&!TextUtils.isEmpty(house.getBuyStartTime())&&
                        house.getBuyEndTime()!=null&&!TextUtils.isEmpty(house.getBuyEndTime())){
                    try {
                        date = sdf1.parse(house.getBuyStartTime());
                        date1 = sdf1.parse(house.getBuyEndTime());
                        StringUtils.getInstance().setVlue(sdf.format(date) + "-" + sdf.format(date1), value);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }else {
                    value.setText("未知");
                }
                break;
            case 5:
                statu.setText("已选房");
                time.setText("选房时间:");
                if(house.getBuyStartTime()!=null&&!TextUtils.isEmpty(house.getBuyStartTime())&&
                        house.getBuyEndTime()!=null&&!TextUtils.isEmpty(house.getBuyEndTime())){
                    try {
                        date = sdf1.parse(house.getBuyStartTime());
                        date1 = sdf1.parse(house.getBuyEndTime());
                        StringUtils.getInstance().setVlue(sdf.format(date) + "-" + sdf.format(date1), value);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }else {
                    value.setText("未知");
                }
                break;
        }

    }

    /**
     * Counts whole days from date1 to date2, rounding down, then adds 2; when date1 is not before
     * date2 it returns -1. Example: dates 36 hours apart give 1 + 2 = 3. Callers subtract 1 or 2
     * to get back the day count they display.
     */
    public static int differentDays(Date date1, Date date2) {
        if (date1.before(date2)) {
            // The millisecond difference is a long and is divided before the cast to int; the
            // divisor 86,400,000 itself fits in an int.
            return (int) ((date2.getTime() - date1.getTime()) / (1000 * 60 * 60 * 24)) + 2;
        } else {
            return -1;
        }
    }
}
