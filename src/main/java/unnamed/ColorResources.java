package unnamed;

/**
 * Static copies of color ids from R.color. These are plain mutable statics read at class init, so they
 * follow the R values of the build they are compiled with.
 */
public abstract class ColorResources {

    public static int brandLight = R.color.brandLight;

    public static int photo_gallery_status_bar_color = R.color.photo_gallery_status_bar_color;

    /**
     * Lock object read before a system service is looked up.
     */
    public static final Object resourceValue = new Object();
}
