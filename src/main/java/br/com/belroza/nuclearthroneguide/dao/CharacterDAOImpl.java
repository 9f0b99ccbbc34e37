/*
 * Loads every character from the bundled characters.json asset into CharacterDTO objects, with no
 * spoiler filtering. getCharacters takes the raw text from loadJSONFromAsset and walks the
 * top-level characters array. For each entry it copies text fields, turns image and gif names into
 * drawable ids, builds the description item list and the ultra mutation list, and reads three
 * integer colors. Every field except spoiler is required, so one missing key ends the loop early.
 * Read or parse failures show a toast instead of throwing.
 */
package br.com.belroza.nuclearthroneguide.dao;

import android.content.Context;
import android.widget.Toast;

import br.com.belroza.nuclearthroneguide.R;
import br.com.belroza.nuclearthroneguide.dto.CharacterDTO;
import br.com.belroza.nuclearthroneguide.dto.UltraMutationDTO;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CharacterDAOImpl implements CharacterDAO {

    private final Context ctx;

    public CharacterDAOImpl(Context context) {
        ctx = context;
    }

    @Override
    public List<CharacterDTO> getCharacters() {
        List<CharacterDTO> characters = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(loadJSONFromAsset());
            JSONArray jsonArray = jsonObject.getJSONArray("characters");

            for (int i = 0; i < jsonArray.length(); i++) {
                CharacterDTO character = new CharacterDTO();
                JSONObject jsonObj = jsonArray.getJSONObject(i);
                character.setName(jsonObj.getString("name"));
                // Each drawable name gets the char_ prefix, so "x" maps to char_x, and
                // getIdentifier returns 0 when no such drawable exists.
                character.setImage(ctx.getResources().getIdentifier("char_" + jsonObj.getString("image"), "drawable", ctx.getPackageName()));
                character.setGif1(ctx.getResources().getIdentifier("char_" + jsonObj.getString("gif1"), "drawable", ctx.getPackageName()));
                character.setGif2(ctx.getResources().getIdentifier("char_" + jsonObj.getString("gif2"), "drawable", ctx.getPackageName()));
                character.setSkinB(ctx.getResources().getIdentifier("char_" + jsonObj.getString("skinb"), "drawable", ctx.getPackageName()));
                character.setDescription(jsonObj.getString("description"));

                // descriptionItems must be an array, and its strings are copied in order into a
                // new list.
                JSONArray descriptionArray = jsonObj.getJSONArray("descriptionItems");
                ArrayList<String> DescArrayList = new ArrayList<>();
                int j;
                for (j = 0; j < descriptionArray.length(); j++) {
                    DescArrayList.add(descriptionArray.getString(j));
                }
                character.setDescriptionItems(DescArrayList);

                character.setFeatures(jsonObj.getString("features"));
                character.setSpecial(jsonObj.getString("special"));
                character.setThroneButt(jsonObj.getString("throneButt"));
                character.setGameplay(jsonObj.getString("gameplay"));
                character.setHealth(jsonObj.getString("health"));
                character.setPassive(jsonObj.getString("passive"));
                character.setActive(jsonObj.getString("active"));

                // Ultra mutation images take the mutation_ prefix, the same one the mutation
                // loader uses, not char_.
                JSONArray ultraMutationsArray = jsonObj.getJSONArray("ultraMutations");
                ArrayList<UltraMutationDTO> UMutationsArrayList = new ArrayList<>();
                for (j = 0; j < ultraMutationsArray.length(); j++) {
                    UltraMutationDTO um = new UltraMutationDTO();
                    JSONObject umJsonObj = ultraMutationsArray.getJSONObject(j);

                    um.setName(umJsonObj.getString("name"));
                    um.setDescription(umJsonObj.getString("description"));
                    um.setImage(ctx.getResources().getIdentifier("mutation_" + umJsonObj.getString("image"), "drawable", ctx.getPackageName()));

                    UMutationsArrayList.add(um);
                }
                character.setUltraMutations(UMutationsArrayList);

                // Order is the entry's index in the characters array.
                character.setOrder(i);

                // The three color fields are read as ints, and a value that cannot be read as an
                // int throws and ends parsing.
                character.setTitleTextColor(jsonObj.getInt("titleTextColor"));
                character.setTextColor(jsonObj.getInt("textColor"));
                character.setBackgroundColor(jsonObj.getInt("backgroundColor"));

                character.setOrder(i);

                character.setSpoiler(false);
                // Only a spoiler value of yes, in any case, sets the flag, and unlike the area
                // loader, spoiler characters are still added to the list.
                if (jsonObj.has("spoiler") && jsonObj.getString("spoiler").equalsIgnoreCase("yes") ) {
                    character.setSpoiler(true);
                }

                characters.add(character);

            }
        } catch (JSONException e) {
            // Characters added before the failing entry are kept and returned.
            Toast.makeText(ctx, ctx.getString(R.string.error_reading_file), Toast.LENGTH_SHORT).show();
        }

        return characters;
    }

    private String loadJSONFromAsset() {
        String json;
        try {
            InputStream is = ctx.getAssets().open("characters.json");

            // The buffer is sized from available(), and its bytes are decoded as UTF-8.
            int size = is.available();

            byte[] buffer = new byte[size];

            //noinspection ResultOfMethodCallIgnored
            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");

        } catch (IOException e) {
            Toast.makeText(ctx, ctx.getString(R.string.error_reading_file), Toast.LENGTH_SHORT).show();
            // getCharacters then fails to parse the empty string, so a second toast appears and an
            // empty list is returned.
            return "";
        }
        return json;
    }

}
