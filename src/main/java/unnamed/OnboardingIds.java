/*
 * Holds named int constants in public, reassignable static fields; tv_text and tv_title equal
 * their namesakes in BankCardIds.
 */
package unnamed;

public abstract class OnboardingIds {
    public static int btn_next = 2131296416;
    public static int guideline = 2131296762;
    public static int indicator = 2131296826;
    public static int iv_image = 2131296864;
    public static int pager = 2131297061;
    public static int tv_skip = 2131297493;
    public static int tv_text = 2131297517;
    public static int tv_title = 2131297526;
}
