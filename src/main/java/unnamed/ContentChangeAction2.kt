/*
 * Carries three lists as one content action; toString reports it under the name
 * ContentChangeAction.
 */
package unnamed

data class ContentChangeAction2(
    val contents: List<*>,
    val contentsEvacuations: List<*>,
    val contentsFines: List<*>
) : ContentAction {

    override fun toString() = "ContentChangeAction(contents=$contents, " +
            "contentsEvacuations=$contentsEvacuations, contentsFines=$contentsFines)"
}
