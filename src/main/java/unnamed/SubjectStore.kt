package unnamed

/**
 * The public constructor always builds its own EventSubject, and the source is wired to it with
 * index 20.
 */
class SubjectStore private constructor(val subject: EventSubject<Any>) : ResultSource2<DataRequest, DataResponse>(SubjectLambda(subject, 20), DefaultScreenHolder.voidPackage), Disposable3 {
    constructor() : this(EventSubject())
}
