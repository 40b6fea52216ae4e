/*
 * Applies an action from the account selection screen to PaymentViewModel2, with the behaviour
 * fixed by kind when the handler is built.
 */
package unnamed

/** Обработчик действий [BaseStateModel] для [PaymentViewModel2]. */
internal class OutputActionHandler2(
    private val viewModel: ScreenViewModel,
    private val kind: Int
) : (SelectingPaymentAccountsState, BaseStateModel) -> Unit {
    override fun invoke(viewState: SelectingPaymentAccountsState, action: BaseStateModel) {
        // 0 — только закрыть выбор, иначе сначала передать выбранный аккаунт
        when (kind) {
            0 -> (viewModel as PaymentViewModel2).selectingAccountsViewModel.handleLeaveAction()
            else -> {
                // The casts assume the action is an OtherViewModelHolder and the view model a
                // PaymentViewModel2; otherwise a ClassCastException is thrown.
                val selectableAccount = (action as OtherViewModelHolder).viewModel.paymentAccountId
                (viewModel as PaymentViewModel2).apply {
                    // The account is emitted before leaving, so subscribers receive it before
                    // selection closes.
                    accSubject.onNext(selectableAccount)
                    selectingAccountsViewModel.handleLeaveAction()
                }
            }
        }
    }
}
