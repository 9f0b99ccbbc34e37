/*
 * Checks the enemy screen, starting from a fresh activity for each test. The plain enemies are
 * listed in file order with their details hidden, and a tap fills in and shows the details, then
 * hides them. The eye action item adds and removes the spoiler enemies, and the up button finishes
 * the activity.
 */
package br.com.belroza.nuclearthroneguide.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import br.com.belroza.nuclearthroneguide.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static br.com.belroza.nuclearthroneguide.Screens.assertEyeItemTogglesSpoilers;
import static br.com.belroza.nuclearthroneguide.Screens.pictureIn;
import static br.com.belroza.nuclearthroneguide.Screens.rowTexts;
import static br.com.belroza.nuclearthroneguide.Screens.textOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EnemyActivityTest {

    private EnemyActivity activity;
    private RecyclerView list;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(EnemyActivity.class).setup().get();
        list = (RecyclerView) activity.findViewById(R.id.recycler_view);
    }

    @Test
    public void listsPlainEnemiesAndTapShowsThenHidesDetails() {
        assertEquals(Arrays.asList("Crawler", "Spitter", "Scrapper", "Glowbat"),
                rowTexts(list, R.id.enemyNameText));
        View row = list.getChildAt(0);
        // The details view is looked up once, before any tap, so the test also proves each tap
        // changes this same view.
        View details = row.findViewById(R.id.frameDetails);
        assertEquals(View.GONE, details.getVisibility());

        row.performClick();
        assertEquals(View.VISIBLE, details.getVisibility());
        // Each detail line is expected with its label in front; for example, the label "Health: "
        // and the value 4 give "Health: 4".
        assertEquals("Damage type and amount: 2 contact", textOf(row, R.id.enemyDamageText));
        assertEquals("Health: 4", textOf(row, R.id.enemyHealthText));
        assertEquals("Area: dunes", textOf(row, R.id.enemyAreaText));
        assertEquals("Drops on death: Ammo", textOf(row, R.id.enemyDropsText));
        // The row's image is expected to be the picture of the enemy's area, the same drawable the
        // area test expects for Dunes.
        assertEquals(R.drawable.area_dunes, pictureIn(row, R.id.enemyImageView));

        row.performClick();
        assertEquals(View.GONE, details.getVisibility());
    }

    @Test
    public void eyeItemAddsThenRemovesSpoilerEnemies() {
        assertEyeItemTogglesSpoilers(activity, R.id.action_enemy_spoilers, list, R.id.enemyNameText,
                Arrays.asList("Crawler", "Spitter", "Scrapper", "Glowbat"), Arrays.asList("Keeper", "Herald"));
    }

    @Test
    public void upClosesTheScreen() {
        // clickMenuItem sends android.R.id.home as a tap on the up button would, and the screen is
        // expected to start finishing.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
