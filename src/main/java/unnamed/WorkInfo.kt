package unnamed

/** Составной тип [WorkInfo], содержащий свойства о работе, такие как [WorkInfo.state] и [WorkInfo.output]. */
public data class WorkInfo(
    val id: String,
    val state: WorkState,
    val output: Data,
    val runAttemptCount: Int,
    val generation: Int,
    val tags: List<String>,
    val progress: List<Data>,
) {
    /**
     * Overrides the data-class default so the printed name reads WorkInfoPojo, not WorkInfo.
     */
    override fun toString(): String =
        "WorkInfoPojo(id=$id, state=$state, output=$output, runAttemptCount=$runAttemptCount, generation=$generation, tags=$tags, progress=$progress)"
}
