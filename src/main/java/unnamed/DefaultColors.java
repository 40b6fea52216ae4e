/*
 * Holds two static, non-final int values, named as default fill and shadow colour ids.
 */
package unnamed;

public abstract class DefaultColors {
    public static int default_fill_color = 2131034209;

    public static int default_shadow_color = 2131034210;
}
