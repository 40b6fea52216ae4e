/*
 * Carries the category items as an untyped list on top of BaseState.
 */
package unnamed

class CategoriesState(
    /**
     * Categories.
     */
    @JvmField val categoriesItems: List<Any>,
) : BaseState()
