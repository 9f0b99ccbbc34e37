/*
 * Lists the weapons of one ammo type, whose name is passed as a string through the fragment
 * arguments. onCreateView loads that type's weapons through a WeaponDAO and sorts them by
 * WeaponDTO's natural order. It then labels the header with the type name and a matching ammo
 * icon, and shows the weapons in a vertical RecyclerView through a WeaponAdapter. Unlike the other
 * fragments it extends the plain support Fragment.
 */
package br.com.belroza.nuclearthroneguide.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.belroza.nuclearthroneguide.R;
import br.com.belroza.nuclearthroneguide.adapter.WeaponAdapter;
import br.com.belroza.nuclearthroneguide.dao.WeaponDAO;
import br.com.belroza.nuclearthroneguide.dao.WeaponDAOImpl;
import br.com.belroza.nuclearthroneguide.dto.WeaponDTO;

import java.util.Collections;
import java.util.List;

public class WeaponFragment extends Fragment implements View.OnClickListener {
    private static final String KEY_AMMO = "ammoType";

    private String mAmmoType;

    /**
     * The ammo type is stored in the arguments, so it survives re-creation; it serves as both the
     * DAO query and the header label.
     */
    public static WeaponFragment newInstance(String ammoType) {
        WeaponFragment fragment = new WeaponFragment();
        Bundle args = new Bundle();
        args.putString(KEY_AMMO, ammoType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAmmoType = getArguments().getString(KEY_AMMO);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_weapon, container, false);


        WeaponDAO weaponFacade = new WeaponDAOImpl(view.getContext());
        // A fresh DAO query runs on every view creation, so weaponList is rebuilt each time.
        List<WeaponDTO> weaponList = weaponFacade.getWeaponsOfType(mAmmoType);

        // Sorts in place, so the returned list must be modifiable and its WeaponDTOs mutually
        // comparable.
        Collections.sort(weaponList);


        TextView ammoTypeName = (TextView) view.findViewById(R.id.ammoTypeName);
        ammoTypeName.setText(mAmmoType);
        // A switch on a String throws NullPointerException when mAmmoType is null, so newInstance
        // must be given a non-null type.
        switch(mAmmoType) {
            // Matching is exact and case-sensitive, e.g. "Bullet Weapons" gets the bullet icon
            // while "bullet weapons" falls to the default.
            case "Bullet Weapons":
                ammoTypeName.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_ammo_bullet), null, null, null);
                break;
            case "Shell Weapons":
                ammoTypeName.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_ammo_shell), null, null, null);
                break;
            case "Bolt Weapons":
                ammoTypeName.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_ammo_bolt), null, null, null);
                break;
            case "Explosive Weapons":
                ammoTypeName.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_ammo_explosive), null, null, null);
                break;
            case "Energy Weapons":
                ammoTypeName.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_ammo_energy), null, null, null);
                break;
            default:
                // Any other type name clears all four compound drawables, so the header shows its
                // text with no icon.
                ammoTypeName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                break;
        }

        WeaponAdapter adapter = new WeaponAdapter(view.getContext(), weaponList);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setAdapter(adapter);

        //Setting default animator
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The RecyclerView's size does not depend on its contents, so adapter changes do not
        // trigger a full relayout.
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager line = new LinearLayoutManager(view.getContext());
        line.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(line);

        return view;
    }

    @Override
    public void onClick(View view) {
        // Toggles the view that was clicked: anything not GONE, including INVISIBLE, becomes GONE,
        // and GONE becomes VISIBLE.
        if(view.getVisibility() == View.GONE)
            view.setVisibility(View.VISIBLE);
        else
            view.setVisibility(View.GONE);
    }
}
