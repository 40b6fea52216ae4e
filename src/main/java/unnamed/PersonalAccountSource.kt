/*
 * Serves two emitter types from one account id. The single-value subscribe emits a feedback
 * message that includes the id; the observable subscribe emits one personal-account item.
 */
package unnamed

import io.reactivex.ObservableEmitter

class PersonalAccountSource(
    val paymentAccountId: String,
    val resourceManager: ResourceManager
) : EmitterSource, ActionSubscriber {
    override fun subscribe(emitter: Emitter) = emitter.onSuccess(
        FeedbackMessage(
            resourceManager.getString(FeedbackStrings.feedback_screen_message_was_sent, paymentAccountId)
        )
    )

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        val string = resourceManager.getString(
            PaymentMethodsStrings.fedfeaturepaymentmethods_selectingaccounts_personal_account
        )
        emitter.onNext(
            ItemsLoaded(
                listOf(
                    DriverItem(
                        string,
                        "personal_payment_account_id" == paymentAccountId,
                        20,
                    )
                )
            )
        )
    }
}
