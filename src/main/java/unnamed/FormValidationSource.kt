/*
 * Emits exactly one action derived from a FormState, chosen by validation mode. The action is
 * either the report request, a clamped end date, the send button's two validity flags, or a
 * clamped start date.
 */
package unnamed

import android.util.Patterns
import java.util.Date

class FormValidationSource(
    private val state: FormState,
    private val validationMode: Int
) : EmitterSource {
    override fun subscribe(emitter: Emitter) {
        when (validationMode) {
            0 -> {
                emitter.onSuccess(ReportSendAction(state.email, state.dateTo, state.dateFrom))
            }

            1 -> {
                emitter.onSuccess(
                    EndDateUpdateAction(
                        Date().let {
                            val endDate = state.selectedDateTo

                            // Keeps the selected end date only if it isn't after now and isn't
                            // before dateFrom. A null date fails the first test without reaching
                            // the non-null assertion, so it also falls back to dateTo.
                            return@let if ((endDate != null && endDate.before(it) || endDate == it) && (endDate!!.after(
                                    state.dateFrom
                                ) || endDate == state.dateFrom)
                            ) endDate else state.dateTo

                        }
                    )
                )
            }

            2 -> {
                val email = state.email
                val isValid: Boolean
                val matches: Boolean
                // An empty email sets both flags false without running the matcher. Otherwise
                // matches is the pattern result alone, and isValid also requires text that is not
                // blank.
                if (email.length > 0) {
                    val matcher = Patterns.EMAIL_ADDRESS.matcher(email)
                    isValid = !email.isEmptyOrWhitespace() && matcher.matches()
                    matches = matcher.matches()
                } else {
                    isValid = false
                    matches = false
                }
                emitter.onSuccess(SendBtnUpdateAction(matches, isValid))
            }


            else -> {
                emitter.onSuccess(StartDateUpdateAction((Date().run {
                    val startDate = state.selectedDateFrom

                    // Keeps the selected start date only if it isn't after now and isn't after
                    // dateTo. Otherwise, including when it is null, it falls back to dateFrom.
                    return@run if ((startDate != null && startDate.before(this) || startDate == this) && (startDate!!.before(
                            state.dateTo
                        ) || startDate == state.dateTo)
                    ) startDate else state.dateFrom


                })))
            }
        }
    }
}
