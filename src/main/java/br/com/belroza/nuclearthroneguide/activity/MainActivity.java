/*
 * Serves as the home screen. openActivity reads the id of the clicked view, picks one of seven
 * guide screens and starts it. The options menu item opens a fixed web URL in an outside app, and
 * home finishes the activity.
 */
package br.com.belroza.nuclearthroneguide.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import br.com.belroza.nuclearthroneguide.R;
import br.com.belroza.nuclearthroneguide.common.BaseActivity;

public class MainActivity extends BaseActivity {

    @Override
    protected String getScreenName() {
        return getString(R.string.title_activity_main);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    /**
     * Takes the clicked View. An id with no case falls back to CharacterActivity, so a new button
     * without its own case opens the characters screen.
     */
    public void openActivity(View view) {
        Intent intent;

        switch (view.getId()) {
            case R.id.characters:
                intent = new Intent(this, CharacterActivity.class);
                break;
            case R.id.enemies:
                intent = new Intent(this, EnemyActivity.class);
                break;
            case R.id.weapons:
                intent = new Intent(this, WeaponActivity.class);
                break;
            case R.id.mutations:
                intent = new Intent(this, MutationActivity.class);
                break;
            case R.id.pickups:
                intent = new Intent(this, PickupActivity.class);
                break;
            case R.id.areas:
                intent = new Intent(this, AreaActivity.class);
                break;
            case R.id.crowns:
                intent = new Intent(this, CrownActivity.class);
                break;
            default:
                intent = new Intent(this, CharacterActivity.class);
                break;
        }
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                // Returns the superclass result after finish() instead of returning true directly.
                return super.onOptionsItemSelected(item);
            case R.id.action_main:
                // ACTION_VIEW lets the system choose an app for the URL, and
                // FLAG_ACTIVITY_NEW_TASK starts it in its own task. If no installed app handles
                // the intent, startActivity throws ActivityNotFoundException.
                String url = "https://play.google.com/store/apps/details?id=br.com.belroza.nuclearthroneguide.paid";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
}
