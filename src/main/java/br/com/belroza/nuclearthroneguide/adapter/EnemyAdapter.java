/*
 * Turns EnemyDTO items into RecyclerView rows from item_enemy. Each row shows name, animated
 * image, area image and description, plus four facts with bold labels: damage, health, area and
 * drops. Rows are bound by position from the caller's list. add and remove edit that list directly
 * and send the RecyclerView insert and remove notifications.
 */
package br.com.belroza.nuclearthroneguide.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.belroza.nuclearthroneguide.R;
import br.com.belroza.nuclearthroneguide.dto.EnemyDTO;
import br.com.belroza.nuclearthroneguide.view.EnemyViewHolder;

import java.util.List;

public class EnemyAdapter extends RecyclerView.Adapter<EnemyViewHolder> {
  private final List<EnemyDTO> arrayList;
  private final Context ctx;

  public EnemyAdapter(final Context context, final List<EnemyDTO> arrayList) {
    this.ctx = context;
    this.arrayList = arrayList;
  }

  @Override
  public EnemyViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
    final View view = LayoutInflater.from(ctx).inflate(R.layout.item_enemy, viewGroup, false);
    return new EnemyViewHolder(ctx, view);
  }

  @Override
  public void onBindViewHolder(final EnemyViewHolder viewHolder, final int position) {
    final EnemyDTO enemy = arrayList.get(position);
    viewHolder.enemyNameText.setText(enemy.getName());
    // getImage goes to the gif view and getAreaImage to the image view; they are separate
    // resources.
    viewHolder.enemyGifView.setImageResource(enemy.getImage());
    viewHolder.enemyImageView.setImageResource(enemy.getAreaImage());
    viewHolder.enemyDescription.setText(enemy.getDescription());
    // Each fact line is reset with setText before append, so a recycled holder does not pile up
    // text from earlier binds.
    viewHolder.enemyDamage.setText(Html.fromHtml("<b>Damage type and amount: </b>"));
    viewHolder.enemyDamage.append(enemy.getDamage());
    viewHolder.enemyHealth.setText(Html.fromHtml("<b>Health: </b>"));
    viewHolder.enemyHealth.append(enemy.getHealth());
    viewHolder.enemyArea.setText(Html.fromHtml("<b>Area: </b>"));
    viewHolder.enemyArea.append(enemy.getArea());
    viewHolder.enemyDrops.setText(Html.fromHtml("<b>Drops on death: </b>"));
    viewHolder.enemyDrops.append(enemy.getDrops());
    // Details are collapsed on every bind.
    viewHolder.frameDetails.setVisibility(View.GONE);
  }

  @Override
  public int getItemCount() {
    return arrayList.size();
  }

  public void add(final EnemyDTO item, final int position) {
    // The item always goes to the end of the list, whatever position is; position only tells
    // RecyclerView where to animate the insert.
    arrayList.add(item);
    notifyItemInserted(position);
  }

  public void remove(final EnemyDTO item) {
    final int position = arrayList.indexOf(item);
    arrayList.remove(position);
    notifyItemRemoved(position);
  }
}
