/*
 * Shows every mutation in a vertical RecyclerView. Unlike the other list screens it has no spoiler
 * toggle, so onCreate loads one list from MutationDAOImpl, sorts it and hands it to a local
 * MutationAdapter. The only menu handling is the home button, which finishes the activity.
 */
package br.com.belroza.nuclearthroneguide.activity;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

import br.com.belroza.nuclearthroneguide.R;
import br.com.belroza.nuclearthroneguide.adapter.MutationAdapter;
import br.com.belroza.nuclearthroneguide.common.BaseActivity;
import br.com.belroza.nuclearthroneguide.dao.MutationDAO;
import br.com.belroza.nuclearthroneguide.dao.MutationDAOImpl;
import br.com.belroza.nuclearthroneguide.dto.MutationDTO;

import java.util.Collections;
import java.util.List;

public class MutationActivity extends BaseActivity {

    @Override
    protected String getScreenName() {
        return getString(R.string.title_activity_mutation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mutation);

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.mipmap.ic_keyboard_backspace);
        }

        MutationDAO mutationFacade = new MutationDAOImpl(this.getApplicationContext());
        // A single getMutations call supplies every entry, and Collections.sort orders them, so
        // MutationDTO must be Comparable.
        List<MutationDTO> mutationList = mutationFacade.getMutations();
        Collections.sort(mutationList);

        // The adapter stays a local variable because nothing after onCreate changes the list.
        MutationAdapter adapter = new MutationAdapter(this, mutationList);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // setHasFixedSize tells RecyclerView that adapter changes do not alter its own size, which
        // lets it skip some layout passes.
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager line = new LinearLayoutManager(this);
        line.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(line);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home finishes the activity and returns true, so the superclass never sees this
                // item.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
