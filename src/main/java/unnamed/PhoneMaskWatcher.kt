package unnamed

import android.widget.EditText

/**
 * A [MaskTextWatcher] of one mask that reports each change as the value the mask extracts and
 * whether the mask is filled.
 */
class PhoneMaskWatcher(
    mask: String,
    needPlaceholders: Boolean,
    editText: EditText,
    onValue: (String, Any?) -> Unit,
) : MaskTextWatcher(
    mask = mask,
    needPlaceholders = needPlaceholders,
    editText = editText,
    onChange = { _, extracted, isFilled, _ -> onValue(extracted, isFilled) },
)
