/*
 * Action source built around a new ActionSubject that its no-argument constructor makes.
 */
package unnamed

class SubjectHolder private constructor(val subject: ActionSubject<Any>) : ActionSource(SubjectProvider(subject, 0), SourceLambdas.DEFAULT), SubjectProvider {
   constructor() : this(ActionSubject())
}
