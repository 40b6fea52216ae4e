/*
 * Event that carries the title of the clicked subject.
 */
package unnamed

data class OnSubjectClicked(
    val subjectTitle: String,
) : Event()
