/*
 * RouterAware implementation that only exposes the Router3 it is constructed with.
 */
package unnamed

public class RouterNavigator(router: Router3) : RouterAware {
	val router: Router3 = router

}
