package unnamed

/** The account's balance, as read from the stored account (ResultMapper9 op 3). */
data class BalanceLoaded(val balance: Int) : BannerAction()
