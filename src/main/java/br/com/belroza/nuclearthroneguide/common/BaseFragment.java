package br.com.belroza.nuclearthroneguide.common;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import br.com.belroza.nuclearthroneguide.app.NuclearThroneGuideApp;

/**
 * Base Fragment that reports its screen name to the application when created
 */
public abstract class BaseFragment extends Fragment {

    /**
     * The fragment is attached by the time onCreate runs, so getActivity() below returns its host.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        trackScreen();
    }

    /**
     * Report this screen to the application's tracker
     */
    private void trackScreen() {
        // The cast requires the app's Application class to be NuclearThroneGuideApp.
        NuclearThroneGuideApp app = (NuclearThroneGuideApp) getActivity().getApplication();
        app.trackScreen(getScreenName());
    }

    protected abstract String getScreenName();

}
