package unnamed

/** The full-name screen's save action, under the name the store's save filter uses. */
typealias EditFullNameSave = SaveFullNameClick
