/*
 * Holds one named integer id in a non-final public static field.
 */
package unnamed;

public abstract class MenuIds {
    public static int city_selection_menu = 2131623936;
}
