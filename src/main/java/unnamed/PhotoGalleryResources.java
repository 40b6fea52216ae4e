/*
 * Holds two mutable static int resource ids for the photo gallery background and status bar color.
 */
package unnamed;

public abstract class PhotoGalleryResources {

    public static int photo_gallery_background = 2131034968;

    public static int photo_gallery_status_bar_color = 2131034969;
}
