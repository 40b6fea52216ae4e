package unnamed

data class ContentChangeAction2(
    val contents: List<*>,
    val contentsEvacuations: List<EvacuationFilter>,
    val contentsFines: List<FineFilter>
) : ContentAction {

    /**
     * Written out so log output names all three lists explicitly.
     */
    override fun toString() = "ContentChangeAction(contents=$contents, " +
            "contentsEvacuations=$contentsEvacuations, contentsFines=$contentsFines)"
}
