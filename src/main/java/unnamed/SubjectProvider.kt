package unnamed

/** A source whose stream is what its subject is sent ([SubjectProvider] (subject, kind) supplies that stream). */
interface SubjectProvider

/** `SubjectProvider(subject, kind)`: the supplier of the stream of what [subject] is sent (see [SubjectLambda]). */
fun SubjectProvider(subject: Any?, kind: Int): SubjectLambda = SubjectLambda(subject, kind)
