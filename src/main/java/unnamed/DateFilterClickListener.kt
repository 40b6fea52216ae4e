package unnamed

import android.os.Bundle
import android.view.View
import java.util.Date
import ru.garrotor.fedfeaturepaymenthistory.emailreport.internal.presentation.view.EmailReportFragment

/**
 * Click handler for the report period fields. Modes 0 and 1 open the date picker for the start
 * and the end date; mode 2 and any other mode send an action to the fragment's view controller.
 */
internal class DateFilterClickListener(
    val fragment: EmailReportFragment,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // The tag must hold a Date; any other type throws ClassCastException here.
                val date = view.tag as Date
                fragment.startDate = date
                val args = Bundle()
                args.putInt("source_element_id", R.id.tv_start)
                // The start date may not pass the chosen end date; with no end date yet, the limit
                // is now.
                val maxDate = fragment.endDate?.let { DateTime(it) } ?: DateTime()
                EmailReportDatePickerFragment.newInstance(
                    date,
                    null,
                    maxDate.toDate(),
                    args
                ).show(fragment.childFragmentManager, null)
            }
            1 -> {
                val date = view.tag as Date
                fragment.endDate = date
                val args = Bundle()
                args.putInt("source_element_id", R.id.tv_end)
                // With no start date the picked end date itself is the minimum, so earlier dates
                // cannot be chosen.
                val minDate = fragment.startDate?.let { DateTime(it) } ?: DateTime(date)
                // The end date is capped at the current moment.
                EmailReportDatePickerFragment.newInstance(
                    date,
                    minDate.toDate(),
                    Date(),
                    args
                ).show(fragment.childFragmentManager, null)
            }
            2 -> { fragment.viewController.dispatch(BackPressedAction.INSTANCE) }
            else -> { fragment.viewController.dispatch(ClearTimePickerTo) }
        }
    }
}
