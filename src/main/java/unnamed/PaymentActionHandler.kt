/*
 * Maps one incoming action to its follow-up action, picked by actionType, then emits it and
 * completes the emitter. Errors and messages become ExitAction, and a web-site move opens the
 * parking site. A returned URL becomes a successful-payment action carrying its transactionId. Any
 * other type is treated as a mobile-phone payment whose number is normalised to digits starting
 * with 7.
 */
package unnamed

import android.net.Uri
import ru.galnelio.domain.entity.paymethods.PayMethodWrapper

class PaymentActionHandler(
        private val action: Action,
        private val actionType: Int
) : EmitterSource {

    companion object {
        const val TYPE_ERROR = 0
        const val TYPE_MOVE_TO_PARKING_WEB_SITE = 1
        const val TYPE_MESSAGE = 2
        const val TYPE_RETURN_URL_FROM_WEB_VIEW = 3
    }

    override fun subscribe(emitter: Emitter) {
        // The action must be of the class matching actionType, or the cast throws
        // ClassCastException.
        val payAction = when (actionType) {
            TYPE_ERROR -> {
                val error = (action as ErrorAction).throwable
                ExitAction(null, error)
            }

            TYPE_MOVE_TO_PARKING_WEB_SITE -> {
                val url = (action as MoveToParkingWebSiteAction).url
                OpenParkingWebsiteAction(url)
            }

            TYPE_MESSAGE -> {
                val msg = (action as MessageAction).message
                ExitAction(msg, null)
            }

            TYPE_RETURN_URL_FROM_WEB_VIEW -> {
                val convertedUri = Uri.parse((action as ReturnUrlFromWebViewAction).url)
                // A missing transactionId gives -1, and a non-integer one makes toInt throw
                // NumberFormatException. For example, a URL ending in ?transactionId=42 gives 42.
                val transactionId = if (convertedUri.queryParameterNames.contains("transactionId")) {
                    convertedUri.getQueryParameter("transactionId")!!.toInt()
                } else {
                    -1
                }
                SuccessfulPayComParkingReturnAction(transactionId)
            }

            else -> {
                val handlingPhone = (action as HandlingMobilePhoneMethodAction)
                val phoneNumber = (handlingPhone.payMethodWrapper as? PayMethodWrapper)?.phoneNumber

                // Problems with the number are emitted as an ErrorAction rather than thrown.
                if (phoneNumber == null) {
                    ErrorAction(InternalError("PhoneNumber is null"))
                } else if (phoneNumber.isBlank()) {
                    ErrorAction(InternalError("PhoneNumber incorrect"))
                } else {
                    // Every non-digit is stripped first, so "+7 (900) 123-45-67" becomes
                    // "79001234567".
                    var correctPhoneNumber = phoneNumber
                            .replace("[^\\d]".toRegex(), "")
                    // A domestic 8 becomes 7 ("89001234567" -> "79001234567"); other numbers not
                    // starting with 7 get it prepended ("9001234567" -> "79001234567").
                    if (correctPhoneNumber.length == 11 && correctPhoneNumber.startsWith("8")) {
                        correctPhoneNumber = "7" + correctPhoneNumber.substring(1)
                    } else if (!correctPhoneNumber.startsWith("7")) {
                        correctPhoneNumber = "7$correctPhoneNumber"
                    }
                    BuildParamsForMobilePhoneMethodAction(handlingPhone.payMethodWrapper, correctPhoneNumber)
                }
            }
        }

        emitter.emit(payAction)
        emitter.onComplete()
    }
}
