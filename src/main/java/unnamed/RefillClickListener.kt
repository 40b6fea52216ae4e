package unnamed

import android.view.View
import android.view.inputmethod.InputMethodManager

import ru.garrotor.fedfeaturerefill.refill.internal.presentation.view.RefillFragment

/**
 * Kind selects the click behaviour; the two-argument constructor always builds the
 * focus-and-show-keyboard variant (kind 2).
 */
class RefillClickListener(
    private val fragment: RefillFragment,
    private val binding: RefillBinding,
    private val kind: Int
) : View.OnClickListener {

    constructor(
        binding: RefillBinding,
        fragment: RefillFragment
    ) : this(fragment, binding, 2)

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Checkout is prepared before the debounced action is queued.
                fragment.prepareCheckout()
                fragment.inputDebouncer.submit(RefillDebouncedAction(fragment, 0))
                binding.inputField.clearFocus()
            }
            1 -> {
                fragment.inputDebouncer.submit(RefillDebouncedAction(fragment, 1))
                binding.inputField.clearFocus()
            }
            2 -> {
                binding.inputField.requestFocus()
                val editText = binding.inputField
                // The keyboard is shown only if focus is actually granted, since showSoftInput
                // needs the focused view.
                if (editText.requestFocus()) {
                    (fragment.requireContext().getSystemService("input_method") as InputMethodManager).showSoftInput(
                        editText,
                        InputMethodManager.SHOW_IMPLICIT
                    )
                }
            }
            else -> {
                // Clearing focus after dispatch hides the cursor once input is handed off.
                fragment.viewController.dispatch(RefillEvents)
                binding.inputField.clearFocus()
            }
        }
    }
}
