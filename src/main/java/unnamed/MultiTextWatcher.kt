/*
 * Reacts to text changes by switching on the integer kind given at construction and casting the
 * untyped target to the view or fragment that kind expects. Kinds 0 and 1 redo the refresh work of
 * the library SearchView and TextInputLayout through the reflective helpers at the end. Kinds 2 to
 * 8 pass the text to a fragment's viewController or restyle its fields. Kind 9 drives a SearchBar
 * clear icon, and any other kind moves focus across PinCodeView digit fields and reports a filled
 * code. Each callback handles its own set of kinds, and kind 8 acts in both; a target of the wrong
 * type throws ClassCastException at the cast.
 */
package unnamed

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import com.google.android.material.textfield.TextInputLayout
import ru.garrotor.fedfeatureaccount.email.change.internal.presentation.view.EmailChangeFragment
import ru.garrotor.fedfeaturelegalentity.legalentityvehicles.internal.LegalEntityVehiclesFragment
import ru.garrotor.fedfeaturepaymenthistory.emailreport.internal.presentation.view.EmailReportFragment
import ru.garrotor.fedfeaturerefill.refill.internal.presentation.view.RefillFragment
import ru.garrotor.fedfeaturesignin.restorepassword.internal.presentation.ui.RestorePasswordFragment
import ru.garrotor.fedfeaturesignin.singinbyemail.internal.ui.InputEmailFragment
import ru.garrotor.fedfeatureticket.enterticket.internal.presentation.view.EnterTicketFragment
import ru.galnelio.coreui.view.SearchBar
import ru.galnelio.pincodeview.PinCodeView

// One watcher for several targets; [kind] selects the behaviour applied to [target].
class MultiTextWatcher(private val target: Any, private val kind: Int) : TextWatcher {

    /**
     * Does nothing for every kind.
     */
    override fun beforeTextChanged(sequence: CharSequence, start: Int, count: Int, after: Int) {}

    /**
     * Acts for kinds 0, 6, 8, 9 and the pin-code default; kinds 1 to 5 and 7 act only in
     * afterTextChanged.
     */
    override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
        when (kind) {
            0 -> {
                val searchView = target as SearchView
                // The query is read back from the internal text view rather than taken from
                // sequence.
                searchView.mUserQuery = searchView.mSearchSrcTextView.text
                val hasText = !TextUtils.isEmpty(searchView.mUserQuery)
                searchView.updateSubmitButton(hasText)
                var voiceVisibility = View.GONE
                // The voice button is shown only when voice input is enabled, the view is expanded
                // and the query is empty, and in that case the go button is hidden; in every other
                // case the voice button is GONE.
                if (searchView.mVoiceButtonEnabled && !searchView.mIconified && !hasText) {
                    searchView.mGoButton.visibility = View.GONE
                    voiceVisibility = View.VISIBLE
                }
                searchView.mVoiceButton.visibility = voiceVisibility
                searchView.updateCloseButton()
                searchView.updateSubmitArea()
                val queryListener = searchView.mOnQueryChangeListener
                // The listener fires only when the text differs from the last reported query. For
                // example, "ab" followed by "ab" again notifies once.
                if (queryListener != null && !TextUtils.equals(sequence, searchView.mOldQueryText)) {
                    queryListener.onQueryTextChange(sequence.toString())
                }
                // This is stored after the comparison, so the next change is compared against this
                // text.
                searchView.mOldQueryText = sequence.toString()
            }

            1, 2, 3, 4, 5, 7 -> {
            }

            // The full text is sent as InputEmail on every change.
            6 -> {
                (target as RestorePasswordFragment).viewController
                    .dispatch(InputEmail(sequence.toString()))
            }

            // Only the dispatch happens here; the background reset for kind 8 is in
            // afterTextChanged.
            8 -> {
                (target as EnterTicketFragment).viewController
                    .dispatch(PhoneNumberAction(sequence.toString()))
            }

            9 -> {
                // The clear icon is visible only while there is text, and each non-empty change
                // attaches a new SearchBarClickListener with index 2. The optional onTextChanged
                // callback then receives the text in both cases.
                val str = sequence.toString()
                if (str.isEmpty()) {
                    (target as SearchBar).binding.icClear.visibility = View.GONE
                } else if (str.isNotEmpty()) {
                    val bar = target as SearchBar
                    bar.binding.icClear.visibility = View.VISIBLE
                    bar.binding.icClear.setOnClickListener(SearchBarClickListener(bar, 2))
                }
                (target as SearchBar).onTextChanged?.invoke(sequence.toString())
            }

            else -> {
                val view = target as PinCodeView
                // A change of one character removed and none inserted is a backspace. The current
                // dot is shown again, focus moves to the field named by nextFocusLeftId, and the
                // caret goes to its end. A null lookup fails the cast.
                if (count == 0 && before == 1) {
                    PinCodeView.currentFocusedDotOf(view).visibility = View.VISIBLE
                    val prevFocusedDot = view.findViewById<View>(
                        view.currentDigit.nextFocusLeftId
                    )
                    view.currentDigit = prevFocusedDot as EditText
                    prevFocusedDot.requestFocus()
                    view.currentDigit.setSelection(view.currentDigit.text.length)
                } else {
                    // Any other change hides the dot. When the field holds more than one
                    // character, it is cut to its first character, focus moves to the
                    // nextFocusRightId field, and that field gets the character at index 1 of
                    // sequence. Characters past index 1 are not carried over.
                    PinCodeView.currentFocusedDotOf(view).visibility = View.GONE
                    if (sequence.length > 1) {
                        val value = view.currentDigit.text.subSequence(0, 1)
                        view.currentDigit.setText(value)

                        val nextFocusedDot = view.findViewById<View>(
                            view.currentDigit.nextFocusRightId
                        )
                        view.currentDigit = nextFocusedDot as EditText
                        nextFocusedDot.requestFocus()
                        view.currentDigit.setText(sequence.subSequence(1, 2))
                        view.currentDigit.setSelection(view.currentDigit.text.length)
                    }
                }
            }
        }
    }

    /**
     * Acts for kinds 1 to 5, 7, 8 and the pin-code default; kinds 0, 6 and 9 act only in
     * onTextChanged.
     */
    override fun afterTextChanged(editable: Editable) {
        when (kind) {
            0 -> {
            }

            1 -> {
                val layout = target as TextInputLayout
                // The label animates except while saved state is being restored; the counter and
                // placeholder refresh only when each is enabled.
                layout.updateLabelState(!layout.restoringSavedState, false)
                if (layout.counterEnabled) {
                    layout.updateCounter(editable)
                }
                if (layout.placeholderEnabled) {
                    layout.updatePlaceholderText(editable)
                }
            }

            2 -> {
                (target as EmailChangeFragment).viewController
                    .dispatch(EmailChangeAction.EmailTextChange(editable.toString()))
            }

            3 -> {
                // The clear icon is shown when there is text and hidden when the field is empty,
                // and a null binding skips the icon. The search dispatch always runs and carries
                // the legal-entity id argument, or an empty string when that argument is absent.
                // requireArguments throws if the fragment has no arguments.
                if (editable.length > 0) {
                    val binding: VehiclesBinding? =
                        (target as LegalEntityVehiclesFragment).binding as VehiclesBinding?
                    val searchLayout = binding?.ivClear
                    if (searchLayout != null) {
                        searchLayout.show()
                    }
                } else {
                    val binding: VehiclesBinding? =
                        (target as LegalEntityVehiclesFragment).binding as VehiclesBinding?
                    binding?.ivClear?.hide()
                }
                (target as LegalEntityVehiclesFragment).viewController
                    .dispatch(LegalEntityVehiclesAction.SearchedByChars(editable.toString(), target.requireArguments().getString(LegalEntityVehiclesFragment.EXTRA_KEY_LEGAL_ENTITY_ID).orEmpty()))
            }

            4 -> {
                (target as EmailReportFragment).viewController
                    .dispatch(ReportEmailChangedAction(editable.toString()))
            }

            5 -> {
                (target as RefillFragment).viewController
                    .dispatch(ChangeEditTextAction(editable.toString()))
            }

            6 -> {
            }

            7 -> {
                // Any edit resets both the email and password backgrounds to the stroke style; a
                // null binding skips this.
                val fragment = (target as InputEmailFragment).binding as FragmentSignInEmailBinding?
                fragment?.let {
                    it.tvEmail.setBackgroundResource(R.drawable.style_medium_16_stroke_edittext)
                    it.tvPassword.setBackgroundResource(R.drawable.style_medium_16_stroke_edittext)
                }
            }

            8 -> {
                // Resets the ticket field background after each edit.
                val binding = (target as EnterTicketFragment).binding as EnterTicketBinding?
                binding?.etEnterTicket?.setBackgroundResource(R.drawable.style_medium_12_stroke_edittext)
            }

            9 -> {
            }

            else -> {
                // Runs only while the editable holds 0 or 1 characters. onFilled fires when the
                // focused field is the last entry of digitFields and a listener is set.
                if (editable.length < 2) {
                    val view = target as PinCodeView
                    val dot = view.currentDigit
                    val allDigits = view.digitFields
                    val listener = view.pinCodeFilledListener
                    if (dot == allDigits[allDigits.size - 1] && listener != null && !view.filledNotified) {
                        listener.onFilled(view.pinCode)
                        // Setting this flag means onFilled runs at most once while the flag stays
                        // true.
                        view.filledNotified = true
                    }
                }
            }
        }
    }
}

// Kinds 0 and 1 are the library SearchView's and TextInputLayout's own text watchers; the state they
// refresh is not public there, so it is reached through the library classes' own fields and methods.
private fun Any.libField(owner: Class<*>, name: String): java.lang.reflect.Field =
    owner.getDeclaredField(name).apply { isAccessible = true }

/**
 * Like libField, the lookup is repeated on every call with no caching and searches only the owner
 * class itself. A name or signature absent there throws NoSuchMethodException; for fields it is
 * NoSuchFieldException.
 */
private fun Any.libCall(owner: Class<*>, name: String, types: Array<Class<*>>, vararg args: Any?): Any? =
    owner.getDeclaredMethod(name, *types).apply { isAccessible = true }.invoke(this, *args)

/**
 * Both the getter and the setter do a fresh reflective lookup each time.
 */
private var SearchView.mUserQuery: CharSequence?
    get() = libField(SearchView::class.java, "mUserQuery").get(this) as CharSequence?
    set(value) = libField(SearchView::class.java, "mUserQuery").set(this, value)

private val SearchView.mSearchSrcTextView: SearchView.SearchAutoComplete
    get() = libField(SearchView::class.java, "mSearchSrcTextView").get(this) as SearchView.SearchAutoComplete

private val SearchView.mVoiceButtonEnabled: Boolean
    get() = libField(SearchView::class.java, "mVoiceButtonEnabled").getBoolean(this)

private val SearchView.mIconified: Boolean
    get() = libField(SearchView::class.java, "mIconified").getBoolean(this)

private val SearchView.mGoButton: View
    get() = libField(SearchView::class.java, "mGoButton").get(this) as View

private val SearchView.mVoiceButton: View
    get() = libField(SearchView::class.java, "mVoiceButton").get(this) as View

private val SearchView.mOnQueryChangeListener: SearchView.OnQueryTextListener?
    get() = libField(SearchView::class.java, "mOnQueryChangeListener").get(this) as SearchView.OnQueryTextListener?

private var SearchView.mOldQueryText: CharSequence?
    get() = libField(SearchView::class.java, "mOldQueryText").get(this) as CharSequence?
    set(value) = libField(SearchView::class.java, "mOldQueryText").set(this, value)

private fun SearchView.updateSubmitButton(hasText: Boolean) {
    // The primitive boolean class is needed to match updateSubmitButton(boolean), because
    // Boolean::class.java is java.lang.Boolean and would not match.
    libCall(SearchView::class.java, "updateSubmitButton", arrayOf(Boolean::class.javaPrimitiveType!!), hasText)
}

private fun SearchView.updateCloseButton() {
    libCall(SearchView::class.java, "updateCloseButton", emptyArray())
}

private fun SearchView.updateSubmitArea() {
    libCall(SearchView::class.java, "updateSubmitArea", emptyArray())
}

/**
 * getBoolean reads primitive boolean fields, as these three are declared here.
 */
private val TextInputLayout.restoringSavedState: Boolean
    get() = libField(TextInputLayout::class.java, "restoringSavedState").getBoolean(this)

private val TextInputLayout.counterEnabled: Boolean
    get() = libField(TextInputLayout::class.java, "counterEnabled").getBoolean(this)

private val TextInputLayout.placeholderEnabled: Boolean
    get() = libField(TextInputLayout::class.java, "placeholderEnabled").getBoolean(this)

private fun TextInputLayout.updateLabelState(animate: Boolean, force: Boolean) {
    // Both parameters use the primitive boolean type so the lookup matches the two-argument
    // signature exactly.
    val flag = Boolean::class.javaPrimitiveType!!
    libCall(TextInputLayout::class.java, "updateLabelState", arrayOf(flag, flag), animate, force)
}

private fun TextInputLayout.updateCounter(editable: Editable) {
    // The parameter type must be Editable exactly, because getDeclaredMethod matches declared
    // types and not subtypes.
    libCall(TextInputLayout::class.java, "updateCounter", arrayOf(Editable::class.java), editable)
}

private fun TextInputLayout.updatePlaceholderText(editable: Editable) {
    libCall(TextInputLayout::class.java, "updatePlaceholderText", arrayOf(Editable::class.java), editable)
}
