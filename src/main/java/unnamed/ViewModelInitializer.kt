/*
 * Pairs a class with its initializer, exposed as a one-argument function.
 */
package unnamed

class ViewModelInitializer(
    val clazz: Class<*>,
    initializer: InitializerFunction,
) {
    val initializer: Function1<*, *> = initializer
}
