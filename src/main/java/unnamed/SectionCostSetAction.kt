/*
 * CostErrorBaseAction holding an untyped ArrayList; its elements read as Any?.
 */
package unnamed

import java.util.ArrayList

data class SectionCostSetAction(val sectionCost: ArrayList<*>) : CostErrorBaseAction()
