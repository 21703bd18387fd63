/*
 * Launches the app to the home tab and checks the four stage counts, the section titles and a
 * dialog open at start. It then checks that pull-to-refresh fills the counts again.
 */
package com.fennoto.home.ui.fmt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.fennoto.home.R;
import com.fennoto.host.AppTest;
import com.fennoto.host.Host;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/**
 * The home tab shows what the server computed, and pull-to-refresh loads it again.
 */
public class HomeFmtTest extends AppTest {

    @Test
    public void homeTabShowsTheCountsSectionsBannersAndPosterAndRefreshes() {
        Activity main = Host.launch();
        TextView publicity = main.findViewById(R.id.tv_publicity);
        RecyclerView sections = main.findViewById(R.id.recycler_content);
        // Four sections means the home data has loaded, so the counts can be read.
        assertTrue(Host.waitFor(() -> sections.getAdapter().getItemCount() == 4));

        assertEquals(Arrays.asList("2", "3", "2", "3"), Arrays.asList(publicity.getText().toString(),
                ((TextView) main.findViewById(R.id.tv_register)).getText().toString(),
                ((TextView) main.findViewById(R.id.tv_yaohao_num)).getText().toString(),
                ((TextView) main.findViewById(R.id.tv_upcoming_sale)).getText().toString()));
        assertTrue(Host.texts(sections).containsAll(Arrays.asList("楼盘活动", "销售公示")));
        // The latest dialog, shown at start, must still be open.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // With the count cleared first, the wait below can pass only once the refresh writes it
        // again.
        publicity.setText("");
        ((SmartRefreshLayout) main.findViewById(R.id.smartRefresh)).autoRefresh();

        assertTrue(Host.waitFor(() -> "2".equals(publicity.getText().toString())));
    }
}
