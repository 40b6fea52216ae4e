package unnamed

/**
 * The payment flow's part that shows the payment account choice: leaving it (back, or once an
 * account is chosen) closes the choice's screen through [router].
 */
class SelectingAccountsViewModel(val router: Router3) {

    fun handleLeaveAction() {
        router.exit()
    }
}
