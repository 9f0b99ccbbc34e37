/*
 * Reads back the screen names sent under the ScreenTracker log tag to check that screens report
 * themselves in order of creation. EnemyActivity must log "Enemies" first. CharacterActivity then
 * logs "Characters" before its first page's fragment logs "CharacterFragment", so the list indexes
 * depend on that order.
 */
package br.com.belroza.nuclearthroneguide.common;

import br.com.belroza.nuclearthroneguide.activity.CharacterActivity;
import br.com.belroza.nuclearthroneguide.activity.EnemyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ScreenTrackingTest {

    @Test
    public void screensAndPagesReportTheirNamesWhenCreated() {
        Robolectric.buildActivity(EnemyActivity.class).setup();
        assertEquals("Enemies", tracked().get(0));

        Robolectric.buildActivity(CharacterActivity.class).setup();
        assertEquals("Characters", tracked().get(1));
        assertEquals("CharacterFragment", tracked().get(2));
    }

    /**
     * Collects the messages logged under that tag, oldest first, so list positions follow the
     * order of creation.
     */
    private static List<String> tracked() {
        List<String> names = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ScreenTracker")) {
            names.add(item.msg);
        }
        return names;
    }
}
