package unnamed

import java.util.IdentityHashMap

/**
 * The layout solver's system of variables (the constraint-layout code the app carried): each
 * anchor of a widget gets one [SolverVariable], and [addEquality] pins a variable to a position.
 * The carried code uses it where a widget's place is known outright (a match-parent widget in a
 * fixed-size container), so the pinned value is the solution.
 */
class EquationSystem {
    private val variables = IdentityHashMap<Any, SolverVariable>()

    /** The variable of [anchor], made on first use and numbered in order of creation. */
    fun createObjectVariable(anchor: Any?): SolverVariable? {
        if (anchor == null) return null
        return variables.getOrPut(anchor) {
            SolverVariable(5).also { it.id = variables.size + 1 }
        }
    }

    /** Pins [variable] to [value], putting the value into every row that refers to it. */
    fun addEquality(variable: SolverVariable?, value: Int) {
        variable?.updateReferencesWithValue(this, value.toFloat())
    }
}
