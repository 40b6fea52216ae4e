/*
 * Carries a failure's throwable as a ViewModelsSource result.
 */
package unnamed

class ErrorResult2(val throwable: Throwable) : ViewModelsSource()
