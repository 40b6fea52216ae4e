package unnamed;

/**
 * Static copies of drawable ids from R.drawable. These are plain mutable statics read at class init, so they
 * follow the R values of the build they are compiled with.
 */
public abstract class Drawables {

    public static int ic_login = R.drawable.ic_login;

    public static int ic_star = R.drawable.ic_star;

    public static int ic_support_chat_bot = R.drawable.ic_support_chat_bot;

    public static int ic_support_feedback = R.drawable.ic_support_feedback;
}
