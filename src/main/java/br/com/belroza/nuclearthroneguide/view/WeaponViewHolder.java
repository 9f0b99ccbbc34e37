/*
 * Holds the views of one weapon card in a RecyclerView list, mostly text fields for its stats, and
 * lets a tap on the card show or hide its details block. The constructor looks every child up by
 * ID once and keeps it in a public final field, so binding never searches the view tree again.
 */
package br.com.belroza.nuclearthroneguide.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.belroza.nuclearthroneguide.R;

public class WeaponViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

    public final TextView weaponNameText;
    public final ImageView weaponImageView;
    public final LinearLayout frameDetails;
    public final TextView weaponDescriptionText;
    public final TextView weaponDamageText;
    public final TextView weaponCategoryText;
    public final TextView weaponReloadTimeText;
    public final TextView weaponAmmoPerShotText;
    public final TextView weaponChestDropText;

    public WeaponViewHolder(Context context, View itemView) {
        super(itemView);

        weaponNameText = (TextView) itemView.findViewById(R.id.weaponNameText);
        weaponImageView = (ImageView) itemView.findViewById(R.id.weaponImageView);
        frameDetails = (LinearLayout) itemView.findViewById(R.id.frameDetails);
        weaponDescriptionText = (TextView) itemView.findViewById(R.id.weaponDescriptionText);
        weaponDamageText = (TextView) itemView.findViewById(R.id.weaponDamageText);
        weaponCategoryText = (TextView) itemView.findViewById(R.id.weaponCategoryText);
        weaponReloadTimeText = (TextView) itemView.findViewById(R.id.weaponReloadTimeText);
        weaponAmmoPerShotText = (TextView) itemView.findViewById(R.id.weaponAmmoPerShotText);
        weaponChestDropText = (TextView) itemView.findViewById(R.id.weaponChestDropText);

        // The listener is registered here, once per holder, so each card has exactly one listener
        // even as RecyclerView reuses the holder.
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The class keeps no expanded flag of its own; the state is the view's visibility, so a
        // reused holder starts its next item in whatever state the last tap left.
        if (frameDetails.getVisibility() == View.VISIBLE){
            frameDetails.setVisibility(View.GONE);
        }else{
            frameDetails.setVisibility(View.VISIBLE);
        }
    }
}
