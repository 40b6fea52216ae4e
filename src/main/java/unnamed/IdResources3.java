/*
 * Holds one mutable static int field with a fixed value and no logic.
 */
package unnamed;

public abstract class IdResources3 {
    public static int view_tree_saved_state_registry_owner = 2131297598;
}
