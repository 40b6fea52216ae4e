package unnamed;

/**
 * String ids of the support menu, as R gives them.
 */
public abstract class SupportStrings {

    public static int support_navigation_chat_bot = R.string.support_navigation_chat_bot;

    public static int support_navigation_feedback = R.string.support_navigation_feedback;
}
