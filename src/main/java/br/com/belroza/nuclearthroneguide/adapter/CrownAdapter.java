/*
 * Fills RecyclerView rows from item_crown with each CrownDTO's name, image, icon, description and
 * crown type. It holds the caller's list, so add and remove change that same list before telling
 * the view about the insert or removal.
 */
package br.com.belroza.nuclearthroneguide.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.belroza.nuclearthroneguide.R;
import br.com.belroza.nuclearthroneguide.dto.CrownDTO;
import br.com.belroza.nuclearthroneguide.view.CrownViewHolder;

import java.util.List;

public class CrownAdapter extends RecyclerView.Adapter<CrownViewHolder> {
  private final List<CrownDTO> arrayList;
  private final Context ctx;

  public CrownAdapter(final Context context, final List<CrownDTO> arrayList) {
    this.ctx = context;
    this.arrayList = arrayList;
  }

  @Override
  public CrownViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
    final View view = LayoutInflater.from(ctx).inflate(R.layout.item_crown, viewGroup, false);
    return new CrownViewHolder(ctx, view);
  }

  @Override
  public void onBindViewHolder(final CrownViewHolder viewHolder, final int position) {
    final CrownDTO crown = arrayList.get(position);
    viewHolder.crownNameText.setText(crown.getName());
    viewHolder.crownImageView.setImageResource(crown.getImage());
    // Each crown has two image resources: the main image and a separate icon view.
    viewHolder.crownIconView.setImageResource(crown.getIcon());
    viewHolder.crownDescription.setText(crown.getDescription());
    // The label is set as bold HTML first and append then adds the plain type, so the order of
    // these two calls matters.
    viewHolder.crownType.setText(Html.fromHtml("<b>Crown Type: </b>"));
    viewHolder.crownType.append(crown.getType());
    // Details start hidden on every bind, which overrides any visibility left on a reused holder.
    viewHolder.frameDetails.setVisibility(View.GONE);
  }

  @Override
  public int getItemCount() {
    return arrayList.size();
  }

  public void add(final CrownDTO item, final int position) {
    arrayList.add(item);
    notifyItemInserted(position);
  }

  public void remove(final CrownDTO item) {
    // The index is looked up before removal so the removed slot can be reported. An item absent
    // from the list gives -1, and remove then throws.
    final int position = arrayList.indexOf(item);
    arrayList.remove(position);
    notifyItemRemoved(position);
  }
}
