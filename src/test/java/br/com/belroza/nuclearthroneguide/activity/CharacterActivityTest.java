/*
 * Checks the character screen, which shows each character both as a pager page and as an item in a
 * navigation drawer list. The two must stay in step: both list the plain characters in file order,
 * a settled swipe checks the matching drawer item, and a drawer tap turns the pager. The eye
 * action item must add the spoiler characters to the end of both lists and later remove them from
 * both. Each test starts from a fresh activity built in start().
 */
package br.com.belroza.nuclearthroneguide.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.view.menu.ActionMenuItemView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import br.com.belroza.nuclearthroneguide.R;

import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static br.com.belroza.nuclearthroneguide.Screens.pictureOf;
import static br.com.belroza.nuclearthroneguide.Screens.tapMenuItem;
import static br.com.belroza.nuclearthroneguide.Screens.textOf;
import static br.com.belroza.nuclearthroneguide.Screens.turnTo;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CharacterActivityTest {

    /**
     * The plain characters in file order; the spoiler ones are left out until the eye item is
     * turned on.
     */
    private static final List<String> PLAIN = Arrays.asList("Ember", "Husk", "Gleam", "Warden",
            "Sprout", "Drift", "Bulwark", "Moth", "Tinker", "Shade", "Rook", "Vessel");

    private CharacterActivity activity;
    private ViewPager pager;
    private ListView drawer;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(CharacterActivity.class).setup().get();
        pager = (ViewPager) activity.findViewById(R.id.pager);
        // No id is used to find the drawer's ListView: it is taken as the first ListView in a
        // depth-first walk from the window's decor view. If another ListView came earlier in that
        // tree, it would be found instead.
        drawer = findList(activity.getWindow().getDecorView());
    }

    @Test
    public void pagerAndDrawerListThePlainCharactersInFileOrder() {
        assertEquals(PLAIN, pageNames());
        assertEquals(PLAIN, drawerNames());
    }

    @Test
    public void settledSwipeSelectsTheDrawerItemAndDrawerTapTurnsThePager() {
        // The fake drag moves left by 80% of the pager's width, well past half a page, so on
        // release the pager settles on the next page; in a 480-pixel-wide pager that is a drag of
        // -384 pixels.
        pager.beginFakeDrag();
        pager.fakeDragBy(-pager.getWidth() * 0.8f);
        pager.endFakeDrag();
        // Idling lets the settle finish and the page-change callback run before the pager and
        // drawer positions are read.
        ShadowLooper.idleMainLooper();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, drawer.getCheckedItemPosition());

        // Clicks the sixth drawer item, at position 5 with id 5, without passing a row view.
        drawer.performItemClick(null, 5, 5);
        ShadowLooper.idleMainLooper();
        assertEquals(5, pager.getCurrentItem());
    }

    @Test
    public void eyeItemShowsThenHidesSpoilerCharactersInPagerAndDrawer() {
        ActionMenuItemView eye = (ActionMenuItemView) activity.findViewById(R.id.action_character_spoilers);
        List<String> all = new ArrayList<>(PLAIN);
        all.addAll(Arrays.asList("Hollow", "Relic"));

        tapMenuItem(activity, R.id.action_character_spoilers);
        assertEquals(activity.getString(R.string.show_spoilers), ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.ic_eye_white_24dp, pictureOf(eye.getItemData().getIcon()));
        assertEquals(all, drawerNames());
        assertEquals(all, pageNames());

        // pageNames left the pager on its last page, which is a spoiler one; turning to page 0
        // first means the removal does not take away the page on screen.
        turnTo(activity, pager, 0);
        tapMenuItem(activity, R.id.action_character_spoilers);
        assertEquals(activity.getString(R.string.not_show_spoilers), ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.ic_eye_off_white_24dp, pictureOf(eye.getItemData().getIcon()));
        assertEquals(PLAIN, drawerNames());
        assertEquals(PLAIN, pageNames());
    }

    /**
     * Turns to each page in order to read its name, so this always leaves the pager on its last
     * page.
     */
    private List<String> pageNames() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            names.add(textOf(turnTo(activity, pager, i), R.id.nameText));
        }
        return names;
    }

    private List<String> drawerNames() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < drawer.getAdapter().getCount(); i++) {
            // The drawer's adapter items are expected to be MaterialDrawer PrimaryDrawerItem
            // objects; any other item type makes this cast throw a ClassCastException.
            names.add(((PrimaryDrawerItem) drawer.getAdapter().getItem(i)).getName());
        }
        return names;
    }

    /**
     * Depth-first search that returns the first ListView it reaches, or null when the tree holds
     * none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView list = findList(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }
}
