/*
 * An action holding a duration and a list of section end times; it equals another when both the
 * list contents and the duration match.
 */
package unnamed

final class SectionEndTimeChangeAction(
  durationTime: Long,
  sectionEndTime: List<*>,
) : BaseCarrier() {
  val sectionEndTime: List<*>
  val durationTime: Long

  override fun equals(other: Any?): Boolean = when {
    this === other -> true
    other !is SectionEndTimeChangeAction -> false
    sectionEndTime != other.sectionEndTime -> false
    durationTime != other.durationTime -> false
    else -> true
  }

  override fun hashCode(): Int {
    var result = sectionEndTime.hashCode()
    result *= 31
    // Folds the 64-bit duration into 32 bits by XOR of its halves; for example, 5 gives 5, and -1L
    // gives 0.
    result += (durationTime xor (durationTime ushr 32)).toInt()
    return result
  }

  override fun toString(): String =
    "SectionEndTimeMethodChangeAction(sectionEndTime=$sectionEndTime, durationTime=$durationTime)"

  init {
    this.sectionEndTime = sectionEndTime
    this.durationTime = durationTime
  }
}
