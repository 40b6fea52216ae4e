/*
 * Holds two named integer constants as reassignable public static fields.
 */
package unnamed;

public abstract class HighlighterIds {
   public static int highlighter_close_button = 2131886533;
   public static int highlighter_info = 2131886534;
}
