/*
 * Helpers the screen tests share for acting on an activity under Robolectric and reading it back.
 * Each action runs the main looper until it is idle, so the assertions that follow see the screen
 * after it has handled the tap or the page change. rowTexts lays a list out at a fixed size first,
 * because a RecyclerView creates no row views until it has been measured and laid out.
 */
package br.com.belroza.nuclearthroneguide;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.view.menu.ActionMenuItemView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the screen tests do as a user would: tap an action bar item, read a list's rows.
 */
public final class Screens {

    /**
     * Private, so the class serves only as a holder of static helpers.
     */
    private Screens() {
    }

    /** Taps the action bar item with this id, as a user would, and lets the screen settle. */
    public static void tapMenuItem(Activity activity, int itemId) {
        activity.findViewById(itemId).performClick();
        // Runs every task queued on the main looper, such as updates the click posts, before the
        // caller reads the screen.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Taps the eye item twice: the spoiler rows show at the end of the list with their toast and
     * the open eye, then they go again with the other toast and the closed eye.
     */
    public static void assertEyeItemTogglesSpoilers(Activity activity, int itemId, RecyclerView list,
                                                    int nameId, List<String> plain, List<String> spoilers) {
        ActionMenuItemView eye = (ActionMenuItemView) activity.findViewById(itemId);
        // The expected full list is the plain names followed by the spoiler names, so after the
        // first tap the order must be exactly plain first, then spoilers.
        List<String> all = new ArrayList<>(plain);
        all.addAll(spoilers);

        // The first tap must turn spoilers on, so the screen has to start with them off; calling
        // this while spoilers already show fails the first assertion. The two taps also leave the
        // screen as it started.
        tapMenuItem(activity, itemId);
        assertEquals(all, rowTexts(list, nameId));
        assertEquals(activity.getString(R.string.show_spoilers), ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.ic_eye_white_24dp, pictureOf(eye.getItemData().getIcon()));

        tapMenuItem(activity, itemId);
        assertEquals(plain, rowTexts(list, nameId));
        assertEquals(activity.getString(R.string.not_show_spoilers), ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.ic_eye_off_white_24dp, pictureOf(eye.getItemData().getIcon()));
    }

    /** Turns the pager to this page, as a swipe would, and returns the page's fragment. */
    public static Fragment pageAt(FragmentActivity activity, ViewPager pager, int position) {
        // Passing false for smoothScroll jumps straight to the page, so no scroll animation has to
        // finish before the looper is idled.
        pager.setCurrentItem(position, false);
        ShadowLooper.idleMainLooper();
        // This is the tag FragmentPagerAdapter gives each page fragment. For example, page 2 of a
        // pager with id 7 is found under "android:switcher:7:2". The lookup gives null for a page
        // whose fragment was never created.
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + position);
    }

    /** Turns the pager to this page, as a swipe would, and returns the page's view. */
    public static View turnTo(FragmentActivity activity, ViewPager pager, int position) {
        return pageAt(activity, pager, position).getView();
    }

    /** The resource id that a drawable was made from. */
    public static int pictureOf(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    /** The resource id of the picture that the image view with this id shows. */
    public static int pictureIn(View parent, int imageId) {
        return pictureOf(((ImageView) parent.findViewById(imageId)).getDrawable());
    }

    /**
     * Throws ClassCastException if the id names a view that is not a TextView, and
     * NullPointerException if the parent holds no view with that id.
     */
    public static String textOf(View parent, int textId) {
        return ((TextView) parent.findViewById(textId)).getText().toString();
    }

    /** The text of the view with this id in each shown row of the list, top to bottom. */
    public static List<String> rowTexts(RecyclerView list, int textId) {
        // Measuring at exactly 480 by 4000 pixels and then laying out makes the list create its
        // rows. Only rows that fit within 4000 pixels become children, so a very long list would
        // be cut short here.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        List<String> texts = new ArrayList<>();
        // For a list laid out from its start, child index follows position on screen, top to
        // bottom.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(textOf(list.getChildAt(i), textId));
        }
        return texts;
    }
}
