package br.com.belroza.nuclearthroneguide.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import br.com.belroza.nuclearthroneguide.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static br.com.belroza.nuclearthroneguide.Screens.pictureIn;
import static br.com.belroza.nuclearthroneguide.Screens.rowTexts;
import static br.com.belroza.nuclearthroneguide.Screens.textOf;
import static br.com.belroza.nuclearthroneguide.Screens.tapMenuItem;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AreaActivityTest {

    @Test
    public void listsPlainAreasTapExpandsAndEyeItemTogglesSpoilers() {
        AreaActivity activity = Robolectric.buildActivity(AreaActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        assertEquals(Arrays.asList(
                "Dunes", "Drains", "Junkyard", "Caverns"),
                rowTexts(list, R.id.areaNameText));

        View row = list.getChildAt(0);
        assertEquals(R.drawable.area_dunes, pictureIn(row, R.id.areaImageView));
        row.performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.frameDetails).getVisibility());
        assertEquals("Open sand with little cover.", textOf(row, R.id.areaDescriptionText));
        assertEquals("Area Type: Surface", textOf(row, R.id.areaTypeText));
        row.performClick();
        assertEquals(View.GONE, row.findViewById(R.id.frameDetails).getVisibility());

        tapMenuItem(activity, R.id.action_area_spoilers);
        assertEquals(Arrays.asList(
                "Dunes", "Drains", "Junkyard", "Caverns", "Vault", "Palace"),
                rowTexts(list, R.id.areaNameText));
        assertEquals(activity.getString(R.string.show_spoilers), ShadowToast.getTextOfLatestToast());

        tapMenuItem(activity, R.id.action_area_spoilers);
        assertEquals(Arrays.asList(
                "Dunes", "Drains", "Junkyard", "Caverns"),
                rowTexts(list, R.id.areaNameText));
        assertEquals(activity.getString(R.string.not_show_spoilers), ShadowToast.getTextOfLatestToast());
    }
}
