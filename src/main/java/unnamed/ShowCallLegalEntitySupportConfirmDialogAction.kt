package unnamed

import ru.galnelio.domain.entity.legalentity.LegalEntity

/** The call button of the limits screen was pressed: confirm calling the [legalEntity]'s support. */
data class ShowCallLegalEntitySupportConfirmDialogAction(val legalEntity: LegalEntity)
