/*
 * Binds WeaponDTO items into item_weapon rows with name, image and description. It adds five stats
 * with bold labels: damage, category, reload time, ammo per shot and chest drop. It only reads the
 * list, with no add or remove. No stat line is ever hidden, so every row shows all five labels
 * even when a value is empty.
 */
package br.com.belroza.nuclearthroneguide.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.belroza.nuclearthroneguide.R;
import br.com.belroza.nuclearthroneguide.dto.WeaponDTO;
import br.com.belroza.nuclearthroneguide.view.WeaponViewHolder;

import java.util.ArrayList;
import java.util.List;

public class WeaponAdapter extends RecyclerView.Adapter<WeaponViewHolder> {
  private List<WeaponDTO> arrayList = new ArrayList<WeaponDTO>();
  private final Context ctx;

  public WeaponAdapter(final Context context, final List<WeaponDTO> arrayList) {
    this.ctx = context;
    // Replaces the field's initial empty list with the caller's list, which the adapter reads from
    // then on.
    this.arrayList = arrayList;
  }

  @Override
  public WeaponViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
    final View view = LayoutInflater.from(ctx).inflate(R.layout.item_weapon, viewGroup, false);
    return new WeaponViewHolder(ctx, view);
  }

  @Override
  public void onBindViewHolder(final WeaponViewHolder viewHolder, final int position) {
    final WeaponDTO weapon = arrayList.get(position);

    viewHolder.weaponNameText.setText(weapon.getName());
    viewHolder.weaponImageView.setImageResource(weapon.getImage());
    viewHolder.weaponDescriptionText.setText(weapon.getDescription());

    // The bold label goes in with setText and the plain value with append. Calling setText first
    // also wipes text left from a previous bind.
    viewHolder.weaponDamageText.setText(Html.fromHtml("<b>Damage: </b>"));
    viewHolder.weaponDamageText.append(weapon.getDamage());

    viewHolder.weaponCategoryText.setText(Html.fromHtml("<b>Category: </b>"));
    viewHolder.weaponCategoryText.append(weapon.getCategory());

    viewHolder.weaponReloadTimeText.setText(Html.fromHtml("<b>Reload Time: </b>"));
    viewHolder.weaponReloadTimeText.append(weapon.getReloadTime());

    viewHolder.weaponAmmoPerShotText.setText(Html.fromHtml("<b>Ammo Per Shot: </b>"));
    viewHolder.weaponAmmoPerShotText.append(weapon.getAmmoPerShot());

    viewHolder.weaponChestDropText.setText(Html.fromHtml("<b>Chest Drop: </b>"));
    viewHolder.weaponChestDropText.append(weapon.getWeaponChestDrop());

    // Keeps every freshly bound row collapsed.
    viewHolder.frameDetails.setVisibility(View.GONE);
    }

  @Override
  public int getItemCount() {
    return arrayList.size();
  }
}
