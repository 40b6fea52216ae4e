/*
 * A BasePhotoAction subtype that carries one Fine.
 */
package unnamed

import ru.galnelio.domain.entity.fine.Fine

data class LoadFine(val fine: Fine) : BasePhotoAction()
