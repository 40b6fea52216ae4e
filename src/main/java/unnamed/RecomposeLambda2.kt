/*
 * Compose callback that redraws one of two reservation buttons: kind 0 draws the finish button,
 * and any other kind draws the extend button.
 */
package unnamed

import androidx.compose.runtime.Composer

public class `RecomposeLambda2`(
  public val argument: Int,
  public val index: Int,
  public val kind: Int
) : Function2<Composer?, Int, Unit> {
  public override operator fun invoke(p1: Composer?, p2: Int) {
  when(kind) {
      0 -> {
          // Passing index or 1 sets its lowest bit, so 4 becomes 5 and 5 stays 5.
          ReservationButtons.FinishReservationButton(
              argument, (p1), (index or 1))
      }
      else ->{
          ReservationButtons.ExtendReservationButton(
              argument, (p1), (index or 1))
      }
  }
  }
}
