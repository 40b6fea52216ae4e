/*
 * Holds two mutable static int identifiers, named for a photo gallery fragment and a photo item.
 */
package unnamed;

public abstract class PhotoResources {
    public static int fragment_photo_gallery = 2131493272;
    public static int item_photo = 2131493626;
}
