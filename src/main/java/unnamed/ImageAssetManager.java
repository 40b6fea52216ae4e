/*
 * Keeps a normalized image folder path, an optional application context, and a map of Lottie image
 * assets keyed by string, and sets bitmaps on those assets under a class-wide lock.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

import com.airbnb.lottie.LottieImageAsset;

public final class ImageAssetManager {
    public static final Object LOCK = new Object();
    public final Context context;
    public final String imageFolder;
    public final Map imageAssets;

    public ImageAssetManager(Drawable.Callback callback, String str, Map map) {
        // A trailing slash is added when missing, so "images" becomes "images/". A null or empty
        // folder is kept as given.
        if (!TextUtils.isEmpty(str) && str.charAt(str.length() - 1) != '/') {
            this.imageFolder = str + '/';
        } else {
            this.imageFolder = str;
        }
        this.imageAssets = map;
        // The context is the View's application context; a callback that is not a View leaves it
        // null.
        if (callback instanceof View) {
            this.context = ((View) callback).getContext().getApplicationContext();
        } else {
            this.context = null;
        }
    }

    public final void setBitmap(String str, Bitmap bitmap) {
        // LOCK is static, so bitmap updates from every instance are serialized. A key missing from
        // the map leads to a NullPointerException.
        synchronized (LOCK) {
            ((LottieImageAsset) this.imageAssets.get(str)).setBitmap(bitmap);
        }
    }
}
