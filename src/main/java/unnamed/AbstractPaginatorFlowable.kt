package unnamed

/**
 * The payments paginator's base: the same page loading as [BasePaginator].
 */
abstract class AbstractPaginatorFlowable : BasePaginator()
