package unnamed

/**
 * The actions of the abonement payment screen's store: what its sources load (the account and
 * the system config, the vehicle's and abonement's sections, the payment method section, the
 * cost, the default and the chosen payment method).
 */
sealed class PaymentAbonementAction {

    /** The account and the system part of the config, as they are now (either may be missing). */
    data class OnAccountAndConfigSystemUpdated(
        val accountMe: Any?,
        val configSystem: Any?,
    ) : PaymentAbonementAction()

    /** The user changed the resources (language): the sections are built again. */
    object OnResourceReceived : PaymentAbonementAction()

    /**
     * The sections of the abonement, of its cost and of the vehicle; the abonement's sections are
     * null when the abonement is not known.
     */
    data class OnSectionsAbonementReceived(
        val abonementCreateSection: Any?,
        val abonementCostCreateSection: Any?,
        val vehicleCreateSection: Any?,
        val cityTimeZone: String?,
        val abonementHeaderCost: Any?,
    ) : PaymentAbonementAction()

    /** The section that shows the payment method. */
    data class OnSectionPaymentMethodReceived(val section: Any?) : PaymentAbonementAction()

    /** The cost of the abonement for the vehicle. */
    data class OnAbonementCostReceived(val cost: Any?) : PaymentAbonementAction()

    /** The payment method chosen before, or the default one. */
    data class OnDefaultPaymentMethodLoaded(val payMethod: Any?) : PaymentAbonementAction()

    /** The user chose a payment method on the payment methods screen. */
    data class OnPaymentMethodSelected(val payMethod: Any?) : PaymentAbonementAction()
}
