/*
 * Serializable fine record whose mutable fields are all nullable, with derived values for the
 * amount to pay and the payment state. sumForPay reads cost together with status: the status is
 * checked first, then any discount, then the remaining sum.
 */
package ru.galnelio.domain.entity.fine

import java.io.Serializable

import unnamed.DateTime

class Fine(
    var uin: String? = null,
    var vrp: String? = null,
    var sts: String? = null,
    var driverLicenseNumber: String? = null,
    var cost: Cost? = null,
    var status: FineStatus? = null,
    var paidDate: DateTime? = null,
    var signDate: DateTime? = null,
    var type: FineType? = null,
    var title: String? = null,
    var photoUrl: String? = null,
    var documentName: String? = null,
    var signPlace: String? = null,
    var odpsName: String? = null,
    var payer: FinePayer? = null,
    var applyDate: DateTime? = null,
    var violation: Violation? = null,
    var provider: String? = null
) : Serializable {

    val sumForPay: Int
        get() {
            // Without a cost the result is 0. A paid or confirmation-pending fine reports the paid
            // sum even when a discount exists; otherwise a discount's sum is converted with toInt.
            return cost?.let {
                val discount: Discount? = it.discount
                when {
                    isPartiallyOrFullyPaid -> it.paidSum
                    discount != null -> discount.sum.toInt()
                    else -> it.restSum
                }
            } ?: 0
        }

    /**
     * Counts payment-confirmation-expected as paid, so sumForPay then returns the paid sum rather
     * than the rest.
     */
    val isPartiallyOrFullyPaid: Boolean
        get() = (status == FineStatus.PAID || status == FineStatus.PAYMENT_CONFIRMATION_EXPECTED)

    val isPaymentConfirmationExpected: Boolean
        get() = status == FineStatus.PAYMENT_CONFIRMATION_EXPECTED
}
