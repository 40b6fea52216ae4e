package unnamed

/** The layout solver's system, under the name the carried match-parent step uses. */
typealias LinearSolver = EquationSystem
