package br.com.belroza.nuclearthroneguide.activity;

import android.app.Activity;
import android.content.Intent;

import br.com.belroza.nuclearthroneguide.R;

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
        int[] buttons = {R.id.characters, R.id.enemies, R.id.weapons, R.id.mutations,
                R.id.pickups, R.id.areas, R.id.crowns};
        Class<?>[] screens = {CharacterActivity.class, EnemyActivity.class, WeaponActivity.class,
                MutationActivity.class, PickupActivity.class, AreaActivity.class, CrownActivity.class};

        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }
}
