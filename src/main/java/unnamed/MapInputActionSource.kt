package unnamed

import io.reactivex.subjects.PublishSubject

/**
 * The map store's input: what other screens send to the map ([subject]) reaches the map's store
 * as actions.
 */
class MapInputActionSource private constructor(
    @JvmField val subject: PublishSubject<Any>
) : ActionSource({ subject.hide() }), SubjectProvider {

    /** Each instance gets its own new subject. */
    constructor() : this(PublishSubject.create())
}
