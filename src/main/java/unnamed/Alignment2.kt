/*
 * Pairs one horizontal and one vertical alignment as a value compared by both fields; the
 * companion supplies a ready top-start pair and single-axis constants for top, start and centre.
 */
package unnamed

data class Alignment(
    private val horizontal: HorizontalAlignment,
    private val vertical: VerticalAlignment,
) {

    companion object {

        val topStart: Alignment = Alignment(
            horizontal = HorizontalAlignment.Start, vertical = VerticalAlignment.Top
        )

        val top: VerticalAlignment = VerticalAlignment.Top

        val centerVertical: VerticalAlignment = VerticalAlignment.Center

        val start: HorizontalAlignment = HorizontalAlignment.Start

        val centerHorizontal: HorizontalAlignment = HorizontalAlignment.Center

    }
}
