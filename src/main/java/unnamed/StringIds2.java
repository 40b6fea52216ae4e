/*
 * Two non-final int constants, one per name, that other code reads.
 */
package unnamed;

public abstract class StringIds2 {
    public static int news_title = 2131886747;
    public static int no_notifications = 2131886753;
}
