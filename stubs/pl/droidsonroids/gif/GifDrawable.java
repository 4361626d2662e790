// Stand-in for android-gif-drawable's GifDrawable: the served library decodes GIFs in native code that
// can't load on this host (Robolectric on the JVM). It shows the GIF's first frame and keeps the
// running state that its callers start and query.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;

public class GifDrawable extends BitmapDrawable implements Animatable {
    private boolean running;

    public GifDrawable(Resources res, int id) {
        // An image this stub cannot decode gives a drawable with no bitmap; the library's
        // GifDrawable throws an IOException for a resource that is not a valid GIF.
        super(res, BitmapFactory.decodeResource(res, id));
    }

    @Override
    public void start() {
        running = true;
        invalidateSelf();
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }
}
