/*
 * State model that carries one driver item view model.
 */
package unnamed

class OtherViewModelHolder(val viewModel: DriverItem) : BaseStateModel()
