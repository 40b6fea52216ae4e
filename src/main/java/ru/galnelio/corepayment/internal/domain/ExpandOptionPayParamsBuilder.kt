/*
 * Builds PayParams to pay for an expand option on a grant and account. Every branch sets the
 * grant, account and expand-option ids and the method name. Depending on the method, it then adds
 * a Google Pay token, callback URLs with a card number, or a phone. A missing token or phone
 * throws InternalError, and methods outside the listed ones return null.
 */
package ru.galnelio.corepayment.internal.domain

import javax.inject.Inject
import ru.galnelio.domain.entity.config.PayMethodInfo
import ru.galnelio.domain.entity.paymethods.PayMethodWrapper
import unnamed.PayParams
import unnamed.ResourceManager
import unnamed.ResourceManagerImpl
import unnamed.StringRes
import unnamed.addCacheBusterParam

class ExpandOptionPayParamsBuilder @Inject constructor(private val resourceManager: ResourceManager) {

    fun buildParams(
        grantId: Int,
        expandOptionId: String,
        accountId: Int,
        payMethodWrapper: PayMethodWrapper,
        phone: String?,
        bankCardNumber: String?,
        gpayToken: String?
    ): PayParams? {

        // A wrapper without pay method info throws before any branch is chosen.
        val payMethodInfo = payMethodWrapper.payMethodInfo
                ?: throw InternalError("ExpandOptionPayParamsBuilder refillMethod is null")

        val result = when(payMethodInfo.method) {
            PayMethodInfo.PaymentMethod.GOOGLE_PAY -> {
                // The token is checked before building, so a null token never reaches the params.
                if (gpayToken == null)
                    throw InternalError("ExpandOptionPayParamsBuilder gpayToken is null")

                PayParams().apply {
                    this.grantId = grantId
                    this.accountId = accountId
                    this.expandOptionId = expandOptionId
                    method = payMethodInfo.method.toString()
                    provider = payMethodInfo.provider
                    googlePayToken = gpayToken
                }
            }

            PayMethodInfo.PaymentMethod.BANK_CARD,
            PayMethodInfo.PaymentMethod.SBERBANK,
            PayMethodInfo.PaymentMethod.YANDEX_MONEY -> {
                PayParams().apply {
                    // Requires the injected manager to be ResourceManagerImpl, or a
                    // ClassCastException follows.
                    val resources = resourceManager as ResourceManagerImpl

                    // Unlike the abonement builder, no extra query is appended; only
                    // addCacheBusterParam alters the URL.
                    returnUrl = addCacheBusterParam((resources.getString(StringRes.callback_url_scheme) +
                            "://" + resources.getString(StringRes.refill_account_callback_host_menu)))

                    // Uses the same reject host resource as the abonement builder.
                    rejectUrl = addCacheBusterParam((resources.getString(StringRes.callback_url_scheme) +
                                "://" + resources.getString(StringRes.reject_account_callback_host_menu)))

                    this.grantId = grantId
                    this.accountId = accountId
                    this.expandOptionId = expandOptionId
                    method = payMethodInfo.method.toString()
                    provider = payMethodInfo.provider
                    // May be null; it is copied as given.
                    this.bankCardNumber = bankCardNumber
                }
            }

            PayMethodInfo.PaymentMethod.SMS -> {
                if (phone == null)
                    throw InternalError("ExpandOptionPayParamsBuilder phoneNumber is null")

                PayParams().apply {
                    this.grantId = grantId
                    this.accountId = accountId
                    this.expandOptionId = expandOptionId
                    method = payMethodInfo.method.toString()
                    this.phone = phone
                    provider = payMethodInfo.provider
                }
            }

            // Account payment sets no provider, token, phone or URLs.
            PayMethodInfo.PaymentMethod.ACCOUNT -> {
                PayParams().apply {
                    this.grantId = grantId
                    this.accountId = accountId
                    this.expandOptionId = expandOptionId
                    method = payMethodInfo.method.toString()
                }
            }

            else -> null

        }

        return result
    }
}
