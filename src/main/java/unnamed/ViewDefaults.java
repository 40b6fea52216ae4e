/*
 * Empty class with one shared INSTANCE and no state or behavior.
 */
package unnamed;

public final class ViewDefaults {

    public static final ViewDefaults INSTANCE = new ViewDefaults();
}
