/*
 * Loads areas from the bundled areas.json asset into AreaDTO objects, keeping either only spoiler
 * or only non-spoiler entries. getAreas takes the raw text from loadJSONFromAsset, walks the
 * top-level areas array and turns image names into drawable ids through the stored Context. Read
 * or parse failures show a toast instead of throwing.
 */
package br.com.belroza.nuclearthroneguide.dao;

import android.content.Context;
import android.widget.Toast;

import br.com.belroza.nuclearthroneguide.R;
import br.com.belroza.nuclearthroneguide.dto.AreaDTO;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AreaDAOImpl implements AreaDAO {

    private final Context ctx;

    public AreaDAOImpl(Context context) {
        ctx = context;
    }

    @Override
    public List<AreaDTO> getAreas(boolean spoilers) {
        List<AreaDTO> areas = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(loadJSONFromAsset());
            JSONArray jsonArray = jsonObject.getJSONArray("areas");

            for (int i = 0; i < jsonArray.length(); i++) {
                AreaDTO area = new AreaDTO();
                JSONObject jsonObj = jsonArray.getJSONObject(i);
                area.setName(jsonObj.getString("name"));
                // Image "x" resolves to the drawable area_x, and getIdentifier returns 0 when no
                // such drawable exists.
                area.setImage(ctx.getResources().getIdentifier("area_" + jsonObj.getString("image"), "drawable", ctx.getPackageName()));
                area.setDescription(jsonObj.getString("description"));
                area.setType(jsonObj.getString("type"));
                area.setSpoiler(false);
                // Only a spoiler value of yes, in any case, marks a spoiler, while a missing key
                // leaves it false.
                if (jsonObj.has("spoiler") && jsonObj.getString("spoiler").equalsIgnoreCase("yes") ) {
                    area.setSpoiler(true);
                }
                // Order is the index in the full array and is set before filtering, so results may
                // skip numbers, as in 0, 2, 5.
                area.setOrder(i);
                // We'll only add areas whose 'is spoiler' flag matches the requested spoilers flag
                if (spoilers == area.isSpoiler()) {
                    areas.add(area);
                }
            }
        } catch (JSONException e) {
            // Areas added before the failing entry are kept and returned.
            Toast.makeText(ctx, ctx.getString(R.string.error_reading_file), Toast.LENGTH_SHORT).show();
        }

        return areas;
    }

    private String loadJSONFromAsset() {
        String json;
        try {
            InputStream is = ctx.getAssets().open("areas.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            //noinspection ResultOfMethodCallIgnored
            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");

        } catch (IOException e) {
            Toast.makeText(ctx, ctx.getString(R.string.error_reading_file), Toast.LENGTH_SHORT).show();
            // getAreas then fails to parse the empty string, so it shows a second toast and
            // returns an empty list.
            return "";
        }
        return json;
    }

}
