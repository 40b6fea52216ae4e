/*
 * Wraps a ButtonWithSubtitleItem as a BaseAction4 for dispatch.
 */
package unnamed

data class SetSectionBtn(val item: ButtonWithSubtitleItem) : BaseAction4()
