// Stand-in for android-gif-drawable's GifImageView (see GifDrawable): an ImageView whose android:src,
// when it names a GIF, becomes a GifDrawable.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

public class GifImageView extends ImageView {
    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only android:src is read here; the library's GifImageView also turns a GIF named by
        // android:background into a GifDrawable.
        int src = attrs == null ? 0 : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "src", 0);
        TypedValue value = new TypedValue();
        if (src != 0) {
            getResources().getValue(src, value, true);
            if (value.string != null && value.string.toString().endsWith(".gif")) {
                setImageDrawable(new GifDrawable(getResources(), src));
            }
        }
    }
}
