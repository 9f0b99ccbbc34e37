/*
 * Binds a list of AreaDTO items to RecyclerView rows inflated from item_area, filling in name,
 * image, description and a type line with a bold label. The adapter keeps the caller's list
 * reference. Its add and remove helpers change that list and send the matching RecyclerView
 * notifications.
 */
package br.com.belroza.nuclearthroneguide.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.belroza.nuclearthroneguide.R;
import br.com.belroza.nuclearthroneguide.dto.AreaDTO;
import br.com.belroza.nuclearthroneguide.view.AreaViewHolder;

import java.util.List;

public class AreaAdapter extends RecyclerView.Adapter<AreaViewHolder> {
  private final List<AreaDTO> arrayList;
  private final Context ctx;

  public AreaAdapter(final Context context, final List<AreaDTO> arrayList) {
    this.ctx = context;
    this.arrayList = arrayList;
  }

  @Override
  public AreaViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
    final View view = LayoutInflater.from(ctx).inflate(R.layout.item_area, viewGroup, false);
    return new AreaViewHolder(ctx, view);
  }

  @Override
  public void onBindViewHolder(final AreaViewHolder viewHolder, final int position) {
    final AreaDTO area = arrayList.get(position);
    viewHolder.areaNameText.setText(area.getName());
    viewHolder.areaImageView.setImageResource(area.getImage());
    viewHolder.areaDescription.setText(area.getDescription());
    // Html.fromHtml makes only the label bold; the type is then appended as plain text after it.
    viewHolder.areaType.setText(Html.fromHtml("<b>Area Type: </b>"));
    viewHolder.areaType.append(area.getType());
    // Each bind collapses the details frame, so a recycled row never keeps another item's expanded
    // state.
    viewHolder.frameDetails.setVisibility(View.GONE);
  }

  @Override
  public int getItemCount() {
    return arrayList.size();
  }

  public void add(final AreaDTO item, final int position) {
    // Appends at the end of the list; position is used only for the notification.
    arrayList.add(item);
    notifyItemInserted(position);
  }

  public void remove(final AreaDTO item) {
    // indexOf gives -1 for an item not in the list, and remove(-1) then throws
    // IndexOutOfBoundsException.
    final int position = arrayList.indexOf(item);
    arrayList.remove(position);
    notifyItemRemoved(position);
  }
}
