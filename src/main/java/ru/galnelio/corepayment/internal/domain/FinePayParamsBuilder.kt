/*
 * Builds FinePayParams to pay a fine identified by its uin. Only Google Pay and the card-like
 * methods are handled; any other method, SMS and account included, returns null. The user's first,
 * last and middle names are copied only when the user and each field are non-null, so missing ones
 * keep the params' own values.
 */
package ru.galnelio.corepayment.internal.domain

import javax.inject.Inject
import ru.galnelio.domain.entity.account.User
import ru.galnelio.domain.entity.config.PayMethodInfo
import ru.galnelio.domain.entity.paymethods.PayMethodWrapper
import unnamed.FinePayParams
import unnamed.ResourceManager
import unnamed.ResourceManagerImpl
import unnamed.StringRes
import unnamed.addCacheBusterParam

class FinePayParamsBuilder @Inject constructor(private val resourceManager: ResourceManager) {

    fun buildParams(
            uin: String,
            user: User?,
            payMethodWrapper: PayMethodWrapper,
            bankCardNumber: String?,
            googlePayToken: String?,
            sum: Int
    ): FinePayParams? {

        // A wrapper without pay method info throws before any branch is chosen.
        val payMethodInfo = payMethodWrapper.payMethodInfo
                ?: throw InternalError("ExpandOptionPayParamsBuilder refillMethod is null")

        val result = when(payMethodInfo.method) {

            PayMethodInfo.PaymentMethod.GOOGLE_PAY -> {
                // A null token throws before the params are created.
                if (googlePayToken == null)
                    throw InternalError("ExpandOptionPayParamsBuilder gpayToken is null")

                FinePayParams().apply {
                    this.uin = uin
                    method = payMethodInfo.method.toString()
                    provider = payMethodInfo.provider
                    this.googlePayToken = googlePayToken
                    // Each name is set separately, so a user with only a last name changes only
                    // lastName.
                    user?.firstName?.let { firstName = it }
                    user?.lastName?.let { lastName = it }
                    user?.middleName?.let { middleName = it }
                }
            }

            PayMethodInfo.PaymentMethod.BANK_CARD,
            PayMethodInfo.PaymentMethod.SBERBANK,
            PayMethodInfo.PaymentMethod.YANDEX_MONEY -> {
                FinePayParams().apply {
                    val resources = resourceManager as ResourceManagerImpl

                    // The sum is appended as the query. For example, sum 500 gives
                    // "<scheme>://<host>?sum=500" before addCacheBusterParam runs.
                    returnUrl = addCacheBusterParam((resources.getString(StringRes.callback_url_scheme) +
                            "://" + resources.getString(StringRes.pay_fine_callback_host_menu) +
                            "?sum=" + sum))

                    // The reject URL uses the fine-specific reject host and carries no sum.
                    rejectUrl = addCacheBusterParam((resources.getString(StringRes.callback_url_scheme) +
                                "://" + resources.getString(StringRes.reject_pay_fine_callback_host_menu)))
                    this.uin = uin
                    method = payMethodInfo.method.toString()
                    provider = payMethodInfo.provider
                    this.bankCardNumber = bankCardNumber
                    user?.firstName?.let { firstName = it }
                    user?.lastName?.let { lastName = it }
                    user?.middleName?.let { middleName = it }
                }
            }

            else -> null

        }

        return result
    }

}
