/*
 * Builds the requested ViewModel with the initializer registered for its class. Only the create
 * that takes CreationExtras works; the other always throws.
 */
package unnamed

class InitializerViewModelFactory(vararg val initializers: ViewModelInitializer<*>) : ViewModelFactory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        throw UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.")
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Every initializer matching the class is run, and the last one's result wins.
        val viewModel = initializers.fold<ViewModelInitializer<*>, ViewModel?>(null) { af, bf ->
            if (bf.viewModelClass == modelClass) {
                bf.initializer(extras) as? ViewModel
            } else {
                af
            }
        }
        // Null, when no initializer matches, throws IllegalArgumentException.
        return viewModel as? T?
            ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }
}
