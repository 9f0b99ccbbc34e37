package pl.droidsonroids.gif;

import android.widget.ImageView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for android-gif-drawable's native GIF decoder, which no JVM host can load. Named in
 * robolectric.properties, this shadow makes every GifImageView decline the GIF path, so it shows
 * its resource as a plain ImageView does.
 */
@Implements(className = "pl.droidsonroids.gif.GifViewUtils")
public class ShadowGifViewUtils {

    @Implementation
    protected static boolean setResource(ImageView view, boolean isSrc, int resId) {
        // The library's GifViewUtils returns true after showing a resource that decodes as a GIF;
        // this stub always returns false.
        return false;
    }
}
