/*
 * Loads crowns from the bundled crowns.json asset into CrownDTO objects, keeping either only
 * spoiler or only non-spoiler entries. getCrowns takes the raw text from loadJSONFromAsset, walks
 * the top-level crowns array and turns image and icon names into drawable ids through the stored
 * Context. Read or parse failures show a toast instead of throwing.
 */
package br.com.belroza.nuclearthroneguide.dao;

import android.content.Context;
import android.widget.Toast;

import br.com.belroza.nuclearthroneguide.R;
import br.com.belroza.nuclearthroneguide.dto.CrownDTO;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CrownDAOImpl implements CrownDAO {

    private final Context ctx;

    public CrownDAOImpl(Context context) {
        ctx = context;
    }

    @Override
    public List<CrownDTO> getCrowns(boolean spoilers) {
        List<CrownDTO> crowns = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(loadJSONFromAsset());
            JSONArray jsonArray = jsonObject.getJSONArray("crowns");

            for (int i = 0; i < jsonArray.length(); i++) {
                CrownDTO crown = new CrownDTO();
                JSONObject jsonObj = jsonArray.getJSONObject(i);
                crown.setName(jsonObj.getString("name"));
                // Both image and icon get the crown_ prefix, so "x" maps to crown_x, and a missing
                // drawable gives id 0.
                crown.setImage(ctx.getResources().getIdentifier("crown_" + jsonObj.getString("image"), "drawable", ctx.getPackageName()));
                crown.setIcon(ctx.getResources().getIdentifier("crown_" + jsonObj.getString("icon"), "drawable", ctx.getPackageName()));
                crown.setDescription(jsonObj.getString("description"));
                crown.setType(jsonObj.getString("type"));
                crown.setSpoiler(false);
                // Only a spoiler value of yes, in any case, marks a spoiler, while a missing key
                // leaves it false.
                if (jsonObj.has("spoiler") && jsonObj.getString("spoiler").equalsIgnoreCase("yes") ) {
                    crown.setSpoiler(true);
                }
                // Order is set before filtering, so when spoilers is false and entry 1 is a
                // spoiler, the list holds orders 0, 2 and onward.
                crown.setOrder(i);
                // We'll only add crowns whose 'is spoiler' flag matches the requested spoilers flag
                if (spoilers == crown.isSpoiler()) {
                    crowns.add(crown);
                }
            }
        } catch (JSONException e) {
            // Crowns added before the failing entry are kept and returned.
            Toast.makeText(ctx, ctx.getString(R.string.error_reading_file), Toast.LENGTH_SHORT).show();
        }

        return crowns;
    }

    private String loadJSONFromAsset() {
        String json;
        try {
            InputStream is = ctx.getAssets().open("crowns.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            //noinspection ResultOfMethodCallIgnored
            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");

        } catch (IOException e) {
            Toast.makeText(ctx, ctx.getString(R.string.error_reading_file), Toast.LENGTH_SHORT).show();
            // getCrowns then fails to parse the empty string too, giving a second toast and an
            // empty list.
            return "";
        }
        return json;
    }

}
