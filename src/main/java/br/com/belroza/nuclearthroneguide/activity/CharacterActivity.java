/*
 * Shows one character per page in a ViewPager with a circle indicator, and mirrors those pages in
 * a navigation drawer so that moving one moves the other. onCreate fills characterList and
 * characterListFiltered from CharacterDAOImpl, trims spoilers from the filtered list, and hands
 * that list to CharacterPagerAdapter. The drawer gets one item per non-spoiler character at its
 * getOrder position. The eye button calls showHideSpoilers, which edits the drawer and the
 * filtered list together and then notifies the pager adapter. The drawer field result must be
 * built before any scroll reaches the page listener.
 */
package br.com.belroza.nuclearthroneguide.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import br.com.belroza.nuclearthroneguide.R;
import br.com.belroza.nuclearthroneguide.common.BaseActivity;
import br.com.belroza.nuclearthroneguide.dao.CharacterDAO;
import br.com.belroza.nuclearthroneguide.dao.CharacterDAOImpl;
import br.com.belroza.nuclearthroneguide.dto.CharacterDTO;
import br.com.belroza.nuclearthroneguide.fragment.CharacterFragment;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.Collections;
import java.util.List;

public class CharacterActivity extends BaseActivity {

    private ViewPager mPager;

    private CharacterPagerAdapter mPagerAdapter;

    /**
     * Full character list, sorted by CharacterDTO's natural order; the loops over it decide which
     * spoilers to add or remove.
     */
    private List<CharacterDTO> characterList;

    /**
     * Backs the pager: CharacterPagerAdapter reads its size and entries, so every change here must
     * be followed by notifyDataSetChanged.
     */
    private List<CharacterDTO> characterListFiltered;

    /**
     * The built drawer, shared by the page listener, onCreate and the spoiler toggle so the drawer
     * selection can follow the current page.
     */
    private Drawer.Result result;

    private boolean showSpoilers = false;

    @Override
    protected String getScreenName() {
        return getString(R.string.title_activity_character);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_character);

        CharacterDAO characterFacade = new CharacterDAOImpl(this.getApplicationContext());
        characterList = characterFacade.getCharacters();
        // Filled by a second getCharacters call and left unsorted, unlike characterList.
        characterListFiltered = characterFacade.getCharacters();
        Collections.sort(characterList);

        // showSpoilers is false here, so each spoiler in characterList removes the element at
        // index 12 of the filtered list. With three spoilers, the entries first at 12, 13 and 14
        // go in turn, because each removal shifts the rest down. Each removal needs more than 12
        // entries, or remove throws IndexOutOfBoundsException.
        for (CharacterDTO character : characterList) {
            if (!showSpoilers && character.isSpoiler()) {
                characterListFiltered.remove(12);
            }
        }

        mPager = (ViewPager) findViewById(R.id.pager);
        mPagerAdapter = new CharacterPagerAdapter(getSupportFragmentManager());
        mPager.setAdapter(mPagerAdapter);

        CirclePageIndicator indicator = (CirclePageIndicator) findViewById(R.id.indicator);
        indicator.setViewPager(mPager);

        final ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            // Sync happens on scroll state changes, copying the pager's current item into the
            // drawer. It reads result, which is assigned further down, so it depends on no scroll
            // arriving before onCreate finishes.
            @Override
            public void onPageScrollStateChanged(int state) {
                result.setSelection(mPager.getCurrentItem());
            }
        };
        indicator.setOnPageChangeListener(onPageChangeListener);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The drawer sits below the toolbar, has an animated toggle and is 200dp wide. A click
        // moves the pager to the clicked position, so drawer positions have to line up with pager
        // indexes.
        result = new Drawer()
                .withActivity(this)
                .withToolbar(toolbar)
                .withDisplayBelowToolbar(true)
                .withActionBarDrawerToggle(true)
                .withActionBarDrawerToggleAnimated(true)
                .withTranslucentStatusBar(false)
                .withDrawerWidthDp(200)
                .withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id, IDrawerItem drawerItem) {
                        mPager.setCurrentItem(position);
                    }
                })
                .build();

        // Only non-spoiler characters get drawer items here, each inserted at its getOrder value
        // and taken in characterList's sorted order.
        for (CharacterDTO character : characterList) {
            if (!showSpoilers && !character.isSpoiler()) {
                result.addItem(new PrimaryDrawerItem().withName(character.getName()).withIcon(character.getImage()), character.getOrder());
            }
        }

        // Highlights the drawer item for the pager's current page, which is the first page on a
        // fresh ViewPager.
        result.setSelection(mPager.getCurrentItem());

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            // The up arrow is turned off and the toggle's drawer indicator turned on, so the
            // toolbar button opens the drawer instead of leaving the screen.
            actionBar.setDisplayHomeAsUpEnabled(false);
        }

        result.getActionBarDrawerToggle().setDrawerIndicatorEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                // Unlike the list screens, this branch returns the superclass result after calling
                // finish().
                return super.onOptionsItemSelected(item);
            case R.id.action_character_spoilers:
                // The icon is chosen from the flag before showHideSpoilers flips it, so true here
                // means hiding and gets the eye-off icon.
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
            Toast.makeText(CharacterActivity.this, getString(R.string.not_show_spoilers), Toast.LENGTH_SHORT).show();

            // For each spoiler, drawer item 12 and filtered entry 12 are removed together, the
            // pager is notified, and the drawer selection is reset to the current page, because
            // the removal shifts the positions that follow.
            for (CharacterDTO character : characterList) {
                if (character.isSpoiler()) {
                    result.removeItem(12);
                    characterListFiltered.remove(12);
                    mPagerAdapter.notifyDataSetChanged();
                    result.setSelection(mPager.getCurrentItem());
                }
            }
        } else {
            showSpoilers = true;

            Toast.makeText(CharacterActivity.this, getString(R.string.show_spoilers), Toast.LENGTH_SHORT).show();

            // Each spoiler is inserted into the drawer at its getOrder position but appended to
            // the end of the filtered list, so the pager shows it after every entry already there.
            for (CharacterDTO character : characterList) {
                if (character.isSpoiler()) {
                    result.addItem(new PrimaryDrawerItem().withName(character.getName()).withIcon(character.getImage()), character.getOrder());
                    characterListFiltered.add(character);
                    mPagerAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_character, menu);
        return true;
    }

    /**
     * Builds a new CharacterFragment from the characterListFiltered entry at the requested
     * position, and reports that list's size as the page count.
     */
    private class CharacterPagerAdapter extends FragmentPagerAdapter {
        public CharacterPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return CharacterFragment.newInstance(characterListFiltered.get(position));
        }

        @Override
        public int getCount() {
            return characterListFiltered.size();
        }
    }
}
