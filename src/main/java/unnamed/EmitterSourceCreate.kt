package unnamed

/**
 * The single created from an [EmitterSource] body, under the name the panel filters use: the
 * panels' side effects answer one action ([SingleCreate]); a body that emits nothing dispatches nothing.
 */
typealias EmitterSourceCreate = SingleCreate
