package unnamed

import ru.garrotor.fedfeatureabonement.grantpay.internal.presentation.GrantPayScreen

/**
 * The benefits screen's output, built with the screen's component: the grant items' clicks pass
 * through it to the screen's [itemClickListener], and it keeps the id of the grant whose pay button
 * was tapped, so [onPayClicked] opens that grant's payment. Back leaves the screen; the vehicle
 * chosen for an abonement goes to the abonement flow's coordinator through [sender].
 */
class BenefitsCoordinator(
    private val router: Router3,
    private val sender: AbonementCoordinatorSender,
    private val itemClickListener: Callback
) : BenefitsOutput, Callback {

    /** The grant of the last tapped pay button on this screen; null until one is tapped. */
    private var grantId: Int? = null

    override fun onItemClick(item: Any?, id: String) {
        if (id == AbonementItem.PAY_GRANT_ID) {
            grantId = item as? Int
        }
        itemClickListener.onItemClick(item, id)
    }

    override fun onClick(item: Any?) = itemClickListener.onClick(item)

    override fun onBackPressed() {
        router.exit()
    }

    /** With no grant tapped yet there is nothing to pay, and nothing opens. */
    override fun onPayClicked() {
        grantId?.let { router.navigateTo(GrantPayScreen(it)) }
    }

    override fun onClickOneVehicleSelected(action: Any?) {
        action?.let { sender.sendToParent(it) }
    }
}
