/*
 * Shows weapon groups by ammo type as swipeable pages, one WeaponFragment per name in
 * ammoTypeArray, with a circle indicator under the pager. The same list drives the adapter. The
 * spoiler menu toggle changes the page count by appending or removing a ninth "Secret Weapons"
 * entry and then notifying the adapter.
 */
package br.com.belroza.nuclearthroneguide.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import br.com.belroza.nuclearthroneguide.R;
import br.com.belroza.nuclearthroneguide.common.BaseActivity;
import br.com.belroza.nuclearthroneguide.fragment.WeaponFragment;

import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

public class WeaponActivity extends BaseActivity {
  private ArrayList<String> ammoTypeArray = new ArrayList<String>();
  /**
   * Must match whether "Secret Weapons" is the last entry of the list; showHideSpoilers flips both
   * together.
   */
  private boolean showSpoilers = false;
  /**
   * The one adapter instance that the pager uses and that each toggle notifies.
   */
  private AmmoTypePagerAdapter mPagerAdapter = new AmmoTypePagerAdapter(getSupportFragmentManager());

  @Override
  protected String getScreenName() {
    return getString(R.string.title_activity_weapon);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_weapon);

    // Eight fixed groups whose order is the page order, with "Bullet Weapons" first.
    ammoTypeArray.add("Bullet Weapons");
    ammoTypeArray.add("Shell Weapons");
    ammoTypeArray.add("Bolt Weapons");
    ammoTypeArray.add("Explosive Weapons");
    ammoTypeArray.add("Energy Weapons");
    ammoTypeArray.add("Melee Weapons");
    ammoTypeArray.add("Ultra Weapons");
    ammoTypeArray.add("Golden Weapons");

    final ActionBar actionBar = getSupportActionBar();
    if (null != actionBar) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setHomeAsUpIndicator(R.mipmap.ic_keyboard_backspace);
    }

    ViewPager mPager = (ViewPager) findViewById(R.id.AmmoTypePager);
    mPager.setAdapter(mPagerAdapter);
    CirclePageIndicator indicator = (CirclePageIndicator)findViewById(R.id.AmmoTypeIndicator);
    indicator.setViewPager(mPager);
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    switch (item.getItemId()) {
      // No break: after finish() control falls into default and returns the superclass result.
      case android.R.id.home:
        finish();
      default:
        return super.onOptionsItemSelected(item);
      // The icon shows the state after the toggle below: if spoilers were on they turn off, so the
      // crossed-out eye shows.
      case R.id.action_weapon_spoilers:
        if (showSpoilers) {
          item.setIcon(R.mipmap.ic_eye_off_white_24dp);
        } else {
          item.setIcon(R.mipmap.ic_eye_white_24dp);
        }
        showHideSpoilers();
        return true;
    }
  }

  private void showHideSpoilers() {
    if (showSpoilers) {
      showSpoilers = false;
      Toast.makeText(this, getString(R.string.not_show_spoilers), Toast.LENGTH_SHORT).show();
      // Removes index size-1, for example index 8 when nine pages show. That entry is "Secret
      // Weapons", because it is only ever appended last.
      ammoTypeArray.remove(ammoTypeArray.size() - 1);
      mPagerAdapter.notifyDataSetChanged();
    }
    else {
      showSpoilers = true;
      Toast.makeText(this, getString(R.string.show_spoilers), Toast.LENGTH_SHORT).show();
      ammoTypeArray.add("Secret Weapons");
      mPagerAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_weapon, menu);
    return true;
  }

  /**
   * getCount and getItem read ammoTypeArray live, so a change to the list followed by
   * notifyDataSetChanged changes the pager.
   */
  private class AmmoTypePagerAdapter extends FragmentPagerAdapter {
    public AmmoTypePagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public Fragment getItem(int position) {
      return WeaponFragment.newInstance(ammoTypeArray.get(position));
    }

    @Override
    public int getCount() {
      return ammoTypeArray.size();
    }
  }
}
