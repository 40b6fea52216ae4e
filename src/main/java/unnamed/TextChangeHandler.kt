package unnamed

import ru.garrotor.fedfeatureaccount.fullname.internal.view.EditFullNameFragment

/**
 * What the full-name screen does with a text, chosen by [kind]: 0, 1 and 2 pass the first, last and
 * middle name the user typed on to the store; any other kind shows the text (an error message).
 */
internal class TextChangeHandler(
    private val fragment: EditFullNameFragment,
    private val kind: Int,
) : (String) -> Unit {

    override fun invoke(text: String) {
        when (kind) {
            0 -> fragment.viewController.dispatch(FirstNameHolder(text))
            1 -> fragment.viewController.dispatch(LastNameInput(text))
            2 -> fragment.viewController.dispatch(MiddleNameInput(text))
            else -> fragment.binding?.userMessage?.showMessage(text)
        }
    }
}
