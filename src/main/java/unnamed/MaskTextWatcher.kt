package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps the text of [field] formatted by an input mask while the user types: the primary [mask],
 * or among it and the [affineFormats] the one that [strategy] finds fits the text best. Each
 * change is reported with the value the mask extracts to [listener] and to [onChange] (formatted
 * text, extracted value, whether the mask is filled, the mask's format).
 *
 * Typing moves the caret forward, with the mask's fixed characters that follow appended when
 * [needPlaceholders] is on; deleting moves it backward, without appending.
 */
open class MaskTextWatcher(
    private val mask: String,
    private val affineFormats: List<String> = emptyList(),
    private val customNotations: List<Notation> = emptyList(),
    private val strategy: AffinityStrategy = AffinityStrategy.WHOLE_STRING,
    private val needPlaceholders: Boolean = true,
    private val editText: EditText,
    private val listener: PlateTextListener? = null,
    private val onChange: ((String, String, Any?, Any?) -> Unit)? = null,
) : TextWatcher {

    /** The form with the primary mask only and a listener of the changes. */
    constructor(
        mask: String,
        needPlaceholders: Boolean,
        editText: EditText,
        onChange: ((String, String, Any?, Any?) -> Unit)?,
    ) : this(
        mask = mask,
        needPlaceholders = needPlaceholders,
        editText = editText,
        listener = null,
        onChange = onChange,
    )

    private var afterText: String = ""
    private var caretPosition: Int = 0

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val isDeletion = before > 0 && count == 0
        val cursor: Any = if (isDeletion) TextCursorStart(false) else TextCursorEnd(needPlaceholders)
        val position = if (isDeletion) start else start + count
        val input = MaskedText(s.toString(), position, cursor)
        val chosen = pickMask(input)
        val result = chosen.format(input)
        afterText = result.formatted.text
        caretPosition = result.formatted.position
        listener?.onPlateChanged(result.extractedValue, afterText, result.complete)
        onChange?.invoke(afterText, result.extractedValue, result.complete, chosen)
    }

    /** Puts the formatted text in the field, without reacting to that change itself. */
    override fun afterTextChanged(s: Editable) {
        editText.removeTextChangedListener(this)
        s.replace(0, s.length, afterText)
        editText.setSelection(caretPosition.coerceIn(0, s.length))
        editText.addTextChangedListener(this)
    }

    /** The primary mask, unless an affine mask fits the text better; the primary wins ties. */
    private fun pickMask(text: MaskedText): PhoneFormatter {
        val primary = PhoneFormatter.getOrCreate(mask, customNotations)
        if (affineFormats.isEmpty()) return primary
        var best = primary
        var bestAffinity = strategy.affinity(primary, text)
        for (format in affineFormats) {
            val candidate = PhoneFormatter.getOrCreate(format, customNotations)
            val affinity = strategy.affinity(candidate, text)
            if (affinity > bestAffinity) {
                best = candidate
                bestAffinity = affinity
            }
        }
        return best
    }
}
