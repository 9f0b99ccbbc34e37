/*
 * Checks the area screen. It starts by listing only the non-spoiler areas, in file order. A tap on
 * a row opens its details and a second tap closes them. The eye action item then adds the spoiler
 * areas and removes them again.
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
public class AreaActivityTest {

    @Test
    public void listsPlainAreasTapExpandsAndEyeItemTogglesSpoilers() {
        // setup() takes the activity through to resumed, so both the list and the action bar items
        // exist before they are looked up.
        AreaActivity activity = Robolectric.buildActivity(AreaActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        List<String> plain = Arrays.asList("Dunes", "Drains", "Junkyard", "Caverns");
        assertEquals(plain, rowTexts(list, R.id.areaNameText));

        // getChildAt(0) is the top row only because rowTexts has just measured and laid out the
        // list.
        View row = list.getChildAt(0);
        assertEquals(R.drawable.area_dunes, pictureIn(row, R.id.areaImageView));
        row.performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.frameDetails).getVisibility());
        assertEquals("Open sand with little cover.", textOf(row, R.id.areaDescriptionText));
        assertEquals("Area Type: Surface", textOf(row, R.id.areaTypeText));
        // A second tap on the same row must collapse it, so a tap toggles the details rather than
        // only opening them.
        row.performClick();
        assertEquals(View.GONE, row.findViewById(R.id.frameDetails).getVisibility());

        // This runs last and ends with spoilers off, the same state the screen started in.
        assertEyeItemTogglesSpoilers(activity, R.id.action_area_spoilers, list, R.id.areaNameText, plain,
                Arrays.asList("Vault", "Palace"));
    }
}
