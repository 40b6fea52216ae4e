/*
 * Builds a ResultSource from a fresh EventSubject via SubjectLambda, keeping the subject public as
 * a field.
 */
package unnamed

class FeedbackSubjectSource private constructor(
        @JvmField val subject: EventSubject<Any>
)
    : ResultSource(
        SubjectLambda(subject, 16),
        CityParkingFunction.errorAsFailure
), SubjectProvider {

    constructor() : this(EventSubject.create())
}
