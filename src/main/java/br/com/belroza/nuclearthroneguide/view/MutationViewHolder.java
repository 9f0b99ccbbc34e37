/*
 * Holds the views of one mutation card in a RecyclerView list, with an image, an icon and a
 * character text, and lets a tap on the card expand or collapse its details block. The constructor
 * looks each child up by ID once and stores it in a public final field.
 */
package br.com.belroza.nuclearthroneguide.view;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.belroza.nuclearthroneguide.R;

public class MutationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final TextView mutationNameText;
    public final ImageView mutationImageView;
    public final ImageView mutationIconView;
    public final LinearLayout frameDetails;
    public final TextView mutationDescription;
    public final TextView mutationCharacterText;

    public MutationViewHolder(Context context, View itemView) {
        super(itemView);
        CardView cardView = (CardView) itemView.findViewById(R.id.card_view);
        mutationNameText = (TextView) itemView.findViewById(R.id.mutationNameText);
        mutationImageView = (ImageView) itemView.findViewById(R.id.mutationImageView);
        mutationIconView = (ImageView) itemView.findViewById(R.id.mutationIconView);
        frameDetails = (LinearLayout) itemView.findViewById(R.id.frameDetails);
        mutationDescription = (TextView) itemView.findViewById(R.id.mutationDescriptionText);
        mutationCharacterText = (TextView) itemView.findViewById(R.id.mutationCharacterText);

        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only VISIBLE is treated as open, so INVISIBLE or GONE both lead to VISIBLE. Closing uses
        // GONE, so the block stops taking space and the card shrinks.
        if (frameDetails.getVisibility() == View.VISIBLE){
            frameDetails.setVisibility(View.GONE);
        }else{
            frameDetails.setVisibility(View.VISIBLE);
        }
    }
}
