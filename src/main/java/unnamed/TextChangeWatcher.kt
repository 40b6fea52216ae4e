/*
 * Attaches itself to the edit text, if one is given, and passes the new text to changeBody on each
 * change except the first. skipFirstChange is fixed to true.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher

import androidx.appcompat.widget.AppCompatEditText

class TextChangeWatcher(text: AppCompatEditText?, private val changeBody: (text: String) -> Unit) : TextWatcher {

    /**
     * Ignore first programmatic event.
     */
    private val skipFirstChange = true
    /**
     * Counts every onTextChanged call, including the skipped first one.
     */
    private var changeCount = 0

    init {
        text?.addTextChangedListener(this)
    }

    override fun afterTextChanged(s: Editable){}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int){
        if(!skipFirstChange) {
            changeBody(s.toString())
        } else if(changeCount > 0) {
            changeBody(s.toString())
        }
        changeCount++
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int){ }
}
