/*
 * Shows pickup categories as swipeable pages, one PickupFragment per category name, with a circle
 * indicator tracking the current page. categoryArray is the pager adapter's data: onCreate fills
 * it with five names, and the spoiler menu action appends or drops a sixth name and then notifies
 * the adapter.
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
import br.com.belroza.nuclearthroneguide.fragment.PickupFragment;

import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

public class PickupActivity extends BaseActivity {
  private ArrayList<String> categoryArray = new ArrayList<String>();
  /**
   * True while the "Secret Props" page is in the list; it starts false, so five pages show.
   */
  private boolean showSpoilers = false;
  private CategoryPagerAdapter mPagerAdapter = new CategoryPagerAdapter(getSupportFragmentManager());

  @Override
  protected String getScreenName() {
    return getString(R.string.title_activity_pickup);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_pickup);

    // List order is page order, so "Chests" is page 0.
    categoryArray.add("Chests");
    categoryArray.add("Medkits");
    categoryArray.add("Radiation");
    categoryArray.add("Destructible Objects");
    categoryArray.add("Special Props");

    final ActionBar actionBar = getSupportActionBar();
    // getSupportActionBar returns null when the theme has no action bar, and the back-arrow setup
    // is then skipped.
    if (null != actionBar) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setHomeAsUpIndicator(R.mipmap.ic_keyboard_backspace);
    }

    ViewPager mPager = (ViewPager) findViewById(R.id.PickupPager);
    // Set before the indicator is bound, since the indicator takes its page count from the pager's
    // adapter.
    mPager.setAdapter(mPagerAdapter);
    CirclePageIndicator indicator = (CirclePageIndicator)findViewById(R.id.CategoryIndicator);
    indicator.setViewPager(mPager);
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    switch (item.getItemId()) {
      // With no break this case falls into default, so after finish the superclass result is
      // returned.
      case android.R.id.home:
        finish();
      default:
        return super.onOptionsItemSelected(item);
      // The icon is picked from the state before the toggle below: if spoilers were showing they
      // are about to be hidden, so the crossed-out eye appears.
      case R.id.action_pickup_spoilers:
        if (showSpoilers) {
          item.setIcon(R.mipmap.ic_eye_off_white_24dp);
        } else {
          item.setIcon(R.mipmap.ic_eye_white_24dp);
        }
        showHideSpoilers();
        return true;
    }
  }

  /**
   * Hiding removes the last entry, which is "Secret Props" because showing only ever appends it at
   * the end. The pager goes from 5 to 6 pages and back, and notifying makes it re-read getCount.
   */
  private void showHideSpoilers() {
    if (showSpoilers) {
      showSpoilers = false;
      Toast.makeText(this, getString(R.string.not_show_spoilers), Toast.LENGTH_SHORT).show();
      categoryArray.remove(categoryArray.size() - 1);
      mPagerAdapter.notifyDataSetChanged();
    }
    else {
      showSpoilers = true;
      Toast.makeText(this, getString(R.string.show_spoilers), Toast.LENGTH_SHORT).show();
      categoryArray.add("Secret Props");
      mPagerAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_pickup, menu);
    return true;
  }

  private class CategoryPagerAdapter extends FragmentPagerAdapter {
    public CategoryPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public Fragment getItem(int position) {
      return PickupFragment.newInstance(categoryArray.get(position));
    }

    @Override
    public int getCount() {
      return categoryArray.size();
    }
  }
}
