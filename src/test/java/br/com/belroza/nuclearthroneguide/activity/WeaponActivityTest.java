/*
 * Checks the weapon screen's pager of ammo types against the test data. The fixed title and icon
 * arrays are walked page by page, and the Melee page's rows are expanded and collapsed. The
 * spoiler menu item is then tapped twice to add and remove a trailing Secret Weapons page. Each
 * test gets a fresh activity from start(), so the pager always begins with the spoiler page
 * absent.
 */
package br.com.belroza.nuclearthroneguide.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import br.com.belroza.nuclearthroneguide.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static br.com.belroza.nuclearthroneguide.Screens.pictureOf;
import static br.com.belroza.nuclearthroneguide.Screens.rowTexts;
import static br.com.belroza.nuclearthroneguide.Screens.tapMenuItem;
import static br.com.belroza.nuclearthroneguide.Screens.textOf;
import static br.com.belroza.nuclearthroneguide.Screens.turnTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class WeaponActivityTest {

    /**
     * Page titles in pager order, before spoilers are shown; index 5 is the Melee page used below.
     */
    private static final String[] TYPES = {"Bullet Weapons", "Shell Weapons", "Bolt Weapons",
            "Explosive Weapons", "Energy Weapons", "Melee Weapons", "Ultra Weapons", "Golden Weapons"};

    /**
     * Only the first five types have an icon, so pages 5 to 7 (Melee, Ultra, Golden) must have no
     * left drawable.
     */
    private static final int[] ICONS = {R.mipmap.ic_ammo_bullet, R.mipmap.ic_ammo_shell,
            R.mipmap.ic_ammo_bolt, R.mipmap.ic_ammo_explosive, R.mipmap.ic_ammo_energy};

    private WeaponActivity activity;
    private ViewPager pager;

    @Before
    public void start() {
        // setup() runs the activity through creation and resume, so the pager and its adapter
        // exist before any test reads them.
        activity = Robolectric.buildActivity(WeaponActivity.class).setup().get();
        pager = (ViewPager) activity.findViewById(R.id.AmmoTypePager);
    }

    @Test
    public void pagesTheAmmoTypesWithTheirIconsAndWeapons() {
        assertEquals(TYPES.length, pager.getAdapter().getCount());
        for (int i = 0; i < TYPES.length; i++) {
            TextView title = (TextView) turnTo(activity, pager, i).findViewById(R.id.ammoTypeName);
            assertEquals(TYPES[i], title.getText().toString());
            if (i < ICONS.length) {
                // getCompoundDrawables() returns left, top, right and bottom in that order, so [0]
                // is the icon to the left of the title.
                assertEquals(ICONS[i], pictureOf(title.getCompoundDrawables()[0]));
            } else {
                assertNull(title.getCompoundDrawables()[0]);
            }
        }

        // Page 5 is Melee Weapons, whose rows must list Light Blade before Heavy Blade in data
        // order.
        RecyclerView list = (RecyclerView) turnTo(activity, pager, 5).findViewById(R.id.recycler_view);
        assertEquals(Arrays.asList("Light Blade", "Heavy Blade"), rowTexts(list, R.id.weaponNameText));
        // Child 1 is the Heavy Blade row; its details frame starts hidden and the first click must
        // show it.
        View row = list.getChildAt(1);
        row.performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.frameDetails).getVisibility());
        assertEquals("Damage: 7", textOf(row, R.id.weaponDamageText));
        assertEquals("Category: Advanced", textOf(row, R.id.weaponCategoryText));
        assertEquals("Reload Time: 0.5s", textOf(row, R.id.weaponReloadTimeText));
        // Melee weapons use no ammo, so the per-shot value is 0 rather than empty.
        assertEquals("Ammo Per Shot: 0", textOf(row, R.id.weaponAmmoPerShotText));
        assertEquals("Chest Drop: Yes", textOf(row, R.id.weaponChestDropText));
        // A second click on the same row collapses it again, so a row click toggles rather than
        // only opening.
        row.performClick();
        assertEquals(View.GONE, row.findViewById(R.id.frameDetails).getVisibility());
    }

    @Test
    public void eyeItemAddsThenRemovesTheSecretWeaponsPage() {
        tapMenuItem(activity, R.id.action_weapon_spoilers);
        assertEquals(activity.getString(R.string.show_spoilers), ShadowToast.getTextOfLatestToast());
        // Showing spoilers adds exactly one page, and it goes last, at index 8 (TYPES.length),
        // after the eight normal types.
        assertEquals(TYPES.length + 1, pager.getAdapter().getCount());
        View secret = turnTo(activity, pager, TYPES.length);
        assertEquals("Secret Weapons", textOf(secret, R.id.ammoTypeName));
        assertEquals(Arrays.asList("Light Secret Gun", "Heavy Secret Gun"),
                rowTexts((RecyclerView) secret.findViewById(R.id.recycler_view), R.id.weaponNameText));

        // The same menu item toggles back; the toast text changes and the page count returns to 8.
        tapMenuItem(activity, R.id.action_weapon_spoilers);
        assertEquals(activity.getString(R.string.not_show_spoilers), ShadowToast.getTextOfLatestToast());
        assertEquals(TYPES.length, pager.getAdapter().getCount());
    }
}
