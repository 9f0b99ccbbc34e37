/*
 * Holds the views of one pickup card in a RecyclerView list, whose picture is a GifImageView, and
 * lets a tap on the card show or hide its details block. The constructor resolves every child by
 * ID once into public final fields that binding code fills.
 */
package br.com.belroza.nuclearthroneguide.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.belroza.nuclearthroneguide.R;

import pl.droidsonroids.gif.GifImageView;

public class PickupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final TextView pickupNameText;
    public final GifImageView pickupImageView;
    public final LinearLayout frameDetails;
    public final TextView pickupDescriptionText;
    public final TextView pickupAreaText;
    public final TextView pickupHPText;
    public final TextView pickupTypeText;

    public PickupViewHolder(Context context, View itemView) {
        super(itemView);

        pickupNameText = (TextView) itemView.findViewById(R.id.pickupNameText);
        // The view with this ID must be a GifImageView, or the cast throws ClassCastException when
        // the holder is built.
        pickupImageView = (GifImageView) itemView.findViewById(R.id.pickupImageView);
        frameDetails = (LinearLayout) itemView.findViewById(R.id.frameDetails);
        pickupDescriptionText = (TextView) itemView.findViewById(R.id.pickupDescriptionText);
        pickupAreaText = (TextView) itemView.findViewById(R.id.pickupAreaText);
        pickupHPText = (TextView) itemView.findViewById(R.id.pickupHPText);
        pickupTypeText = (TextView) itemView.findViewById(R.id.pickupTypeText);

        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Two taps return the block to its starting visibility only if it started VISIBLE or GONE.
        // A block that starts INVISIBLE goes to VISIBLE, then GONE, and never returns to
        // INVISIBLE.
        if (frameDetails.getVisibility() == View.VISIBLE){
            frameDetails.setVisibility(View.GONE);
        }else{
            frameDetails.setVisibility(View.VISIBLE);
        }
    }
}
