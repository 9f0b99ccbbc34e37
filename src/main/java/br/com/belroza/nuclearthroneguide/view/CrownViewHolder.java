/*
 * Holds the views of one crown card in a RecyclerView list, including separate image and icon
 * views, and lets a tap on the card expand or collapse its details block.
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

public class CrownViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
    public final TextView crownNameText;
    public final ImageView crownImageView;
    public final ImageView crownIconView;
    public final LinearLayout frameDetails;
    public final TextView crownDescription;
    public final TextView crownType;

    public CrownViewHolder(Context context, View itemView) {
        super(itemView);
        // Each child is found by ID once, here, and kept in a public final field, so later binding
        // never repeats the lookup.
        CardView cardView = (CardView) itemView.findViewById(R.id.card_view);
        crownNameText = (TextView) itemView.findViewById(R.id.crownNameText);
        crownImageView = (ImageView) itemView.findViewById(R.id.crownImageView);
        crownIconView = (ImageView) itemView.findViewById(R.id.crownIconView);
        frameDetails = (LinearLayout) itemView.findViewById(R.id.frameDetails);
        crownDescription = (TextView) itemView.findViewById(R.id.crownDescriptionText);
        crownType = (TextView) itemView.findViewById(R.id.crownTypeText);

        // The listener is set once at creation on the whole card, so the toggle keeps working when
        // RecyclerView reuses this holder. The open or closed state stays on the view and carries
        // over to the next item shown unless it is reset when bound.
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (frameDetails.getVisibility() == View.VISIBLE){
            frameDetails.setVisibility(View.GONE);
        }else{
            frameDetails.setVisibility(View.VISIBLE);
        }
    }
}
