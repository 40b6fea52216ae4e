/*
 * Click handler for the refill screen that, by kind, submits work to the fragment's input
 * debouncer and drops input focus, focuses the input with the soft keyboard, or dispatches an
 * action to the view controller.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import ru.garrotor.fedfeaturerefill.refill.internal.presentation.view.RefillFragment

/**
 * Kind selects the click behaviour; the two-argument constructor always builds the
 * focus-and-show-keyboard variant (kind 2). Kinds 4 (change the payment method) and 5 (toolbar
 * back) need no binding and are built with (fragment, kind).
 */
class RefillClickListener(
    private val fragment: RefillFragment,
    private val bindingOrNull: RefillBinding?,
    private val kind: Int
) : View.OnClickListener {

    /**
     * Throws NullPointerException when a kind that reads the binding was built without one; only
     * kinds 4 and 5 never read it.
     */
    private val binding: RefillBinding get() = bindingOrNull!!

    constructor(fragment: RefillFragment, kind: Int) : this(fragment, null, kind)

    constructor(
        binding: RefillBinding,
        fragment: RefillFragment
    ) : this(fragment, binding, 2)

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Kind 0 hides the keyboard before submitting, which kind 1 does not.
                fragment.activity.hideKeyboard()
                fragment.inputDebouncer.submit(RefillFragmentLambda(fragment, 0))
                binding.inputField.clearFocus()
            }
            1 -> {
                fragment.inputDebouncer.submit(RefillFragmentLambda(fragment, 1))
                binding.inputField.clearFocus()
            }
            2 -> {
                binding.inputField.requestFocus()
                val editText = binding.inputField
                // Focus is requested twice, and the keyboard is shown only when the second call
                // reports that the field took focus.
                if (editText.requestFocus()) {
                    (fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                        editText,
                        InputMethodManager.SHOW_IMPLICIT
                    )
                }
            }
            4 -> fragment.viewController.dispatch(OpenSelectedPaymentMethodAction)
            5 -> fragment.viewController.dispatch(BackAction)
            else -> {
                fragment.viewController.dispatch(OpenInfoPayCashAction)
                binding.inputField.clearFocus()
            }
        }
    }
}
