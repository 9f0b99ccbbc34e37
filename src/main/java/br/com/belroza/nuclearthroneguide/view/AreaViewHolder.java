/*
 * Holds the views of one area card in a RecyclerView list and lets a tap on the card show or hide
 * its details block. The constructor looks each child up by ID once and stores it in a public
 * final field, so binding code fills these fields without searching the view tree again.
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

public class AreaViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final TextView areaNameText;
    public final ImageView areaImageView;
    public final LinearLayout frameDetails;
    public final TextView areaDescription;
    public final TextView areaType;

    public AreaViewHolder(Context context, View itemView) {
        super(itemView);
        CardView cardView = (CardView) itemView.findViewById(R.id.card_view);
        areaNameText = (TextView) itemView.findViewById(R.id.areaNameText);
        areaImageView = (ImageView) itemView.findViewById(R.id.areaImageView);
        frameDetails = (LinearLayout) itemView.findViewById(R.id.frameDetails);
        areaDescription = (TextView) itemView.findViewById(R.id.areaDescriptionText);
        areaType = (TextView) itemView.findViewById(R.id.areaTypeText);

        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Any state other than VISIBLE, including INVISIBLE, counts as hidden, so a tap shows the
        // block. Hiding uses GONE, which also frees the block's layout space so the card shrinks.
        if (frameDetails.getVisibility() == View.VISIBLE){
            frameDetails.setVisibility(View.GONE);
        }else{
            frameDetails.setVisibility(View.VISIBLE);
        }
    }
}
