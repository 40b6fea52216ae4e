/*
 * Exposes the passed ArrayList, without copying it, as a read-only List.
 */
package unnamed

class ViewModelList2(
        viewModels: ArrayList<Any>
): ViewModelsSource() {

    val viewModels: List<Any> = viewModels
}
