package unnamed

/** Where the support menu's rows come from (SupportItemsProvider builds them from the resources). */
interface SupportItemsSource : SupportRepository
