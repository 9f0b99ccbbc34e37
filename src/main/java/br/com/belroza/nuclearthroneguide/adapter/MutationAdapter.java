/*
 * Binds MutationDTO items into item_mutation rows with name, image, icon and description. A
 * character line is added only when the mutation names a character. There is no add or remove, so
 * the list given to the constructor is only read.
 */
package br.com.belroza.nuclearthroneguide.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.belroza.nuclearthroneguide.R;
import br.com.belroza.nuclearthroneguide.dto.MutationDTO;
import br.com.belroza.nuclearthroneguide.view.MutationViewHolder;

import com.google.common.base.Strings;

import java.util.List;

public class MutationAdapter extends RecyclerView.Adapter<MutationViewHolder> {
  private final List<MutationDTO> arrayList;
  private final Context ctx;

  public MutationAdapter(final Context context, final List<MutationDTO> arrayList) {
    this.ctx = context;
    this.arrayList = arrayList;
  }

  @Override
  public MutationViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
    final View view = LayoutInflater.from(ctx).inflate(R.layout.item_mutation, viewGroup, false);
    return new MutationViewHolder(ctx, view);
  }

  @Override
  public void onBindViewHolder(final MutationViewHolder viewHolder, final int position) {
    final MutationDTO mutation = arrayList.get(position);
    viewHolder.mutationNameText.setText(mutation.getName());
    viewHolder.mutationImageView.setImageResource(mutation.getImage());
    viewHolder.mutationIconView.setImageResource(mutation.getIcon());
    viewHolder.mutationDescription.setText(mutation.getDescription());
    viewHolder.frameDetails.setVisibility(View.GONE);

    // The label is set first in every case, which also clears any character appended in an earlier
    // bind of this holder.
    viewHolder.mutationCharacterText.setText(Html.fromHtml("<b>Character: </b>"));
    // Guava's isNullOrEmpty treats null and "" the same way, so both hide the line.
    if (Strings.isNullOrEmpty(mutation.getCharacter())) {
      viewHolder.mutationCharacterText.setVisibility(View.GONE);
    } else {
      viewHolder.mutationCharacterText.append(mutation.getCharacter());
      // Made visible explicitly because a recycled holder may have been hidden for a mutation
      // without a character.
      viewHolder.mutationCharacterText.setVisibility(View.VISIBLE);
    }

  }

  @Override
  public int getItemCount() {
    return arrayList.size();
  }
}
