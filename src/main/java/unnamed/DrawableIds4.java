/*
 * Holds int identifiers for a gradient and six onboarding page images with consecutive values.
 * They are set in the static block rather than as constants, so they are not inlined and any code
 * can reassign them.
 */
package unnamed;

public abstract class DrawableIds4{
    public static int gradient;
    public static int onboarding_page1_image;
    public static int onboarding_page2_image;
    public static int onboarding_page3_image;
    public static int onboarding_page4_image;
    public static int onboarding_page5_image;
    public static int onboarding_page6_image;
    static {
        gradient = 2131166101;
        onboarding_page1_image = 2131166464;
        onboarding_page2_image = 2131166465;
        onboarding_page3_image = 2131166466;
        onboarding_page4_image = 2131166467;
        onboarding_page5_image = 2131166468;
        onboarding_page6_image = 2131166469;
    }
}
