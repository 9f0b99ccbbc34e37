/*
 * Loads weapons from the bundled weapons.json asset into WeaponDTO objects. getWeapons takes the
 * raw text from loadJSONFromAsset, walks the top-level weapons array and turns each image name
 * into a drawable id. getWeaponsOfType filters that full list by ammo type, so every call re-reads
 * and re-parses the asset. Failures show a toast instead of throwing.
 */
package br.com.belroza.nuclearthroneguide.dao;

import android.content.Context;
import android.widget.Toast;

import br.com.belroza.nuclearthroneguide.R;
import br.com.belroza.nuclearthroneguide.dto.WeaponDTO;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WeaponDAOImpl implements WeaponDAO {

    private final Context ctx;

    public WeaponDAOImpl(Context context) {
        ctx = context;
    }

    @Override
    public List<WeaponDTO> getWeaponsOfType(String ammoType) {
        List<WeaponDTO> weaponsOfType = new ArrayList<>();
        List<WeaponDTO> weapons = getWeapons();
        // Matching ignores case, and a null type matches nothing because equalsIgnoreCase(null) is
        // false. Weapons keep their original order.
        for (WeaponDTO weapon : weapons) {
            if (weapon.getAmmoType().equalsIgnoreCase(ammoType)) {
                weaponsOfType.add(weapon);
            }
        }

        return weaponsOfType;
    }

    @Override
    public List<WeaponDTO> getWeapons() {
        List<WeaponDTO> weapons = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(loadJSONFromAsset());
            JSONArray jsonArray = jsonObject.getJSONArray("weapons");

            for (int i = 0; i < jsonArray.length(); i++) {
                WeaponDTO weapon = new WeaponDTO();
                JSONObject jsonObj = jsonArray.getJSONObject(i);
                weapon.setName(jsonObj.getString("name"));
                // The image name gets the weapon_ prefix, and a missing drawable gives id 0.
                weapon.setImage(ctx.getResources().getIdentifier("weapon_" + jsonObj.getString("image"), "drawable", ctx.getPackageName()));
                weapon.setCategory(jsonObj.getString("category"));
                // The ammo type filter uses this ammo_type value, not category.
                weapon.setAmmoType(jsonObj.getString("ammo_type"));
                weapon.setDescription(jsonObj.getString("description"));
                weapon.setWeaponChestDrop(jsonObj.getString("weapon_chest_drop"));
                weapon.setDamage(jsonObj.getString("damage"));
                weapon.setAmmoPerShot(jsonObj.getString("ammo_per_shot"));
                weapon.setReloadTime(jsonObj.getString("reload_time"));
                // Order is the index in the full array, taken before any ammo filtering, so a
                // filtered list can skip numbers.
                weapon.setOrder(i);
                weapons.add(weapon);
            }
        } catch (JSONException e) {
            // Weapons added before the failing entry are kept and returned.
            Toast.makeText(ctx, ctx.getString(R.string.error_reading_file), Toast.LENGTH_SHORT).show();
        }

        return weapons;
    }

    private String loadJSONFromAsset() {
        String json;
        try {
            InputStream is = ctx.getAssets().open("weapons.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            //noinspection ResultOfMethodCallIgnored
            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");

        } catch (IOException e) {
            Toast.makeText(ctx, ctx.getString(R.string.error_reading_file), Toast.LENGTH_SHORT).show();
            // getWeapons then fails to parse the empty string, so a second toast shows and the
            // list is empty.
            return "";
        }
        return json;
    }

}
