package unnamed

/**
 * The payment flow's view model as the payment account choice sees it ([OutputActionHandler2]):
 * [accSubject] takes the account chosen (the payment screens' stores listen to it) and
 * [selectingAccountsViewModel] is the choice itself, left once it is done.
 */
class PaymentViewModel2(
    val accSubject: SelectedIdObservable,
    val selectingAccountsViewModel: SelectingAccountsViewModel
) : BaseViewModel<Any?, Any?>()
