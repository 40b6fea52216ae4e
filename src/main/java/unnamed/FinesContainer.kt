/*
 * A MyFinesAction variant whose only payload is a Fines value.
 */
package unnamed

class FinesContainer(
    val fines: Fines
) : MyFinesAction()
