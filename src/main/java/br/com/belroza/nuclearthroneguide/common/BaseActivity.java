package br.com.belroza.nuclearthroneguide.common;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import br.com.belroza.nuclearthroneguide.app.NuclearThroneGuideApp;

/**
 * Base Activity that reports its screen name to the application when created
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * The screen is reported after super.onCreate, so the Activity is attached and
     * getApplication() returns the app object.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        trackScreen();
    }

    /**
     * Report this screen to the application's tracker
     */
    private void trackScreen() {
        NuclearThroneGuideApp app = (NuclearThroneGuideApp) getApplication();
        app.trackScreen(getScreenName());
    }

    /**
     * Name sent to the tracker on every onCreate, including each recreation.
     */
    protected abstract String getScreenName();

}
