/*
 * A selected-parkomat action that carries a loaded parkomat and prints itself as DataLoaded.
 */
package unnamed

import ru.galnelio.domain.entity.parkomat.Parkomat

data class ParkomatDataLoaded(val parkomat: Parkomat) : SelectedParkomatAction() {

    override fun toString(): String = "DataLoaded(parkomat=$parkomat)"
}
