/*
 * Checks the mutation screen, which has no spoiler toggle. All six mutations are listed in file
 * order, and a tap opens and closes a row's details. The character line appears only for a
 * mutation that names a character.
 */
package br.com.belroza.nuclearthroneguide.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import br.com.belroza.nuclearthroneguide.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static br.com.belroza.nuclearthroneguide.Screens.rowTexts;
import static br.com.belroza.nuclearthroneguide.Screens.textOf;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MutationActivityTest {

    @Test
    public void listsAllMutationsAndShowsTheCharacterLineOnlyWhenOneIsNamed() {
        MutationActivity activity = Robolectric.buildActivity(MutationActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        assertEquals(Arrays.asList("Thick Skin", "Quick Hands", "Sharp Eye", "Deep Pockets",
                "Second Wind", "Bright Core"), rowTexts(list, R.id.mutationNameText));

        View plain = list.getChildAt(0);
        plain.performClick();
        assertEquals(View.VISIBLE, plain.findViewById(R.id.frameDetails).getVisibility());
        assertEquals("Take a little less damage.", textOf(plain, R.id.mutationDescriptionText));
        // The first mutation names no character, so its character line is hidden rather than shown
        // empty.
        assertEquals(View.GONE, plain.findViewById(R.id.mutationCharacterText).getVisibility());
        plain.performClick();
        assertEquals(View.GONE, plain.findViewById(R.id.frameDetails).getVisibility());

        // The fourth row names a character. It is tapped only once, so its details stay open at
        // the end of the test.
        View named = list.getChildAt(3);
        named.performClick();
        assertEquals(View.VISIBLE, named.findViewById(R.id.mutationCharacterText).getVisibility());
        // The line joins the label "Character: " with the named character.
        assertEquals("Character: Tinker", textOf(named, R.id.mutationCharacterText));
    }
}
