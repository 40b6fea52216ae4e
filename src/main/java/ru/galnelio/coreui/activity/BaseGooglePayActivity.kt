/*
 * Routes the result of the Google Pay request (request code 991) into the payment screen kept in
 * paymentFragment, and passes permission results on to every attached fragment. An approved result
 * with data is turned into a token by mobileServicePayManager and dispatched to the screen's view
 * controller. A cancelled result or RESULT_FIRST_USER dispatches a cancel action instead. Both
 * overrides are final, so subclasses cannot change this routing.
 */
package ru.galnelio.coreui.activity

import android.content.Intent
import javax.inject.Inject
import ru.galnelio.corepayment.internal.presentation.view.PaymentFragment
import unnamed.BaseActivity
import unnamed.BuildConfigDeps
import unnamed.GetGooglePayTokenAction
import unnamed.GooglePayCancelAction
import unnamed.MobileServicePayManager
import unnamed.PaymentScreen

/**
 * Базовая активити, которая принимает коллбэки от Google Pay
 */
abstract class BaseGooglePayActivity : BaseActivity() {

    @Inject
    lateinit var mobileServicePayManager: MobileServicePayManager

    @Inject
    lateinit var buildConfigDeps: BuildConfigDeps

    /**
     * Must be set from outside before Google Pay returns; while it is null, both the approval and
     * the cancel results are dropped without any action.
     */
    var paymentFragment: PaymentScreen? = null

    private val alternateResultCode = RESULT_FIRST_USER

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when {
            // Обрабатываем одобрение покупки в GooglePay (991 - код запроса GooglePay)
            requestCode == 991 && resultCode == RESULT_OK -> {
                data?.let {
                    paymentFragment?.let {
                        // The held screen must be a PaymentFragment, because the cast below is
                        // unchecked; the extracted token reaches its view controller as
                        // GetGooglePayTokenAction.
                        val googlePayToken = mobileServicePayManager.extractPaymentData(data)
                        (it as PaymentFragment).viewController.dispatch(
                            GetGooglePayTokenAction(googlePayToken)
                        )
                    }
                }
            }
            // Обрабатываем ошибку или отмену покупки в GooglePay
            requestCode == 991 && (resultCode == RESULT_CANCELED || resultCode == alternateResultCode) -> {
                paymentFragment?.let {
                    (it as PaymentFragment)
                        .viewController
                        .dispatch(GooglePayCancelAction)
                }
            }
        }
    }

    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every attached fragment receives every permission result, so each fragment must filter
        // by requestCode itself.
        supportFragmentManager.fragments.forEach { fragment ->
            fragment.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults
            )
        }
    }
}
