package unnamed

/** The base of the flows' view models (coordinators such as [RouterPaymentViewModel]), under the name their handlers give it. */
typealias ScreenViewModel = BaseViewModel<Any?, Any?>
