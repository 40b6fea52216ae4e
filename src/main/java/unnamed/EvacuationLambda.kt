package unnamed

/**
 * Steps of the fines screen's evacuation sync (UseCaseLambda 28): the loaded evacuations become the
 * screen's evacuation list without an error ([resultMapper]), which is handed to the store as the
 * evacuations' action ([errorMapper]; a failed load is mapped by the bind source's error mapper to
 * the same action with the error).
 */
object EvacuationLambda {

    @JvmField
    val resultMapper: (Any?) -> Any? = { Fines(it as List<*>, null) }

    @JvmField
    val errorMapper: (Any?) -> Any? = { EvacuationHolder(it as Fines) }

    /** ObservableFactoryLambda 9: the city's evacuations -> the evacuations' action ([resultMapper], then [errorMapper]). */
    @JvmField
    val evacuationsActionMapper: (Any?) -> Any? = { errorMapper(resultMapper(it)) }
}
