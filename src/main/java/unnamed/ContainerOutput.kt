package unnamed

/** Where the payment history container screen sends its results: leave it, or open the report. */
interface ContainerOutput {
    fun exit()

    fun openReport()
}
