/*
 * Checks the crown screen. At first only the non-spoiler crowns are listed, in file order. The top
 * row shows both its picture and its icon, and a tap opens its details while a second tap closes
 * them. The eye action item then adds the spoiler crowns and removes them again.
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
import java.util.List;

import static br.com.belroza.nuclearthroneguide.Screens.assertEyeItemTogglesSpoilers;
import static br.com.belroza.nuclearthroneguide.Screens.pictureIn;
import static br.com.belroza.nuclearthroneguide.Screens.rowTexts;
import static br.com.belroza.nuclearthroneguide.Screens.textOf;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CrownActivityTest {

    @Test
    public void listsPlainCrownsTapExpandsAndEyeItemTogglesSpoilers() {
        CrownActivity activity = Robolectric.buildActivity(CrownActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        List<String> plain = Arrays.asList("Crown of Plenty", "Crown of Haste", "Crown of Luck");
        assertEquals(plain, rowTexts(list, R.id.crownNameText));

        View row = list.getChildAt(0);
        assertEquals(R.drawable.crown_plenty, pictureIn(row, R.id.crownImageView));
        // The row holds two separate image views, and each one must come from its own drawable.
        assertEquals(R.drawable.crown_plenty_icon, pictureIn(row, R.id.crownIconView));
        row.performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.frameDetails).getVisibility());
        assertEquals("More pickups drop.", textOf(row, R.id.crownDescriptionText));
        assertEquals("Crown Type: Common", textOf(row, R.id.crownTypeText));
        row.performClick();
        assertEquals(View.GONE, row.findViewById(R.id.frameDetails).getVisibility());

        // Runs after the tap checks and ends with spoilers hidden, as the list began.
        assertEyeItemTogglesSpoilers(activity, R.id.action_crown_spoilers, list, R.id.crownNameText, plain,
                Arrays.asList("Crown of Echo", "Crown of Night"));
    }
}
