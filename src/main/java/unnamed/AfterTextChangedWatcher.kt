package unnamed

import android.text.Editable
import android.text.TextWatcher

/**
 * A [TextWatcher] that only wants the text after each change: [afterTextChanged] gets it as a
 * string (empty when the field was cleared).
 */
interface AfterTextChangedWatcher : TextWatcher {

    fun afterTextChanged(text: String)

    override fun afterTextChanged(s: Editable?) = afterTextChanged(s?.toString().orEmpty())

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
