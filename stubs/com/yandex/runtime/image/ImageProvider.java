/* Stand-in for Yandex MapKit runtime (not served here): an image given to the map by id and bitmap. */
package com.yandex.runtime.image;

import android.graphics.Bitmap;

/** Gives the map an image; the id lets the map reuse a bitmap it already has. */
public abstract class ImageProvider {
    public abstract String getId();

    public abstract Bitmap getImage();
}
