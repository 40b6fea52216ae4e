/*
 * Holds integer resource identifiers for four Rubik font weights, numbered consecutively in name
 * order.
 */
package unnamed;

public abstract class FontIds
{
    public static int rubik_bold = 2131230720;

    public static int rubik_medium = 2131230721;

    public static int rubik_regular = 2131230722;

    public static int rubik_semi_bold = 2131230723;

    public FontIds()
    {
    }
}
