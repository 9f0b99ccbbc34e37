/*
 * Gives the DAOs one test-built data file through a wrapped context and checks how they parse,
 * filter and report errors. A missing or partly malformed file shows the error toast, and entries
 * parsed before the fault are kept. Spoiler and type filters are checked with mixed-case values.
 * The JSON uses single quotes, which the lenient org.json tokenizer accepts.
 */
package br.com.belroza.nuclearthroneguide.dao;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;

import br.com.belroza.nuclearthroneguide.R;
import br.com.belroza.nuclearthroneguide.dto.AreaDTO;
import br.com.belroza.nuclearthroneguide.dto.EnemyDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The DAOs read data files that the test writes, in place of the app's assets.
 */
@RunWith(RobolectricTestRunner.class)
public class DataFileTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void missingFileShowsTheErrorToastAndGivesNoEntries() throws Exception {
        // The asset archive holds only an empty entry named "none", so weapons.json cannot be
        // opened: the result is an empty list plus the error toast.
        assertTrue(new WeaponDAOImpl(withData(null, null)).getWeapons().isEmpty());
        assertEquals(app.getString(R.string.error_reading_file), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void malformedFileShowsTheErrorToastAndKeepsWhatParsedBefore() throws Exception {
        // The second enemy lacks every field but its name, so parsing fails on it after the first
        // enemy is already in the list.
        Context ctx = withData("enemies.json", "{'enemies': [{'name': 'Crawler', 'image': 'crawler',"
                + " 'health': '4', 'area': 'dunes', 'description': 'd', 'damage': '2', 'drops': 'Ammo'},"
                + " {'name': 'Broken'}]}");
        List<EnemyDTO> enemies = new EnemyDAOImpl(ctx).getEnemies(false);
        assertEquals(1, enemies.size());
        assertEquals("Crawler", enemies.get(0).getName());
        // The enemy's area value "dunes" must resolve to the drawable named area_dunes.
        assertEquals(R.drawable.area_dunes, enemies.get(0).getAreaImage());
        assertEquals(app.getString(R.string.error_reading_file), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlyYesInAnyCaseMarksASpoiler() throws Exception {
        Context ctx = withData("areas.json", "{'areas': ["
                + "{'name': 'A', 'image': 'dunes', 'description': '', 'type': '', 'spoiler': 'YES'},"
                + "{'name': 'B', 'image': 'dunes', 'description': '', 'type': '', 'spoiler': 'no'},"
                + "{'name': 'C', 'image': 'dunes', 'description': '', 'type': ''}]}");
        // 'YES' counts as a spoiler, but 'no' and a missing key do not, so A alone is returned
        // with spoilers and B and C without them.
        List<AreaDTO> spoilers = new AreaDAOImpl(ctx).getAreas(true);
        List<AreaDTO> plain = new AreaDAOImpl(ctx).getAreas(false);
        assertEquals(1, spoilers.size());
        assertEquals("A", spoilers.get(0).getName());
        assertEquals(2, plain.size());
        // C stays at index 1, after B, so the filter keeps file order.
        assertEquals("C", plain.get(1).getName());
    }

    @Test
    public void typeAndCategoryMatchIgnoringCase() throws Exception {
        Context ctx = withData("weapons.json", "{'weapons': [{'name': 'Gun', 'image': '', 'category': '',"
                + " 'ammo_type': 'Bullet Weapons', 'description': '', 'weapon_chest_drop': '', 'damage': '',"
                + " 'ammo_per_shot': '', 'reload_time': ''}]}");
        assertEquals(1, new WeaponDAOImpl(ctx).getWeaponsOfType("bullet weapons").size());
        // Unlike the other calls, this reads the app's own assets, which must hold exactly two
        // pickups whose category matches "CHESTS" ignoring case.
        assertEquals(2, new PickupDAOImpl(app).getPickupsOfCategory("CHESTS").size());
    }

    /**
     * The app's context, whose assets hold only this one file (none when the name is null).
     */
    private Context withData(String name, String json) throws Exception {
        // A temporary zip with an .apk suffix stands in for a package; files must sit under
        // assets/ for the AssetManager to find them.
        File apk = File.createTempFile("data", ".apk");
        apk.deleteOnExit();
        // The stream must be closed, which writes the zip directory, before addAssetPath opens the
        // archive; try-with-resources does this.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("assets/" + (name == null ? "none" : name)));
            zip.write((json == null ? "" : json).getBytes("UTF-8"));
        }
        // The AssetManager constructor and addAssetPath are hidden Android APIs, so they are
        // reached by reflection.
        final AssetManager assets = AssetManager.class.getDeclaredConstructor().newInstance();
        AssetManager.class.getMethod("addAssetPath", String.class).invoke(assets, apk.getPath());
        // Only getAssets is overridden, so strings, resources and toasts still come from the real
        // application.
        return new ContextWrapper(app) {
            @Override
            public AssetManager getAssets() {
                return assets;
            }
        };
    }
}
