package unnamed

import android.widget.EditText

/** A [MaskTextWatcher] of one mask that reports each change as the formatted text. */
class MaskedTextWatcher(
    mask: String,
    needPlaceholders: Boolean,
    editText: EditText,
    onText: (CharSequence) -> Unit,
) : MaskTextWatcher(
    mask = mask,
    needPlaceholders = needPlaceholders,
    editText = editText,
    onChange = { formatted, _, _, _ -> onText(formatted) },
)
