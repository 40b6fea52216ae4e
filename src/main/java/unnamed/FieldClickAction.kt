/*
 * A ParkingAction data class that carries one string, data.
 */
package unnamed

data class FieldClickAction(val data: String) : ParkingAction()
