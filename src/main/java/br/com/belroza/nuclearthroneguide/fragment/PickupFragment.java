/*
 * Lists every pickup in one category, whose name is passed as a string through the fragment
 * arguments. onCreateView asks a PickupDAO for that category's pickups and sorts them by
 * PickupDTO's natural order. It then shows the category name as a header and the sorted pickups in
 * a vertical RecyclerView through a PickupAdapter.
 */
package br.com.belroza.nuclearthroneguide.fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.belroza.nuclearthroneguide.R;
import br.com.belroza.nuclearthroneguide.adapter.PickupAdapter;
import br.com.belroza.nuclearthroneguide.common.BaseFragment;
import br.com.belroza.nuclearthroneguide.dao.PickupDAO;
import br.com.belroza.nuclearthroneguide.dao.PickupDAOImpl;
import br.com.belroza.nuclearthroneguide.dto.PickupDTO;

import java.util.Collections;
import java.util.List;

public class PickupFragment extends BaseFragment implements View.OnClickListener {
    private static final String KEY_PICKUP = "pickupCategory";

    /**
     * Kept so that onClick can find the RecyclerView after creation.
     */
    private View mView;
    private String mPickupCategory;

    /**
     * The category name is stored in the arguments, so it survives re-creation, and is also used
     * as the header text.
     */
    public static PickupFragment newInstance(String pickupCategory) {
        PickupFragment fragment = new PickupFragment();
        Bundle args = new Bundle();
        args.putString(KEY_PICKUP, pickupCategory);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getScreenName() {
        return getClass().getSimpleName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPickupCategory = getArguments().getString(KEY_PICKUP);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_pickup, container, false);
        mView = view;

        // A new DAO is built on every view creation, so the list is reloaded each time the view is
        // rebuilt.
        PickupDAO pickupFacade = new PickupDAOImpl(view.getContext());
        List<PickupDTO> pickupList = pickupFacade.getPickupsOfCategory(mPickupCategory);

        // Sorts in place, so the DAO must return a modifiable list of mutually comparable
        // PickupDTOs.
        Collections.sort(pickupList);

        TextView pickupCategoryName = (TextView) view.findViewById(R.id.pickupCategoryName);

        pickupCategoryName.setText(mPickupCategory);

        PickupAdapter adapter = new PickupAdapter(view.getContext(), pickupList);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setAdapter(adapter);

        //Setting default animator
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Tells the RecyclerView that its own size does not change with the adapter contents, so
        // changes to items do not force a full relayout.
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager line = new LinearLayoutManager(view.getContext());
        line.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(line);

        return view;
    }

    @Override
    public void onClick(View view) {
        // Toggles the whole list no matter which view was clicked; a view that is not GONE,
        // including INVISIBLE, becomes GONE.
        View v = mView.findViewById(R.id.recycler_view);
        if(v.getVisibility() == View.GONE)
            v.setVisibility(View.VISIBLE);
        else
            v.setVisibility(View.GONE);
    }
}
