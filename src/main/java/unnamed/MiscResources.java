/*
 * Holds two mutable static int resource identifiers, inner_chamber and tuxedo.
 */
package unnamed;

public abstract class MiscResources {

    public static int inner_chamber = 2131493560;
    public static int tuxedo = 2131494392;
}
