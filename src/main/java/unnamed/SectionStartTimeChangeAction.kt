/*
 * Data class change action that holds section start times as an untyped list.
 */
package unnamed

data class SectionStartTimeChangeAction(val sectionStartTime: List<Any?>) :
	ChangeAction()
