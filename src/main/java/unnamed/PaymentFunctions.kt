package unnamed

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import org.json.JSONObject

/** The steps of the payment store's method and Google Pay effects (ActionEffectHandler 7 and 9). */
object PaymentFunctions {

    /** The stored selection's method (an empty selection ends the single with an error). */
    @JvmField val unwrap: (Any?) -> Any? = { (it as OptionalValue<*>).get() }

    /** Google Pay's token goes on as the action the Google Pay params builders read. */
    @JvmField val toAction: (Any?) -> Any? = { GetParamsWithTokenAction(it as String) }
}

/** Reads the token out of Google Pay's payment data (its JSON: paymentMethodData.tokenizationData.token). */
class PaymentDataParser(private val paymentData: String) : SingleOnSubscribe<Any> {
    override fun subscribe(emitter: SingleEmitter<Any>) {
        val token = JSONObject(paymentData)
            .getJSONObject("paymentMethodData")
            .getJSONObject("tokenizationData")
            .getString("token")
        emitter.onSuccess(token)
    }
}

/** What a failed step of the payment store answers: kind 7 = the error as the store's ErrorAction. */
class ErrorFallbackFunction(private val kind: Int) : (Throwable) -> Any {
    override fun invoke(error: Throwable): Any = ErrorAction(error)
}
