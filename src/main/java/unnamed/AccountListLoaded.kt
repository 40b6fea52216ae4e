package unnamed

/** The account's list was loaded; [items] come already sorted. */
data class AccountListLoaded(val items: List<Any?>) : AccountResult()
