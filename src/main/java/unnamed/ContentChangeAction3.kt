/*
 * Carries account screen content with the money state, hint text, pay-button flags and hint flag.
 */
package unnamed

import ru.galnelio.domain.entity.payment.EnoughMoneyState

data class ContentChangeAction3(
   val content: ArrayList<Any>,
   val enoughMoneyState: EnoughMoneyState,
   val isVisiblePayBtn: Boolean,
   val isVisibleHint: Boolean,
   val hintText: String,
   val isEnabledPayBtn: Boolean
) : AccountUiAction()
