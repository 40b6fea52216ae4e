/*
 * A search bar built from an inflated layout: an EditText plus back and clear icons inside a
 * ConstraintLayout. Callbacks are stored in private or internal fields that are exposed through
 * public properties. The click and text listeners attached in init read those fields at event
 * time, so callbacks can be set or replaced after construction. The clear icon tracks the text,
 * and setActivated switches the field between real text input and a tap target that reports
 * through onEditTextClick.
 */
package ru.galnelio.coreui.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.widget.addTextChangedListener
import kotlin.jvm.JvmOverloads
import unnamed.LayoutIds
import unnamed.SearchBarBinding
import unnamed.ShadowOutlineProvider
import unnamed.Styleable
import unnamed.ViewFinder
import unnamed.ViewIds

class SearchBar @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, set, defStyleAttr) {

    val binding: SearchBarBinding

    val editText: EditText

    var onEditTextClick: (() -> Unit)?
        get() = onEditTextClickListener
        set(value) {
            onEditTextClickListener = value
        }

    var onTextChanged: ((CharSequence) -> Unit)?
        get() = onTextChangedListener
        set(value) {
            onTextChangedListener = value
        }

    var onBackClick: (() -> Unit)?
        get() = onBackClickListener
        set(value) {
            onBackClickListener = value
        }

    var onClearClick: (() -> Unit)?
        get() = onClearClickListener
        set(value) {
            onClearClickListener = value
        }

    var text: String?
        get() = editText.text?.toString()
        set(value) {
            editText.setText(value)
            // Moves the cursor to the end of the new text; a null value places it at 0. setText
            // also triggers the text watcher attached in init.
            editText.setSelection(value?.length ?: 0)
        }

    var hint: String?
        get() = editText.hint?.toString()
        set(value) {
            editText.hint = value
        }

    companion object {
        const val DEFAULT_STYLE_RES = 0
    }

    init {
        LayoutInflater.from(context).inflate(LayoutIds.view_search_bar, this)
        val icClear = ViewFinder.findChildViewById(this, ViewIds.ic_clear) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(ViewIds.ic_clear))
        val ivBack = ViewFinder.findChildViewById(this, ViewIds.iv_back) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(ViewIds.iv_back))
        val searchString = ViewFinder.findChildViewById(this, ViewIds.search_string) as EditText?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(ViewIds.search_string))
        binding = SearchBarBinding(this, icClear, ivBack, searchString)
        // editText must be assigned before the hint is applied below, because the hint setter
        // writes to editText.
        editText = searchString
        binding.also {
            it.root.outlineProvider = ShadowOutlineProvider()
        }
        // The hint comes from android:hint in XML; without it, getString returns null and the
        // field has no hint.
        context.obtainStyledAttributes(set, Styleable.SearchBar).apply {
            hint = getString(Styleable.SearchBar_android_hint)
            recycle()
        }
        // The clear icon is shown only for non-blank text, and the callback gets the trimmed
        // string. For example, "  cat " is passed as "cat", while "   " hides the icon and passes
        // "".
        binding.searchString.addTextChangedListener {
            binding.icClear.isGone = it.isNullOrBlank()
            onTextChangedListener?.invoke(it.toString().trim())
        }

        // The watcher fires only on changes, so the icon is hidden here explicitly to match the
        // initially empty field.
        icClear.visibility = View.GONE
        editText.requestFocus()

        binding.ivBack.setOnClickListener {
            onBackClickListener?.invoke()
        }

        binding.icClear.setOnClickListener {
            onClearClickListener?.invoke()
        }
    }

    /**
     * When activated, the field accepts typed text and keeps focus on tap. Otherwise, TYPE_NULL
     * brings up no keyboard, and a tap on the field is forwarded to onEditTextClickListener.
     */
    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)
        if(activated) {
            editText.isFocusable = true
            editText.isFocusableInTouchMode = true
            editText.inputType = InputType.TYPE_CLASS_TEXT
            // Removes the forwarding listener from the inactive mode, so taps edit the text
            // instead.
            editText.setOnClickListener(null)
        } else {
            editText.isFocusable = false
            editText.inputType = InputType.TYPE_NULL
            editText.setOnClickListener {
                onEditTextClickListener?.invoke()
            }
        }
    }

    /**
     * Private so that outside code sets it through onTextChanged; the watcher in init reads it on
     * every change.
     */
    private var onTextChangedListener: ((CharSequence) -> Unit)? = null

    internal var onBackClickListener: (() -> Unit)? = null

    /**
     * The default clear action empties the field, which fires the text watcher and hides the icon.
     * A tap on the clear icon calls it.
     */
    internal var onClearClickListener: (() -> Unit)? = {
        binding.searchString.setText("")
    }

    /**
     * Invoked only while the bar is not activated, through the click listener set in setActivated.
     */
    internal var onEditTextClickListener: (() -> Unit)? = null

}
