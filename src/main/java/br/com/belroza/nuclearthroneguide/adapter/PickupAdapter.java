/*
 * Fills item_pickup rows from PickupDTO items: name, image, description, and hit points, area and
 * type lines with bold labels. The name's text size depends on its length. Each of the three
 * labelled lines is hidden when its value is empty, so a row shows only the facts that pickup has.
 */
package br.com.belroza.nuclearthroneguide.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.belroza.nuclearthroneguide.R;
import br.com.belroza.nuclearthroneguide.dto.PickupDTO;
import br.com.belroza.nuclearthroneguide.view.PickupViewHolder;

import java.util.List;

public class PickupAdapter extends RecyclerView.Adapter<PickupViewHolder> {
  private final List<PickupDTO> arrayList;
  private final Context ctx;

  public PickupAdapter(final Context context, final List<PickupDTO> arrayList) {
    this.ctx = context;
    this.arrayList = arrayList;
  }

  @Override
  public PickupViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
    final View view = LayoutInflater.from(ctx).inflate(R.layout.item_pickup, viewGroup, false);
    return new PickupViewHolder(ctx, view);
  }

  @Override
  public void onBindViewHolder(final PickupViewHolder viewHolder, final int position) {
    final PickupDTO pickup = arrayList.get(position);
    viewHolder.pickupNameText.setText(pickup.getName());

    // Names longer than 16 characters drop to size 17 instead of 22 so they fit. For example, a
    // 17-character name gets 17 and a 16-character one keeps 22. Both branches set a size, so a
    // recycled row never keeps the previous one.
    if (pickup.getName().length() > 16) {
      viewHolder.pickupNameText.setTextSize(17);
    } else {
      viewHolder.pickupNameText.setTextSize(22);

    }

    viewHolder.pickupImageView.setImageResource(pickup.getImage());
    viewHolder.pickupDescriptionText.setText(pickup.getDescription());
    viewHolder.pickupHPText.setText(Html.fromHtml("<b>Hit Points: </b>"));
    viewHolder.pickupHPText.append(pickup.getHitPoints());
    viewHolder.pickupAreaText.setText(Html.fromHtml("<b>Area: </b>"));
    viewHolder.pickupAreaText.append(pickup.getArea());
    viewHolder.pickupTypeText.setText(Html.fromHtml("<b>Type: </b>"));
    viewHolder.pickupTypeText.append(pickup.getType());
    viewHolder.frameDetails.setVisibility(View.GONE);

    // getArea, getType and getHitPoints must be non-null here, because isEmpty is called on them
    // directly.
    if (pickup.getArea().isEmpty()) {
      viewHolder.pickupAreaText.setVisibility(View.GONE);
    } else {
      // VISIBLE is set explicitly because this holder may be reused from a row whose area line was
      // hidden.
      viewHolder.pickupAreaText.setVisibility(View.VISIBLE);
    }

    if (pickup.getType().isEmpty()) {
      viewHolder.pickupTypeText.setVisibility(View.GONE);
    } else {
      viewHolder.pickupTypeText.setVisibility(View.VISIBLE);
    }

    if (pickup.getHitPoints().isEmpty()) {
      viewHolder.pickupHPText.setVisibility(View.GONE);
    } else {
      viewHolder.pickupHPText.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public int getItemCount() {
    return arrayList.size();
  }
}
