/*
 * Loads enemies from the bundled enemies.json asset into EnemyDTO objects, keeping either only
 * spoiler or only non-spoiler entries. getEnemies takes the raw text from loadJSONFromAsset, walks
 * the top-level enemies array, copies its text fields and resolves two drawables per entry through
 * the stored Context. Read or parse failures show a toast instead of throwing.
 */
package br.com.belroza.nuclearthroneguide.dao;

import android.content.Context;
import android.widget.Toast;

import br.com.belroza.nuclearthroneguide.R;
import br.com.belroza.nuclearthroneguide.dto.EnemyDTO;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EnemyDAOImpl implements EnemyDAO {

    private final Context ctx;

    public EnemyDAOImpl(Context context) {
        ctx = context;
    }

    @Override
    public List<EnemyDTO> getEnemies(boolean spoilers) {
        List<EnemyDTO> enemies = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(loadJSONFromAsset());
            JSONArray jsonArray = jsonObject.getJSONArray("enemies");

            for (int i = 0; i < jsonArray.length(); i++) {
                EnemyDTO enemy = new EnemyDTO();
                JSONObject jsonObj = jsonArray.getJSONObject(i);
                enemy.setName(jsonObj.getString("name"));
                // The enemy image gets the enemy_ prefix, and getIdentifier returns 0 when no
                // matching drawable exists.
                enemy.setImage(ctx.getResources().getIdentifier("enemy_" + jsonObj.getString("image"), "drawable", ctx.getPackageName()));
                enemy.setHealth(jsonObj.getString("health"));
                enemy.setArea(jsonObj.getString("area"));
                // The area string is stored as text and also names the area picture, so area "x"
                // yields the drawable area_x, the same naming the area loader uses.
                enemy.setAreaImage(ctx.getResources().getIdentifier("area_" + jsonObj.getString("area"), "drawable", ctx.getPackageName()));
                enemy.setDescription(jsonObj.getString("description"));
                enemy.setDamage(jsonObj.getString("damage"));
                enemy.setDrops(jsonObj.getString("drops"));
                enemy.setSpoiler(false);
                // Only yes, in any case, marks a spoiler, and an absent key means the enemy is not
                // a spoiler.
                if (jsonObj.has("spoiler") && jsonObj.getString("spoiler").equalsIgnoreCase("yes") ) {
                    enemy.setSpoiler(true);
                }
                // Order is the index in the full array, so filtered results can skip numbers.
                enemy.setOrder(i);
                // We'll only add enemies whose 'is spoiler' flag matches the requested spoilers flag
                if (spoilers == enemy.isSpoiler()) {
                    enemies.add(enemy);
                }
            }
        } catch (JSONException e) {
            // Enemies added before the failing entry are kept and returned.
            Toast.makeText(ctx, ctx.getString(R.string.error_reading_file), Toast.LENGTH_SHORT).show();
        }

        return enemies;
    }

    private String loadJSONFromAsset() {
        String json;
        try {
            InputStream is = ctx.getAssets().open("enemies.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            //noinspection ResultOfMethodCallIgnored
            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");

        } catch (IOException e) {
            Toast.makeText(ctx, ctx.getString(R.string.error_reading_file), Toast.LENGTH_SHORT).show();
            // getEnemies then fails to parse the empty string, shows a second toast and returns an
            // empty list.
            return "";
        }
        return json;
    }

}
