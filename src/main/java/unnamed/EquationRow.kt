package unnamed

/**
 * One linear equation of the layout solver: [variable] (when the row defines one) equals
 * [constant] plus the sum of each of [terms] times its coefficient. The variables it refers to list it among their client rows, so that fixing a
 * variable, or replacing it with another row, updates it.
 */
class EquationRow {
    @JvmField
    var variable: SolverVariable? = null

    @JvmField
    var constant: Float = 0f

    @JvmField
    val terms: LinkedHashMap<SolverVariable, Float> = LinkedHashMap()

    /** Adds [coefficient] times [variable] to this row. */
    fun add(variable: SolverVariable, coefficient: Float) {
        val sum = (terms[variable] ?: 0f) + coefficient
        if (sum == 0f) {
            terms.remove(variable)
            variable.removeClientEntry(this)
        } else {
            if (!terms.containsKey(variable)) variable.addClientEntry(this)
            terms[variable] = sum
        }
    }

    /** Puts the fixed value of [variable] into this row in place of the variable. */
    fun substituteValue(system: EquationSystem?, variable: SolverVariable, removeFromDefinition: Boolean) {
        val coefficient = terms.remove(variable) ?: return
        constant += coefficient * variable.computedValue
        if (removeFromDefinition) variable.removeClientEntry(this)
    }

    /** Replaces the variable that [definition] defines with the definition's own terms. */
    fun substituteRow(system: EquationSystem?, definition: EquationRow, removeFromDefinition: Boolean) {
        val defined = definition.variable ?: return
        val coefficient = terms.remove(defined) ?: return
        if (removeFromDefinition) defined.removeClientEntry(this)
        constant += coefficient * definition.constant
        definition.terms.forEach { (term, value) -> add(term, coefficient * value) }
    }
}
