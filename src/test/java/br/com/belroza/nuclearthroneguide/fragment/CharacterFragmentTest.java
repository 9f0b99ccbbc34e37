/*
 * Drives the character pager and a standalone fragment to check what each character page shows.
 * The tests cover texts, images, per-character colours, which optional animations are set, and the
 * heading taps that collapse sections. Page 0 holds Ember, page 1 holds Husk, and each test starts
 * a fresh activity. The last test hosts a CharacterFragment built from a bare DTO in a plain
 * FragmentActivity. There the fragment must still show readable ultra mutation rows when no theme
 * colours are given.
 */
package br.com.belroza.nuclearthroneguide.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.belroza.nuclearthroneguide.R;
import br.com.belroza.nuclearthroneguide.activity.CharacterActivity;
import br.com.belroza.nuclearthroneguide.dto.CharacterDTO;
import br.com.belroza.nuclearthroneguide.dto.UltraMutationDTO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

import static br.com.belroza.nuclearthroneguide.Screens.pictureIn;
import static br.com.belroza.nuclearthroneguide.Screens.textOf;
import static br.com.belroza.nuclearthroneguide.Screens.turnTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class CharacterFragmentTest {

    private CharacterActivity activity;
    private ViewPager pager;

    @Before
    public void start() {
        // setup() brings the activity to resume, so the pager and its first page exist when the
        // tests read them.
        activity = Robolectric.buildActivity(CharacterActivity.class).setup().get();
        pager = (ViewPager) activity.findViewById(R.id.pager);
    }

    @Test
    public void pageShowsTheCharacterInItsColours() {
        View page = turnTo(activity, pager, 0);
        assertEquals("Ember", textOf(page, R.id.nameText));
        assertEquals(R.drawable.char_ember, pictureIn(page, R.id.charImage));
        assertEquals(R.drawable.char_ember_idle, pictureIn(page, R.id.charGif1));
        assertEquals("A small runner who leaves sparks behind.", textOf(page, R.id.descriptionText));
        assertEquals("Health: 6", textOf(page, R.id.healthText));
        assertEquals("Passive: Finds more ammo", textOf(page, R.id.passiveText));
        assertEquals("Active: Short dash", textOf(page, R.id.activeText));
        assertEquals("Moves at a normal pace and carries one extra item.", textOf(page, R.id.featuresText));
        assertEquals("Gets a small bonus when standing still.", textOf(page, R.id.specialText));
        assertEquals("The active ability lasts longer.", textOf(page, R.id.throneButtText));
        assertEquals("Keep moving and use the ability to escape crowds.", textOf(page, R.id.gameplayText));

        ViewGroup ultras = (ViewGroup) page.findViewById(R.id.ultraMutationsView);
        // Ember has two ultra mutations, and each one is a row added to this container.
        assertEquals(2, ultras.getChildCount());
        // Each ultra row holds the image at child 0, the name at 1 and the description at 2; row 1
        // is Ember's second ultra.
        ViewGroup ultra = (ViewGroup) ultras.getChildAt(1);
        assertEquals("Ember Ultra B", ((TextView) ultra.getChildAt(1)).getText().toString());
        assertEquals("The ability recharges faster.", ((TextView) ultra.getChildAt(2)).getText().toString());
        // The row image is found by its own id inside the row, because the id is read from child
        // 0.
        assertEquals(R.drawable.mutation_ultra_ember_b, pictureIn(ultra, ultra.getChildAt(0).getId()));

        // The ARGB values are fully opaque, with alpha 0xFF: light name text, a reddish heading
        // and a dark page background, all taken from Ember's data.
        assertEquals(0xFFEEEEEE, ((TextView) page.findViewById(R.id.nameText)).getCurrentTextColor());
        assertEquals(0xFFFF7F7F, ((TextView) page.findViewById(R.id.featuresHeadText)).getCurrentTextColor());
        assertEquals(0xFF222228, ((ColorDrawable) page.getBackground()).getColor());
    }

    @Test
    public void missingAnimationsKeepTheLayoutImage() {
        View ember = turnTo(activity, pager, 0);
        // Ember has no second animation and no B skin, so these views must keep no drawable; a
        // null here shows that nothing was loaded into them.
        assertNull(((ImageView) ember.findViewById(R.id.charGif2)).getDrawable());
        assertNull(((ImageView) ember.findViewById(R.id.charSkinB)).getDrawable());

        View husk = turnTo(activity, pager, 1);
        // Husk has both, so the same views must hold its walk animation and B skin.
        assertEquals(R.drawable.char_husk_walk, pictureIn(husk, R.id.charGif2));
        assertEquals(R.drawable.char_husk_b, pictureIn(husk, R.id.charSkinB));
    }

    @Test
    public void headingTapHidesThenShowsItsOwnSection() {
        View page = turnTo(activity, pager, 0);
        // Each pair is a heading and the section it collapses; the ultra heading controls the
        // whole container of rows.
        int[][] sections = {{R.id.featuresHeadText, R.id.featuresText},
                {R.id.specialHeadText, R.id.specialText},
                {R.id.throneButtHeadText, R.id.throneButtText},
                {R.id.gameplayHeadText, R.id.gameplayText},
                {R.id.ultraMutationsHeadText, R.id.ultraMutationsView}};
        for (int[] section : sections) {
            page.findViewById(section[0]).performClick();
            for (int[] other : sections) {
                // Rows are compared by reference, so only the tapped heading's section must be
                // hidden while all four others stay visible.
                assertEquals(other == section ? View.GONE : View.VISIBLE,
                        page.findViewById(other[1]).getVisibility());
            }
            // Tapping again must restore the section; the next pass relies on every section being
            // visible again.
            page.findViewById(section[0]).performClick();
            assertEquals(View.VISIBLE, page.findViewById(section[1]).getVisibility());
        }
    }

    @Test
    public void ultraMutationRowsStayVisibleWithoutThemeColours() {
        UltraMutationDTO ultra = new UltraMutationDTO();
        ultra.setName("Plain Ultra");
        ultra.setDescription("Seen on the default colours.");
        CharacterDTO plain = new CharacterDTO();
        plain.setName("Plain");
        // No colours are set on this DTO, so the fragment has to fall back to default text
        // colours.
        plain.setUltraMutations(new ArrayList<>(Collections.singletonList(ultra)));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CharacterFragment fragment = CharacterFragment.newInstance(plain);
        // commitNow attaches the fragment at once, so getView() below is not null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        ViewGroup row = (ViewGroup) ((ViewGroup) fragment.getView().findViewById(R.id.ultraMutationsView)).getChildAt(0);
        assertEquals("Plain Ultra", ((TextView) row.getChildAt(1)).getText().toString());
        // A colour int of 0 has alpha 0 and is fully transparent, so a nonzero alpha shows the
        // text is not drawn invisibly.
        assertNotEquals(0, Color.alpha(((TextView) row.getChildAt(1)).getCurrentTextColor()));
        assertNotEquals(0, Color.alpha(((TextView) row.getChildAt(2)).getCurrentTextColor()));
    }
}
