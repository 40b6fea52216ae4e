/*
 * View-model source exposing the given list through a read-only List type.
 */
package unnamed

class ViewModelList(
    viewModels: ArrayList<Any>,
) : ViewModelsSource() {
    val viewModels: List<Any> = viewModels
}
