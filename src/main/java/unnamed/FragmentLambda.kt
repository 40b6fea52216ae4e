package unnamed

/** A fragment's deferred step picked by id ([ListenWebViewAction]; 14 sends the about-app screen's context to its store). */
typealias FragmentLambda = ListenWebViewAction
