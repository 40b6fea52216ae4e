/*
 * Holds one view id as a non-final public static int.
 */
package unnamed;

public abstract class ViewTreeIds {
   public static int view_tree_lifecycle_owner = 2131297596;
}
