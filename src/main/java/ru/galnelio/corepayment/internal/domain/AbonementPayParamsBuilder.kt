/*
 * Builds the request parameters for an abonement payment. It takes a grant id, the vehicle plate
 * and its format, a start date and the chosen pay method, and shapes an AbonementPayParams
 * according to the method. Google Pay and SMS require a token or phone and throw InternalError
 * without one. The card-like methods add return and reject callback URLs built from string
 * resources. Account payment carries only grant, vehicle, date and method. Any other method yields
 * null, and the companion wrapper supplies no card number and no extra query parameters.
 */
package ru.galnelio.corepayment.internal.domain

import java.util.Date
import javax.inject.Inject
import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.entity.account.VrpFormat
import ru.galnelio.domain.entity.config.PayMethodInfo
import ru.galnelio.domain.entity.paymethods.PayMethodWrapper
import unnamed.AbonementPayParams
import unnamed.ResourceManager
import unnamed.ResourceManagerImpl
import unnamed.StringRes
import unnamed.addCacheBusterParam

class AbonementPayParamsBuilder @Inject constructor(private val resourceManager: ResourceManager) {

    companion object {

        /**
         * Static for Java callers; the null card number and empty map mean the return URL gets no
         * query string.
         */
        @JvmStatic
        fun buildWithDefaults(builder: AbonementPayParamsBuilder,
                              grantId: Int, vrp: String, vrpFormat: VrpFormat, startDate: Date,
                              payMethodWrapper: PayMethodWrapper, gpayToken: String?, phone: String?
        ) : AbonementPayParams? {

            return builder.buildParams(grantId, vrp, vrpFormat, startDate, payMethodWrapper,
                    null, gpayToken, phone, emptyMap())
        }
    }

    fun buildParams(
            grantId: Int,
            vrp: String,
            vrpFormat: VrpFormat,
            startDate: Date,
            payMethodWrapper: PayMethodWrapper,
            bankCardNumber: String?,
            gpayToken: String?,
            phone: String?,
            additionallyParams: Map<String, String>
    ): AbonementPayParams? {

        // A wrapper without pay method info fails here, before any branch is chosen.
        val payMethodInfo = payMethodWrapper.payMethodInfo
                ?: throw InternalError("ExpandOptionPayParamsBuilder refillMethod is null")

        val result = when(payMethodInfo.method) {
            PayMethodInfo.PaymentMethod.GOOGLE_PAY -> {
                if (gpayToken == null)
                    throw InternalError("ExpandOptionPayParamsBuilder gpayToken is null")

                // Google Pay params carry the token but no callback URLs or card number.
                AbonementPayParams().apply {
                    this.grantId = grantId
                    method = payMethodInfo.method.toString()
                    provider = payMethodInfo.provider
                    googlePayToken = gpayToken
                    this.startDate = startDate
                }.apply { vehicle = Vehicle().apply {
                        setVrp(vrp)
                        setVrpFormat(vrpFormat)
                    }
                }
            }

            PayMethodInfo.PaymentMethod.BANK_CARD,
            PayMethodInfo.PaymentMethod.SBERBANK,
            PayMethodInfo.PaymentMethod.YANDEX_MONEY -> {
                AbonementPayParams().apply {

                    // Joins the map in its iteration order, with the first pair after "?" and the
                    // rest after "&". For example, {a=1, b=2} gives "?a=1&b=2", and an empty map
                    // gives "". Names and values are inserted as given.
                    var additionalQuery = ""
                    for ((param_name, param_value) in additionallyParams) {
                        if (additionalQuery.isEmpty())
                            additionalQuery += "?" + param_name + "=" + param_value
                        else
                            additionalQuery += "&" + param_name + "=" + param_value
                    }

                    // Requires the injected manager to be ResourceManagerImpl; any other
                    // implementation throws ClassCastException.
                    val resources = resourceManager as ResourceManagerImpl

                    returnUrl = addCacheBusterParam((resources.getString(StringRes.callback_url_scheme) +
                            "://" + resources.getString(StringRes.pay_abonement_callback_abonements) +
                            additionalQuery))

                    // The reject URL never receives the additional query parameters.
                    rejectUrl = addCacheBusterParam((resources.getString(StringRes.callback_url_scheme) +
                                "://" + resources.getString(StringRes.reject_account_callback_host_menu)))

                    this.grantId = grantId
                    method = payMethodInfo.method.toString()
                    provider = payMethodInfo.provider
                    // May be null; it is copied as given.
                    this.bankCardNumber = bankCardNumber
                    this.startDate = startDate
                }.apply { vehicle = Vehicle().apply {
                        setVrp(vrp)
                        setVrpFormat(vrpFormat)
                    }
                }
            }

            PayMethodInfo.PaymentMethod.SMS -> {
                if (phone == null)
                    // Checked before any params object is created, so nothing partial is returned.
                    throw InternalError("ExpandOptionPayParamsBuilder phoneNumber is null")

                AbonementPayParams().apply {
                    this.grantId = grantId
                    method = payMethodInfo.method.toString()
                    provider = payMethodInfo.provider
                    this.phone = phone
                    this.startDate = startDate
                }.apply { vehicle = Vehicle().apply {
                    setVrp(vrp)
                    setVrpFormat(vrpFormat)
                }
                }
            }

            // No provider is set for account payment; the vehicle is created first and filled
            // through safe calls in the second apply.
            PayMethodInfo.PaymentMethod.ACCOUNT -> {
                AbonementPayParams().apply {
                    this.grantId = grantId
                    vehicle = Vehicle()
                    this.startDate = startDate
                }.apply {
                    method = payMethodInfo.method.toString()
                    vehicle?.setVrp(vrp)
                    vehicle?.setVrpFormat(vrpFormat)
                }
            }

            else -> null

        }

        return result
    }
}
