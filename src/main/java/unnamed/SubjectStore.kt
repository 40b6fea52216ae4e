/*
 * Each instance owns a fresh EventSubject, also passed to SubjectLambda.
 */
package unnamed

class SubjectStore private constructor(val subject: EventSubject<Any>) : ResultSource2(SubjectLambda(subject, 20)), EnterTicketInput {
    constructor() : this(EventSubject())
}
