/*
 * Shows game areas in a vertical RecyclerView, with a toolbar eye button that shows or hides
 * spoiler entries. onCreate loads two sorted lists from AreaDAOImpl. One leaves out spoilers and
 * backs the adapter; the other includes them. The menu handler flips showSpoilers through
 * showHideSpoilers, which adds or removes only the entries whose isSpoiler is true. The
 * showSpoilers flag is the state that ties the menu handler, the icon and the adapter's contents
 * together.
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
import br.com.belroza.nuclearthroneguide.adapter.AreaAdapter;
import br.com.belroza.nuclearthroneguide.common.BaseActivity;
import br.com.belroza.nuclearthroneguide.dao.AreaDAOImpl;
import br.com.belroza.nuclearthroneguide.dto.AreaDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AreaActivity extends BaseActivity {

	private AreaAdapter adapter;

	/**
	 * Holds the getAreas(false) result handed to the adapter; its size decides where revealed
	 * spoilers are inserted.
	 */
	private List<AreaDTO> areaList = new ArrayList<AreaDTO>();

	/**
	 * Holds the getAreas(true) result; only its entries with isSpoiler true are ever moved in or
	 * out of the adapter.
	 */
	private List<AreaDTO> areaListSpoilers = new ArrayList<AreaDTO>();

	/**
	 * Starts false to match the adapter, which begins with the non-spoiler list only.
	 */
	private boolean showSpoilers = false;

	@Override
	protected String getScreenName() {
		return getString(R.string.title_activity_area);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_area);

		ActionBar actionBar = getSupportActionBar();

		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setHomeAsUpIndicator(R.mipmap.ic_keyboard_backspace);
		}

		AreaDAOImpl areaFacade = new AreaDAOImpl(this.getApplicationContext());
		// Both lists go through Collections.sort, so AreaDTO must be Comparable; sorting the
		// spoiler list also fixes the order in which spoilers are added back.
		areaListSpoilers = areaFacade.getAreas(true);
		areaList = areaFacade.getAreas(false);
		Collections.sort(areaList);
		Collections.sort(areaListSpoilers);

		adapter = new AreaAdapter(this, areaList);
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
		case R.id.action_area_spoilers:
			// The icon is picked from the flag before showHideSpoilers flips it, so it shows the
			// state being switched to: true here means spoilers are about to be hidden, which gets
			// the eye-off icon.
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

			Toast.makeText(AreaActivity.this, getString(R.string.not_show_spoilers), Toast.LENGTH_SHORT).show();

			// Hiding walks the spoiler list and asks the adapter to remove each spoiler entry by
			// object, so entries without isSpoiler stay put.
			for (int i = 0; i < areaListSpoilers.size(); i++) {
				if (areaListSpoilers.get(i).isSpoiler()) {
					adapter.remove(areaListSpoilers.get(i));
				}
			}
		} else {
			showSpoilers = true;

			Toast.makeText(AreaActivity.this, getString(R.string.show_spoilers), Toast.LENGTH_SHORT).show();

			for (int i = 0; i < areaListSpoilers.size(); i++) {
				if (areaListSpoilers.get(i).isSpoiler()) {
					// Each spoiler is inserted at areaList.size() + 1; with 10 entries in
					// areaList, every spoiler goes to position 11.
					adapter.add(areaListSpoilers.get(i), areaList.size() + 1);
				}
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_area, menu);
		return true;
	}

}
