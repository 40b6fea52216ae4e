package unnamed

/**
 * SQL query with optional bind arguments.
 *
 * @param query    The SQL query to execute. Can have bind arguments.
 * @param bindArgs The bind argument value array.
 */
class SimpleSqliteQuery @JvmOverloads constructor(
    private val query: String,
    private val bindArgs: Array<Any?>? = null
) : TaggedListener {

    /**
     * The query text doubles as the tag, so two instances with the same SQL share a tag.
     */
    override fun getTag(): String = query

    override fun attach(statement: SqlBindingAdapter) {
        PermissionLogger.bind(statement, bindArgs)
    }
}
