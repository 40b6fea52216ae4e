package unnamed

import android.webkit.ValueCallback

/**
 * Told when the web page screen's cookies have been removed. The screen loads its page right after
 * asking for the removal and needs no answer: whether any cookie was removed changes nothing.
 */
class CookieRemovedCallback : ValueCallback<Boolean> {

    override fun onReceiveValue(value: Boolean?) {
    }
}
