/*
 * Builds and shows a wheel-based time picker dialog from a BottomSheetDialogConfig, and lets the
 * caller add an info line to that same dialog later. showTimePicker creates a new TimePicker,
 * styles its confirm and title views, and picks the visible wheel columns by timeMode. It then
 * hands the range, default, limits, formatter and callbacks to the wheel layout before showing the
 * dialog. The picker is kept in a field, so showInfo acts only after showTimePicker has run and
 * targets the most recent dialog.
 */
package ru.galnelio.coreui.dialog

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject
import unnamed.AttrIds
import unnamed.BottomSheetDialogConfig
import unnamed.CoreUiIds
import unnamed.FontIds
import unnamed.FontProvider
import unnamed.RangeFormatter
import unnamed.RenewalCallback
import unnamed.RenewalCallbackListener
import unnamed.ResourceManager
import unnamed.StringRes

class TimePickerDialogProvider @Inject constructor(
    private val resourceManager: ResourceManager,
) {

    /**
     * Replaced on every showTimePicker call and not cleared in this class, so a dismissed dialog
     * stays referenced until the next call.
     */
    private var picker: TimePicker? = null


    fun showTimePicker(
        activity: FragmentActivity,
        bottomSheetDialogConfig: BottomSheetDialogConfig,
        onDayAndTimeSelectedListener: RenewalCallback,
        onCloseDialogListener: RenewalCallbackListener,
        head: Int,
        isSubHeaderAvailable: Boolean,
        subtitleBuilder: RangeFormatter,
    ) {
        picker = TimePicker(activity)
        picker?.run {
            onCloseListener = onCloseDialogListener

            confirmView.setText(StringRes.done)
            confirmView.textSize = 16f
            confirmView.setTextColor(resourceManager.getAttrColor(AttrIds.greenTextColor))

            titleView.setText(head)
            titleView.setTextColor(resourceManager.getAttrColor(AttrIds.primaryText))
            titleView.textSize = 16f
            titleView.setTypeface(null, Typeface.BOLD)


            with(wheelLayout) {


                // All three columns are made visible first, and the timeMode switch below then
                // hides some of them.
                thirdWheelView.visibility = View.VISIBLE
                thirdLabelView.visibility = View.VISIBLE
                firstWheelView.visibility = View.VISIBLE
                firstLabelView.visibility = View.VISIBLE
                secondWheelView.visibility = View.VISIBLE
                secondLabelView.visibility = View.VISIBLE

                // сабтайтл при выборе даты и времени.
                if (isSubHeaderAvailable) {
                    subtitleView.visibility = View.VISIBLE
                } else {
                    subtitleView.visibility = View.GONE
                }

                // в зависимости от режима скрываем часть колонок
                when (bottomSheetDialogConfig.timeMode) {
                    // Mode 1 removes the third column with GONE, so the remaining two columns take
                    // up its space.
                    1 -> {
                        thirdWheelView.visibility = View.GONE
                        thirdLabelView.visibility = View.GONE
                    }
                    // Mode 2 uses INVISIBLE, so the second and third columns keep their space
                    // while only the first one is seen. Any other mode keeps all three columns.
                    2 -> {
                        secondWheelView.visibility = View.INVISIBLE
                        secondLabelView.visibility = View.INVISIBLE
                        thirdWheelView.visibility = View.INVISIBLE
                        thirdLabelView.visibility = View.INVISIBLE
                    }
                }

                setOnDayAndTimeSelectedListener(onDayAndTimeSelectedListener)

                val startRange = bottomSheetDialogConfig.startRange
                val endRange = bottomSheetDialogConfig.endRange
                val selectedDayAndTimeEntity = bottomSheetDialogConfig.selectedDayAndTimeEntity


                // selectedDayAndTimeEntity becomes the wheel's default and is set together with
                // the start and end of the range.
                setRangeAndDefault(startRange, endRange, selectedDayAndTimeEntity)

                setDayAndTimeFormatter(bottomSheetDialogConfig.dayAndTimeFormatter)

                maxSelectingDayAndTimeEntity =
                    bottomSheetDialogConfig.maxSelectingDayAndTimeEntity
                minSelectingDayAndTimeEntity =
                    bottomSheetDialogConfig.minSelectingDayAndTimeEntity

                setResetWhenLinkage(false)
                setSubtitleBuilder(subtitleBuilder)

            }
            show()
            // The font is applied after show() and only to the hour and minute wheels.
            wheelLayout.hourWheelView.typeface =
                FontProvider.getFont(FontIds.rubik_medium, activity)
            wheelLayout.minuteWheelView.typeface =
                FontProvider.getFont(FontIds.rubik_medium, activity)

        }
    }

    /**
     * Does nothing before showTimePicker has run. An empty string hides the info area with
     * INVISIBLE, which keeps its space in the layout.
     */
    fun showInfo(info: String) {
        picker?.run {
            if (info.isNotEmpty()) {
                // If tv_info is absent, the text is skipped, but the info area is still made
                // visible.
                infoLayout.findViewById<TextView>(CoreUiIds.tv_info)?.text = info
                infoLayout.visibility = View.VISIBLE
            } else {
                infoLayout.visibility = View.INVISIBLE
            }
        }
    }

}
