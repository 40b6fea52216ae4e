/*
 * Static aliases for the view ids of a web-view screen with a root layout, progress overlays and a
 * user message area.
 */
package unnamed;

public abstract class WebViewIds {

    public static int cl_root_webview = R.id.cl_root_webview;

    public static int item_progress_bar_transparent = R.id.item_progress_bar_transparent;

    public static int progress_layout = R.id.progress_layout;

    /**
     * This field reads the same R.id.user_message as ViewIds6.user_message.
     */
    public static int user_message = R.id.user_message;

    public static int webView = R.id.webView;

}
