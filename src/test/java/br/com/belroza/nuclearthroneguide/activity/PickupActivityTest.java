/*
 * Checks the pickup screen, where a pager shows one page per pickup category, each with a title
 * and its own list. The tests walk the pages and open a row's details. They check that lines with
 * no value are hidden and that long names get a smaller text size. They also check that the eye
 * action item adds a spoiler page at the end and removes it, and that tapping a page's title flips
 * its list between hidden and shown.
 */
package br.com.belroza.nuclearthroneguide.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import br.com.belroza.nuclearthroneguide.R;
import br.com.belroza.nuclearthroneguide.fragment.PickupFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static br.com.belroza.nuclearthroneguide.Screens.pageAt;
import static br.com.belroza.nuclearthroneguide.Screens.rowTexts;
import static br.com.belroza.nuclearthroneguide.Screens.tapMenuItem;
import static br.com.belroza.nuclearthroneguide.Screens.textOf;
import static br.com.belroza.nuclearthroneguide.Screens.turnTo;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PickupActivityTest {

    /**
     * Page titles in pager order; the spoiler page is not among them and comes after the last of
     * them.
     */
    private static final String[] CATEGORIES = {"Chests", "Medkits", "Radiation",
            "Destructible Objects", "Special Props"};

    private PickupActivity activity;
    private ViewPager pager;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(PickupActivity.class).setup().get();
        // This pager has its own id, R.id.PickupPager, not R.id.pager as on the character screen.
        pager = (ViewPager) activity.findViewById(R.id.PickupPager);
    }

    @Test
    public void pagesTheCategoriesAndTapShowsThenHidesDetails() {
        assertEquals(CATEGORIES.length, pager.getAdapter().getCount());
        for (int i = 0; i < CATEGORIES.length; i++) {
            assertEquals(CATEGORIES[i], textOf(turnTo(activity, pager, i), R.id.pickupCategoryName));
        }

        // Page 0, Chests, lists its two rows in file order.
        assertEquals(Arrays.asList("Ammo Chest", "Weapon Chest"), rowTexts(list(0), R.id.pickupNameText));
        View row = list(0).getChildAt(1);
        row.performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.frameDetails).getVisibility());
        assertEquals("Holds a new weapon.", textOf(row, R.id.pickupDescriptionText));
        assertEquals("Type: Container", textOf(row, R.id.pickupTypeText));
        row.performClick();
        assertEquals(View.GONE, row.findViewById(R.id.frameDetails).getVisibility());
    }

    @Test
    public void emptyLinesAreHiddenAndLongNamesGetSmallerText() {
        // Row 0 of page 0 has an area but no hit points, so only its hit points line is hidden.
        View noHitPoints = list(0).getChildAt(0);
        assertEquals(View.GONE, noHitPoints.findViewById(R.id.pickupHPText).getVisibility());
        assertEquals(View.VISIBLE, noHitPoints.findViewById(R.id.pickupAreaText).getVisibility());
        // The second row of page 1 has no area, so its area line is hidden.
        assertEquals(View.GONE, list(1).getChildAt(1).findViewById(R.id.pickupAreaText).getVisibility());

        View noType = list(2).getChildAt(0);
        View longName = list(2).getChildAt(1);
        assertEquals(View.GONE, noType.findViewById(R.id.pickupTypeText).getVisibility());
        assertEquals(View.VISIBLE, longName.findViewById(R.id.pickupTypeText).getVisibility());
        assertEquals("Hit Points: 4", textOf(longName, R.id.pickupHPText));
        // getTextSize reports pixels, so the expected sp sizes are converted with the same display
        // metrics; at a scaled density of 1.5, 22sp is 33px and 17sp is 25.5px. The 0.01 delta
        // allows for float rounding.
        assertEquals(sp(22), ((TextView) noType.findViewById(R.id.pickupNameText)).getTextSize(), 0.01);
        assertEquals(sp(17), ((TextView) longName.findViewById(R.id.pickupNameText)).getTextSize(), 0.01);
    }

    @Test
    public void eyeItemAddsThenRemovesTheSecretPropsPage() {
        tapMenuItem(activity, R.id.action_pickup_spoilers);
        assertEquals(activity.getString(R.string.show_spoilers), ShadowToast.getTextOfLatestToast());
        // The spoiler page is added after the plain ones, so its index equals CATEGORIES.length,
        // which is 5.
        assertEquals(CATEGORIES.length + 1, pager.getAdapter().getCount());
        assertEquals(Arrays.asList("Hidden Lever", "Cracked Wall"),
                rowTexts(list(CATEGORIES.length), R.id.pickupNameText));

        tapMenuItem(activity, R.id.action_pickup_spoilers);
        assertEquals(activity.getString(R.string.not_show_spoilers), ShadowToast.getTextOfLatestToast());
        assertEquals(CATEGORIES.length, pager.getAdapter().getCount());
    }

    @Test
    public void clickOnThePageFlipsItsListInsteadOfCrashing() {
        // pageAt returns the fragment itself, not just its view, so its onClick can be called
        // directly.
        PickupFragment fragment = (PickupFragment) pageAt(activity, pager, 0);
        View page = fragment.getView();
        View title = page.findViewById(R.id.pickupCategoryName);
        // Calls the fragment's handler directly with the title view, as the click listener would,
        // instead of going through performClick.
        fragment.onClick(title);
        assertEquals(View.GONE, page.findViewById(R.id.recycler_view).getVisibility());
        fragment.onClick(title);
        assertEquals(View.VISIBLE, page.findViewById(R.id.recycler_view).getVisibility());
    }

    /**
     * Turns the pager to the page and then runs rowTexts only to measure and lay out its list, so
     * that getChildAt finds rows; the texts rowTexts returns are thrown away.
     */
    private RecyclerView list(int page) {
        RecyclerView list = (RecyclerView) turnTo(activity, pager, page).findViewById(R.id.recycler_view);
        rowTexts(list, R.id.pickupNameText);
        return list;
    }

    /**
     * Converts sp to pixels using the activity's display metrics, the same unit
     * TextView.getTextSize reports.
     */
    private float sp(int size) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                activity.getResources().getDisplayMetrics());
    }
}
