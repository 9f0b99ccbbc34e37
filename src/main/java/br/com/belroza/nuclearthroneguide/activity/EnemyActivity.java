/*
 * Lists enemies in a vertical RecyclerView, with a toolbar eye button that shows or hides spoiler
 * entries. onCreate loads the non-spoiler list, sorts it and hands it to EnemyAdapter, and keeps
 * the getEnemies(true) list for the toggle. showHideSpoilers flips showSpoilers and adds or
 * removes only the entries whose isSpoiler is true. Only the adapter-backed list is sorted, so
 * revealed spoilers arrive in the order the DAO returned them.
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
import br.com.belroza.nuclearthroneguide.adapter.EnemyAdapter;
import br.com.belroza.nuclearthroneguide.common.BaseActivity;
import br.com.belroza.nuclearthroneguide.dao.EnemyDAO;
import br.com.belroza.nuclearthroneguide.dao.EnemyDAOImpl;
import br.com.belroza.nuclearthroneguide.dto.EnemyDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EnemyActivity extends BaseActivity {

    private EnemyAdapter adapter;

    /**
     * Holds the getEnemies(false) result given to the adapter; its size decides where revealed
     * spoilers are inserted.
     */
    private List<EnemyDTO> enemyList = new ArrayList<EnemyDTO>();

    /**
     * Holds the getEnemies(true) result, unsorted; its spoiler entries are the ones the toggle
     * moves.
     */
    private List<EnemyDTO> enemyListSpoilers = new ArrayList<EnemyDTO>();

    /**
     * Starts false because the adapter begins without spoiler entries.
     */
    private boolean showSpoilers = false;

    @Override
    protected String getScreenName() {
        return getString(R.string.title_activity_enemy);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enemy);

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.mipmap.ic_keyboard_backspace);
        }

        EnemyDAO enemyFacade = new EnemyDAOImpl(this.getApplicationContext());
        enemyList = enemyFacade.getEnemies(false);
        enemyListSpoilers = enemyFacade.getEnemies(true);
        // Only enemyList is sorted, so EnemyDTO must be Comparable; enemyListSpoilers keeps its
        // DAO order.
        Collections.sort(enemyList);

        adapter = new EnemyAdapter(this, enemyList);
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
                // This branch returns the superclass result after finish(), unlike the area and
                // crown screens.
                return super.onOptionsItemSelected(item);
            case R.id.action_enemy_spoilers:
                // The flag is read before showHideSpoilers flips it, so true here means spoilers
                // are about to be hidden and the eye-off icon is shown.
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

            Toast.makeText(EnemyActivity.this, getString(R.string.not_show_spoilers), Toast.LENGTH_SHORT).show();

            // Hiding removes each spoiler entry from the adapter by object, in the unsorted DAO
            // order.
            for (int i = 0; i < enemyListSpoilers.size(); i++) {
                if (enemyListSpoilers.get(i).isSpoiler()) {
                    adapter.remove(enemyListSpoilers.get(i));
                }
            }
        } else {
            showSpoilers = true;

            Toast.makeText(EnemyActivity.this, getString(R.string.show_spoilers), Toast.LENGTH_SHORT).show();

            for (int i = 0; i < enemyListSpoilers.size(); i++) {
                if (enemyListSpoilers.get(i).isSpoiler()) {
                    // Each spoiler is inserted at enemyList.size() + 1; with 20 entries in
                    // enemyList, every spoiler goes to position 21.
                    adapter.add(enemyListSpoilers.get(i), enemyList.size() + 1);
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_enemy, menu);
        return true;
    }
}
