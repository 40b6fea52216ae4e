package unnamed

/** The full-name screen's save action, under the name the patch effect uses. */
typealias SubmitFullNameAction = SaveFullNameClick
