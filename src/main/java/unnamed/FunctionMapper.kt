package unnamed

class FunctionMapper<F, T>(
    // Which mapping this instance was created for.
    private val variant: Int,
    private val mapper: (F?) -> T?
) : Mapper2<F, T> {

    /**
     * The variant does not change the mapping; the function is called directly.
     */
    override fun apply(f: F & Any): T? {
        return mapper(f)
    }
}
