package unnamed

/**
 * Marks a method of a lifecycle observer to be called when its owner's lifecycle passes
 * [value]; the method may take the owner as its only parameter.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class OnLifecycleEvent(val value: LifecycleEvent)
