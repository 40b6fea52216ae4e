/*
 * Action carrying one diff item, which may be null.
 */
package unnamed

internal data class SetSectionInfoOfChanges(
    val item: DiffItem?
) : BaseAction()
