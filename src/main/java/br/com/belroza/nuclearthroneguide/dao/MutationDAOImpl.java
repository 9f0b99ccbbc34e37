/*
 * Loads every mutation from the bundled mutations.json asset into MutationDTO objects, with no
 * filtering. getMutations takes the raw text from loadJSONFromAsset, walks the top-level mutations
 * array and turns image and icon names into drawable ids through the stored Context. Read or parse
 * failures show a toast instead of throwing.
 */
package br.com.belroza.nuclearthroneguide.dao;

import android.content.Context;
import android.widget.Toast;

import br.com.belroza.nuclearthroneguide.R;
import br.com.belroza.nuclearthroneguide.dto.MutationDTO;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MutationDAOImpl implements MutationDAO {

    private final Context ctx;

    public MutationDAOImpl(Context context) {
        ctx = context;
    }

    @Override
    public List<MutationDTO> getMutations() {
        List<MutationDTO> mutations = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(loadJSONFromAsset());
            JSONArray jsonArray = jsonObject.getJSONArray("mutations");

            for (int i = 0; i < jsonArray.length(); i++) {
                MutationDTO mutation = new MutationDTO();
                JSONObject jsonObj = jsonArray.getJSONObject(i);
                mutation.setName(jsonObj.getString("name"));
                // Image and icon both get the mutation_ prefix, so "x" maps to mutation_x, and an
                // unknown name gives id 0.
                mutation.setImage(ctx.getResources().getIdentifier("mutation_" + jsonObj.getString("image"), "drawable", ctx.getPackageName()));
                mutation.setIcon(ctx.getResources().getIdentifier("mutation_" + jsonObj.getString("icon"), "drawable", ctx.getPackageName()));
                mutation.setDescription(jsonObj.getString("description"));
                // character is optional, and when it is absent the setter is not called, so the
                // DTO keeps its default.
                if (jsonObj.has("character")) {
                    mutation.setCharacter(jsonObj.getString("character"));
                }
                // Order is the entry's index in the mutations array.
                mutation.setOrder(i);
                mutations.add(mutation);
            }
        } catch (JSONException e) {
            // Mutations added before the failing entry are kept and returned.
            Toast.makeText(ctx, ctx.getString(R.string.error_reading_file), Toast.LENGTH_SHORT).show();
        }

        return mutations;
    }

    private String loadJSONFromAsset() {
        String json;
        try {
            InputStream is = ctx.getAssets().open("mutations.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            //noinspection ResultOfMethodCallIgnored
            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");

        } catch (IOException e) {
            Toast.makeText(ctx, ctx.getString(R.string.error_reading_file), Toast.LENGTH_SHORT).show();
            // getMutations then fails to parse the empty string, so a second toast shows and the
            // list is empty.
            return "";
        }
        return json;
    }

}
