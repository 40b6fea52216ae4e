package unnamed

/** An Observable created from an [EmitterSource] body, under the name the panel filters use ([ObservableCreate]). */
typealias EmitterSourceCreate = ObservableCreate
