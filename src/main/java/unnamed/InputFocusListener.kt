package unnamed

import android.view.View

/**
 * Focus listener of a screen's input; [kind] picks the screen.
 * 3: the refill sum input ([target] = its RefillBinding): while the sum is typed, the suggestion
 * row with the done button shows over the keyboard and the continue button keeps its space hidden;
 * without focus it is the other way round.
 */
class InputFocusListener(private val target: Any?, private val kind: Int) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (kind) {
            else -> {
                val binding = target as RefillBinding
                binding.btnContinue.visibility = if (hasFocus) View.INVISIBLE else View.VISIBLE
                binding.suggestionContainer.visibility = if (hasFocus) View.VISIBLE else View.GONE
            }
        }
    }
}
