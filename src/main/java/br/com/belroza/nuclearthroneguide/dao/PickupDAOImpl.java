/*
 * Loads pickups from the bundled pickups.json asset into PickupDTO objects. getPickups takes the
 * raw text from loadJSONFromAsset, walks the top-level pickups array and turns each image name
 * into a drawable id. getPickupsOfCategory filters that full list, so every call re-reads and
 * re-parses the asset. Failures show a toast instead of throwing.
 */
package br.com.belroza.nuclearthroneguide.dao;

import android.content.Context;
import android.widget.Toast;

import br.com.belroza.nuclearthroneguide.R;
import br.com.belroza.nuclearthroneguide.dto.PickupDTO;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PickupDAOImpl implements PickupDAO {

    private final Context ctx;

    public PickupDAOImpl(Context context) {
        ctx = context;
    }

    @Override
    public List<PickupDTO> getPickupsOfCategory(String pickupCategory) {
        List<PickupDTO> pickupsOfCategory = new ArrayList<>();
        List<PickupDTO> pickups = getPickups();
        // Matching ignores case, and a null argument matches nothing because
        // equalsIgnoreCase(null) is false. Pickups keep their original order.
        for (PickupDTO pickup : pickups) {
            if (pickup.getCategory().equalsIgnoreCase(pickupCategory)) {
                pickupsOfCategory.add(pickup);
            }
        }

        return pickupsOfCategory;
    }

    @Override
    public List<PickupDTO> getPickups() {
        List<PickupDTO> pickups = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(loadJSONFromAsset());
            JSONArray jsonArray = jsonObject.getJSONArray("pickups");

            for (int i = 0; i < jsonArray.length(); i++) {
                PickupDTO pickup = new PickupDTO();
                JSONObject jsonObj = jsonArray.getJSONObject(i);
                pickup.setName(jsonObj.getString("name"));
                // The image name gets the pickup_ prefix, and a missing drawable gives id 0.
                pickup.setImage(ctx.getResources().getIdentifier("pickup_" + jsonObj.getString("image"), "drawable", ctx.getPackageName()));
                pickup.setCategory(jsonObj.getString("category"));
                pickup.setDescription(jsonObj.getString("description"));
                pickup.setArea(jsonObj.getString("area"));
                // Every key, including hit_points and type, is required, so a missing one throws
                // and ends the loop.
                pickup.setHitPoints(jsonObj.getString("hit_points"));
                pickup.setType(jsonObj.getString("type"));
                pickup.setOrder(i);
                pickups.add(pickup);
            }
        } catch (JSONException e) {
            // Pickups added before the failing entry are kept, so the category filter also sees a
            // partial list.
            Toast.makeText(ctx, ctx.getString(R.string.error_reading_file), Toast.LENGTH_SHORT).show();
        }

        return pickups;
    }

    private String loadJSONFromAsset() {
        String json;
        try {
            InputStream is = ctx.getAssets().open("pickups.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            //noinspection ResultOfMethodCallIgnored
            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");

        } catch (IOException e) {
            Toast.makeText(ctx, ctx.getString(R.string.error_reading_file), Toast.LENGTH_SHORT).show();
            // getPickups then fails to parse the empty string, so a second toast shows and the
            // list is empty.
            return "";
        }
        return json;
    }

}
