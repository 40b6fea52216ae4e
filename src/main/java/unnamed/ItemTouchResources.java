/*
 * Holds one mutable static int identifier, named for an item's previous elevation.
 */
package unnamed;

public abstract class ItemTouchResources {
    public static int item_touch_helper_previous_elevation = 2131296841;
}
