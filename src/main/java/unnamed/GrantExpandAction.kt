package unnamed

import ru.galnelio.domain.entity.grant.ExpandOption

/** The grant payment screen's tap on one of the grant's expand options: [option] is chosen. */
data class GrantExpandAction(val option: ExpandOption) : GrantPayAction()
