/*
 * Lists crowns in a vertical RecyclerView, with a toolbar eye button that shows or hides spoiler
 * entries. onCreate loads two sorted lists from CrownDAOImpl. One leaves out spoilers and backs
 * the adapter; the other includes them. The menu handler calls showHideSpoilers, which flips
 * showSpoilers and moves only the entries whose isSpoiler is true into or out of the adapter.
 */
package br.com.belroza.nuclearthroneguide.activity;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import br.com.belroza.nuclearthroneguide.R;
import br.com.belroza.nuclearthroneguide.adapter.CrownAdapter;
import br.com.belroza.nuclearthroneguide.common.BaseActivity;
import br.com.belroza.nuclearthroneguide.dao.CrownDAOImpl;
import br.com.belroza.nuclearthroneguide.dto.CrownDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CrownActivity extends BaseActivity {

    private CrownAdapter adapter;

    /**
     * Holds the getCrowns(false) result handed to the adapter; its size decides where revealed
     * spoilers are inserted.
     */
    private List<CrownDTO> crownList = new ArrayList<CrownDTO>();

    /**
     * Holds the getCrowns(true) result; only its entries with isSpoiler true are added to or
     * removed from the adapter.
     */
    private List<CrownDTO> crownListSpoilers = new ArrayList<CrownDTO>();

    /**
     * Starts false because the adapter begins with the non-spoiler list only.
     */
    private boolean showSpoilers = false;

    @Override
    protected String getScreenName() {
        return getString(R.string.title_activity_crown);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crown);

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.mipmap.ic_keyboard_backspace);
        }

        CrownDAOImpl crownFacade = new CrownDAOImpl(this.getApplicationContext());
        // Both lists are sorted, so CrownDTO must be Comparable; the spoiler list's order sets the
        // order in which spoilers are added back.
        crownListSpoilers = crownFacade.getCrowns(true);
        crownList = crownFacade.getCrowns(false);
        Collections.sort(crownList);
        Collections.sort(crownListSpoilers);

        adapter = new CrownAdapter(this, crownList);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager line = new LinearLayoutManager(this);
        line.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(line);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_crown_spoilers:
                // The icon is picked from the flag before it is flipped, so it reflects the state
                // being switched to: true means hiding, which shows the eye-off icon.
                if (showSpoilers) {
                    item.setIcon(R.mipmap.ic_eye_off_white_24dp);
                } else {
                    item.setIcon(R.mipmap.ic_eye_white_24dp);
                }
                showHideSpoilers();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void showHideSpoilers() {
        if (showSpoilers) {
            showSpoilers = false;

            Toast.makeText(CrownActivity.this, getString(R.string.not_show_spoilers), Toast.LENGTH_SHORT).show();

            // Hiding asks the adapter to remove each spoiler entry by object; entries without
            // isSpoiler are left as they are.
            for (int i = 0; i < crownListSpoilers.size(); i++) {
                if (crownListSpoilers.get(i).isSpoiler()) {
                    adapter.remove(crownListSpoilers.get(i));
                }
            }
        } else {
            showSpoilers = true;

            Toast.makeText(CrownActivity.this, getString(R.string.show_spoilers), Toast.LENGTH_SHORT).show();

            for (int i = 0; i < crownListSpoilers.size(); i++) {
                if (crownListSpoilers.get(i).isSpoiler()) {
                    // Each spoiler goes to crownList.size() + 1; with 5 entries in crownList,
                    // every spoiler is inserted at position 6.
                    adapter.add(crownListSpoilers.get(i), crownList.size() + 1);
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_crown, menu);
        return true;
    }
}
