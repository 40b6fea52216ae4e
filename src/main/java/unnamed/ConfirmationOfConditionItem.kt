package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View

/**
 * The completed reservation's confirmation of the conditions of a change (ActionEffectLambda4 19): its switch, on as
 * [isChecked] says, sends [ConfirmationOfConditionChecked] to the screen's flow ([clicks]); the rules link of its text
 * opens the fix-parking terms through the flow's coordinator ([output], LinkSpan 1).
 */
class ConfirmationOfConditionItem(
    private val isChecked: Boolean,
    private val resourceManager: ResourceManager,
    private val clicks: ChangesFlow,
    private val output: Any?
) : ListItem(ResourceKeysCompleted.fixparking_completed_reservation_confirmation_of_condition) {

    override fun getLayoutId(): Int = R.layout.list_item_toggle_text

    override fun createBinding(view: View): ViewBinding = ToggleItemBinding.bind(view)

    override fun bindView(position: Int, viewBinding: ViewBinding) {
        with(viewBinding as ToggleItemBinding) {
            title.text = SpannableStringBuilder(resourceManager.getString(ResourceKeysCompleted.fixparking_completed_reservation_confirmation_of_condition))
                .append(" ")
                .append(resourceManager.getString(ResourceKeysCompleted.fixparking_completed_reservation_rules_link), LinkSpan(null, true, output, 1), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            title.movementMethod = LinkMovementMethod.getInstance()
            // The state is set with the last bind's listener taken off, so restoring it reports no change.
            toggle.setOnCheckedChangeListener(null)
            toggle.isChecked = isChecked
            toggle.setOnCheckedChangeListener { _, checked -> clicks.tryEmit(ConfirmationOfConditionChecked(checked)) }
        }
    }

    override fun isSameContent(other: DiffItem): Boolean = other is ConfirmationOfConditionItem && other.isChecked == isChecked
}

/** The conditions of the completed reservation's change were confirmed ([isChecked]) or no longer are. */
data class ConfirmationOfConditionChecked(val isChecked: Boolean) : BaseAction4()
