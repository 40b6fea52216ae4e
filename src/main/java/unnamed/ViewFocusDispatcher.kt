/*
 * One focus listener whose constructor branch decides how target is cast and what a focus change
 * does. It can highlight an EditText group, pass a ValueController's current value back to its
 * update, update a DropdownController, or swap a refill input's border. For any other branch, it
 * steers focus to a PinCodeView's current digit.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import ru.galnelio.pincodeview.PinCodeView

class ViewFocusDispatcher(
    val target: Any,
    val branch: Int,
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (branch) {
            0 -> {
                val fields = target as Array<EditText>
                FocusHighlighter.highlight(fields, view, hasFocus)
            }
            1 -> {
                val controller = target as ValueController
                controller.update(
                    controller.current()
                )
            }
            2 -> {
                val controller = target as DropdownController
                controller.focused = hasFocus
                controller.refresh()
                // Losing focus also closes the dropdown and clears expanded, after refresh has
                // already run with the new focused value.
                if (!hasFocus) {
                    controller.setOpen(false)
                    controller.expanded = false
                }
            }
            3 -> {
                val binding = target as RefillItemBinding
                if (hasFocus) {
                    binding.input.setBackgroundResource(R.drawable.border_rectangle_medium_12_green)
                } else {
                    binding.input.setBackgroundResource(R.drawable.border_rectangle_medium_12_gray)
                }
            }
            else -> {
                val pinCodeView = target as PinCodeView
                if (hasFocus) {
                    // If some other digit gained focus, focus moves to currentDigit, and the soft
                    // keyboard is asked to show only when that request succeeds.
                    if (view != pinCodeView.currentDigit && pinCodeView.currentDigit.requestFocus()) {
                        (pinCodeView.appContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                            .showSoftInput(pinCodeView.currentDigit, InputMethodManager.SHOW_IMPLICIT)
                    }
                }
            }
        }
    }
}
