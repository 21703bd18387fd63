/*
 * Opens project p04 and waits for its registration card, then taps it. The test checks that the
 * statistics screen shows the server's figures and expands its calculation section. It also checks
 * that the search box starts the lottery query screen with the project id, read from the started
 * intent without opening that screen.
 */
package com.fennoto.houses.ui.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.fennoto.host.AppTest;
import com.fennoto.host.Host;
import com.fennoto.houses.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * The lottery card of a project awaiting its lottery opens the statistics the server
 * computed; the search box opens the lottery query for that project.
 */
public class RegistrationStatusActTest extends AppTest {

    @Test
    public void showsTheServersStatisticsAndOpensTheQueryForTheProject() {
        HouseDetilsAct.show("p04", 0, "");
        HouseDetilsAct detail = Host.next();
        // The card may be absent or hidden until the project loads, so both its presence and its
        // visibility are checked.
        assertTrue(Host.waitFor(() -> detail.findViewById(R.id.card_view_register) != null
                && detail.findViewById(R.id.card_view_register).getVisibility() == View.VISIBLE));
        detail.findViewById(R.id.card_view_register).performClick();
        RegistrationStatusAct statistics = Host.next();
        View screen = statistics.getWindow().getDecorView();

        // 180套 is awaited first as a sign that the statistics arrived. The other figures are then
        // read from the same screen.
        assertTrue(Host.waitFor(() -> Host.texts(screen).contains("180套")));
        assertTrue(Host.texts(screen).containsAll(Arrays.asList("144套", "36套", "1460", "980", "480", "12%", "15%", "8%")));
        statistics.findViewById(R.id.relat_jsfs).performClick();
        assertEquals(View.VISIBLE, statistics.findViewById(R.id.linear_jsfs).getVisibility());
        statistics.findViewById(R.id.left_text_search).performClick();
        // The intent is read without launching the query screen, whose class belongs to the home
        // module.
        Intent query = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.fennoto.home.ui.act.YaohaoQueryAct", query.getComponent().getClassName());
        assertEquals("p04", query.getStringExtra("projectId"));
    }
}
