/*
 * Shows one character's details from a CharacterDTO passed in through the fragment arguments.
 * newInstance stores the DTO and onCreate reads it back. onCreateView then fills the layout's text
 * and image views, applies the character's colour theme, and builds one row per ultra mutation.
 * The view it inflates is kept in mView so that onClick can later find the section to show or hide
 * when one of the five section headers is tapped.
 */
package br.com.belroza.nuclearthroneguide.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.belroza.nuclearthroneguide.R;
import br.com.belroza.nuclearthroneguide.common.BaseFragment;
import br.com.belroza.nuclearthroneguide.dto.CharacterDTO;
import br.com.belroza.nuclearthroneguide.dto.UltraMutationDTO;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

public class CharacterFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Bundle key that newInstance and the two lifecycle methods share for the serialized
     * character.
     */
    private static final String KEY_CHAR = "character";

    /**
     * Root of the inflated layout; onClick searches it for the section that a header controls, so
     * it must be set before any header is tapped.
     */
    private View mView;
    private CharacterDTO character;

    /**
     * Putting the character in the arguments Bundle instead of a constructor parameter lets it be
     * restored whenever the system re-creates the fragment.
     */
    public static CharacterFragment newInstance(CharacterDTO character) {
        CharacterFragment fragment = new CharacterFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_CHAR, character);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getScreenName() {
        return getClass().getSimpleName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The DTO is cast straight from the arguments, so a fragment not built through newInstance
        // gets null here and fails once onCreateView dereferences it.
        character = (CharacterDTO) getArguments().getSerializable(KEY_CHAR);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_character, container, false);
        mView = view;

        // Reads the character from the arguments again, so the view is always built from what the
        // Bundle currently holds.
        character = (CharacterDTO) getArguments().getSerializable(KEY_CHAR);

        TextView name = (TextView) view.findViewById(R.id.nameText);
        ImageView charImage = (ImageView)view.findViewById(R.id.charImage);
        GifImageView charGif1 = (GifImageView) view.findViewById(R.id.charGif1);
        GifImageView charGif2 = (GifImageView) view.findViewById(R.id.charGif2);
        GifImageView charSkinB = (GifImageView) view.findViewById(R.id.charSkinB);

        TextView description = (TextView) view.findViewById(R.id.descriptionText);

        TextView features = (TextView) view.findViewById(R.id.featuresText);
        TextView special = (TextView) view.findViewById(R.id.specialText);
        TextView health = (TextView) view.findViewById(R.id.healthText);
        TextView passive = (TextView) view.findViewById(R.id.passiveText);
        TextView active = (TextView) view.findViewById(R.id.activeText);
        TextView throneButt = (TextView) view.findViewById(R.id.throneButtText);
        TextView gameplay = (TextView) view.findViewById(R.id.gameplayText);

        TextView stats = (TextView) view.findViewById(R.id.statsText);
        TextView featuresHead = (TextView) view.findViewById(R.id.featuresHeadText);
        TextView specialHead = (TextView) view.findViewById(R.id.specialHeadText);
        TextView throneButtHead = (TextView) view.findViewById(R.id.throneButtHeadText);
        TextView gameplayHead = (TextView) view.findViewById(R.id.gameplayHeadText);
        TextView ultraMutationsHead = (TextView) view.findViewById(R.id.ultraMutationsHeadText);
        LinearLayout ultraMutations = (LinearLayout) view.findViewById(R.id.ultraMutationsView);

        name.setText(character.getName());
        charImage.setImageResource(character.getImage());
        charGif1.setImageResource(character.getGif1());
        // A resource id of 0 means the character has no second animation or B skin; that view then
        // keeps whatever the layout gave it.
        if(character.getGif2() != 0) charGif2.setImageResource(character.getGif2());
        if(character.getSkinB() != 0) charSkinB.setImageResource(character.getSkinB());

        description.setText(character.getDescription());
        features.setText(character.getFeatures());
        special.setText(character.getSpecial());
        // The health value goes through String.valueOf before the label is prefixed, e.g. a health
        // of 8 shows as "Health: 8".
        health.setText("Health: " + String.valueOf(character.getHealth()));
        passive.setText("Passive: " +character.getPassive());
        active.setText("Active: " + character.getActive());
        throneButt.setText(character.getThroneButt());
        gameplay.setText(character.getGameplay());

        int titleTextColor = character.getTitleTextColor();
        int textColor = character.getTextColor();
        int backgroundColor = character.getBackgroundColor();

        // The theme is all or nothing: if any of the three colours is 0, every view keeps its
        // layout default colours, including the background.
        if(titleTextColor != 0 && textColor != 0 && backgroundColor != 0) {
            stats.setTextColor(titleTextColor);

            featuresHead.setTextColor(titleTextColor);
            specialHead.setTextColor(titleTextColor);
            throneButtHead.setTextColor(titleTextColor);
            gameplayHead.setTextColor(titleTextColor);
            ultraMutationsHead.setTextColor(titleTextColor);

            features.setTextColor(textColor);
            special.setTextColor(textColor);
            throneButt.setTextColor(textColor);
            gameplay.setTextColor(textColor);
            description.setTextColor(textColor);
            name.setTextColor(textColor);
            health.setTextColor(textColor);
            passive.setTextColor(textColor);
            active.setTextColor(textColor);

            view.setBackgroundColor(backgroundColor);
        }

        // The five section headers share this fragment's onClick, which maps each header id to the
        // section below it.
        featuresHead.setOnClickListener(this);
        throneButtHead.setOnClickListener(this);
        gameplayHead.setOnClickListener(this);
        ultraMutationsHead.setOnClickListener(this);
        specialHead.setOnClickListener(this);

        ArrayList<UltraMutationDTO> umArray = character.getUltraMutations();

        // Each ultra mutation becomes its own RelativeLayout row, with the icon on the left, the
        // name to its right, and the description to its right and below the name.
        for(int i = 0; i < umArray.size(); i++) {
            RelativeLayout ultraMutation = new RelativeLayout(getActivity());
            TextView umNameText = new TextView(getActivity());
            TextView umDescriptionText = new TextView(getActivity());
            ImageView umImage = new ImageView(getActivity());

            // Layout rules only resolve against siblings in the same row, where the two ids always
            // differ; for example, row 0 gets image id 1 and name id 2, and row 1 gets 2 and 3.
            umImage.setId(i+1);
            umNameText.setId(i+2);

            // Scaling only shrinks how the icon is drawn, so the icon still takes up its full
            // unscaled size when the row is laid out.
            umImage.setScaleX(0.7f);
            umImage.setScaleY(0.7f);

            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);

            RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);

            // The name uses lp and sits right of the icon; the description uses lp2, which also
            // places it below the name, so the two texts do not overlap.
            lp.addRule(RelativeLayout.RIGHT_OF, umImage.getId());
            lp2.addRule(RelativeLayout.RIGHT_OF, umImage.getId());
            lp2.addRule(RelativeLayout.BELOW, umNameText.getId());

            UltraMutationDTO mutation = umArray.get(i);

            umNameText.setText(mutation.getName());
            umDescriptionText.setText(mutation.getDescription());
            umImage.setImageResource(mutation.getImage());

            // Uses the same all-three-nonzero test as the main theme, so mutation rows match the
            // rest of the screen.
            if(titleTextColor != 0 && textColor != 0 && backgroundColor != 0) {
                umNameText.setTextColor(titleTextColor);
                umDescriptionText.setTextColor(textColor);
            }

            // The icon is added without layout params, so it takes the RelativeLayout default and
            // is anchored at the top left that the other two rules point to.
            ultraMutation.addView(umImage);
            ultraMutation.addView(umNameText, lp);
            ultraMutation.addView(umDescriptionText, lp2);

            ultraMutations.addView(ultraMutation);
        }

        return view;
    }

    @Override
    public void onClick(View view) {
        // Starts with the features section, so a click from any view whose id is not one of the
        // five headers toggles features.
        View v = mView.findViewById(R.id.featuresText);
        switch(view.getId()){
            case R.id.featuresHeadText:
                v = mView.findViewById(R.id.featuresText);
                break;
            case R.id.specialHeadText:
                v = mView.findViewById(R.id.specialText);
                break;
            case R.id.throneButtHeadText:
                v = mView.findViewById(R.id.throneButtText);
                break;
            case R.id.ultraMutationsHeadText:
                v = mView.findViewById(R.id.ultraMutationsView);
                break;
            case R.id.gameplayHeadText:
                v = mView.findViewById(R.id.gameplayText);
                break;
        }

        // Anything that is not GONE, including INVISIBLE, becomes GONE, so each tap flips the
        // section between hidden and shown.
        if(v.getVisibility() == View.GONE)
            v.setVisibility(View.VISIBLE);
        else
            v.setVisibility(View.GONE);
    }
}
