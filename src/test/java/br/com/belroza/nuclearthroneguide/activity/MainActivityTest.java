/*
 * Checks the home screen. Each of its seven section buttons must start its matching activity, and
 * the action bar item must show its titled text and start a view intent for an external store
 * page.
 */
package br.com.belroza.nuclearthroneguide.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.view.menu.ActionMenuItemView;

import br.com.belroza.nuclearthroneguide.R;
import br.com.belroza.nuclearthroneguide.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachSectionButtonOpensItsActivity() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // This array and screens below pair by index, so a button added to one must be added to
        // the other at the same position.
        int[] buttons = {R.id.characters, R.id.enemies, R.id.weapons, R.id.mutations,
                R.id.pickups, R.id.areas, R.id.crowns};
        Class<?>[] screens = {CharacterActivity.class, EnemyActivity.class, WeaponActivity.class,
                MutationActivity.class, PickupActivity.class, AreaActivity.class, CrownActivity.class};

        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            // getNextStartedActivity takes the oldest started intent off Robolectric's queue, so
            // each pass of the loop reads the intent from its own click. A button that starts
            // nothing gives null, and the next line then throws.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void storeItemInTheActionBarOpensThePaidVersionPage() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ActionMenuItemView item = (ActionMenuItemView) activity.findViewById(R.id.action_main);
        // Compares the item's shown text with its string resource, so a change to either one alone
        // fails here.
        assertEquals(activity.getString(R.string.action_main), item.getText().toString());

        Screens.tapMenuItem(activity, R.id.action_main);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // Only the intent's action and its data string are checked; the string must match
        // character for character.
        assertEquals("https://play.google.com/store/apps/details?id=br.com.belroza.nuclearthroneguide.paid",
                started.getDataString());
    }
}
