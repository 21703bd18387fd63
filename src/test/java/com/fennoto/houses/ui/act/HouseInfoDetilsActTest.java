/*
 * Opens the building detail screen for building b01 and checks that the facts the server holds for
 * it all reach the screen as texts.
 */
package com.fennoto.houses.ui.act;

import static org.junit.Assert.assertTrue;

import com.fennoto.host.AppTest;
import com.fennoto.host.Host;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/**
 * The building's facts.
 */
public class HouseInfoDetilsActTest extends AppTest {

    @Test
    public void showsTheBuildingsFacts() {
        HouseInfoDetilsAct.show("b01");
        HouseInfoDetilsAct info = Host.next();

        // The facts arrive after the screen opens, so the test waits for one of them before it
        // takes the snapshot of every text below.
        assertTrue(Host.waitFor(() -> Host.texts(info.getWindow().getDecorView()).contains("18栋")));
        List<String> texts = Host.texts(info.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("西溪云庐", "楼盘位置：西湖区文二西路与紫金港路交叉口东南侧",
                "地铁5号线五常站约800米", "杭州西溪置业有限公司", "住宅", "70年", "6.8万㎡", "1260户", "1580个", "35%", "4.8元/㎡/月", "民用")));
    }
}
