/*
 * Holds the views of one enemy card in a RecyclerView list and lets a tap on the card show or hide
 * its details block, which here is a RelativeLayout. The constructor resolves every child by ID
 * once into public final fields.
 */
package br.com.belroza.nuclearthroneguide.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.belroza.nuclearthroneguide.R;

import pl.droidsonroids.gif.GifImageView;

public class EnemyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final TextView enemyNameText;
    /**
     * GifImageView comes from the android-gif-drawable library and can play animated GIFs. The
     * card also keeps a plain ImageView beside it.
     */
    public final GifImageView enemyGifView;
    public final ImageView enemyImageView;
    public final RelativeLayout frameDetails;
    public final TextView enemyDamage, enemyHealth;
    public final TextView enemyDescription;
    public final TextView enemyArea;
    public final TextView enemyDrops;

    public EnemyViewHolder(Context context, View itemView) {
        super(itemView);
        enemyNameText = (TextView) itemView.findViewById(R.id.enemyNameText);
        // Each cast must match the view type in the inflated layout, or it throws
        // ClassCastException. An ID absent from the layout leaves the field null.
        enemyGifView = (GifImageView) itemView.findViewById(R.id.enemyGifView);
        enemyImageView = (ImageView) itemView.findViewById(R.id.enemyImageView);
        frameDetails = (RelativeLayout) itemView.findViewById(R.id.frameDetails);
        enemyDamage = (TextView) itemView.findViewById(R.id.enemyDamageText);
        enemyHealth = (TextView) itemView.findViewById(R.id.enemyHealthText);
        enemyDescription = (TextView) itemView.findViewById(R.id.enemyDescriptionText);
        enemyArea = (TextView) itemView.findViewById(R.id.enemyAreaText);
        enemyDrops = (TextView) itemView.findViewById(R.id.enemyDropsText);

        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Closing uses GONE rather than INVISIBLE, so the hidden details take no space in the
        // card.
        if (frameDetails.getVisibility() == View.VISIBLE){
            frameDetails.setVisibility(View.GONE);
        }else{
            frameDetails.setVisibility(View.VISIBLE);
        }
    }
}
