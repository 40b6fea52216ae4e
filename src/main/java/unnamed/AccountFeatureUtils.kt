package unnamed

import android.content.Context
import android.content.Context.INPUT_METHOD_SERVICE
import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.FragmentActivity

/**
 * Base of the navigation actions that a screen's presenter sends on (open the success, failure or
 * awaited-session screens, a changed city, a tapped news item). Its companion holds the small
 * helpers that the account, news and settings screens share: component keys, hiding the keyboard
 * and showing news HTML.
 */
abstract class AccountFeatureUtils : Action() {

    companion object {

        private val IMG_TAG = Regex("<img.*?src=\"(.*?)\"[^\\>]*>")

        /** The key of [owner]'s DI component: its class name. */
        @JvmStatic
        fun getClassName(owner: Any): String = ComponentKeys.getClassName(owner)

        @JvmStatic
        fun classKey(owner: Any): String = ComponentKeys.getClassName(owner)

        @JvmStatic
        fun componentKeyOf(owner: Any): String = ComponentKeys.getClassName(owner)

        /** Hides the soft keyboard of [activity]'s focused view, if any. */
        @JvmStatic
        fun hideKeyboard(activity: FragmentActivity?) {
            val view = activity?.currentFocus ?: return
            val imm = activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }

        /** [content] without its img tags. */
        @JvmStatic
        fun removeImgTagContent(content: String): String = content.replace(IMG_TAG, "")

        /**
         * Shows [content] as HTML in [textView]; links are clickable when [clickableLinks].
         */
        @JvmStatic
        fun setHtmlText(textView: TextView, context: Context?, content: String, clickableLinks: Boolean = false) {
            val html = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(content)
            }
            textView.setText(html, TextView.BufferType.SPANNABLE)
            if (clickableLinks) {
                textView.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }
}
