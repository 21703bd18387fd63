/*
 * Opens the city list from the home title and checks both outcomes of picking a city: a closed one
 * shows a toast and keeps the screen, while an open one finishes it.
 */
package com.fennoto.home.ui.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.fennoto.home.R;
import com.fennoto.host.AppTest;
import com.fennoto.host.Host;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The home title opens the cities; a closed city says so, an open one closes the screen.
 */
public class SelectDistrictActTest extends AppTest {

    @Test
    public void aClosedCityToastsAndAnOpenCityClosesTheScreen() {
        Host.launch().findViewById(R.id.title_tv).performClick();
        Activity cities = Host.next();
        RecyclerView rows = cities.findViewById(R.id.recycler_content);
        assertTrue(Host.waitFor(() -> rows.getChildCount() == 3));
        assertEquals(Arrays.asList("杭州", "宁波", "绍兴"), Host.texts(rows));

        // The second row is a closed city, so its click must toast and leave the screen open.
        rows.getChildAt(1).performClick();
        assertEquals("该城市暂未开通，请敬请期待!", ShadowToast.getTextOfLatestToast());
        assertFalse(cities.isFinishing());

        // Row 0 is the open city.
        rows.getChildAt(0).performClick();
        assertTrue(cities.isFinishing());
    }
}
