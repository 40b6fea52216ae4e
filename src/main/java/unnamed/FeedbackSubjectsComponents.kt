package unnamed

/**
 * Gives the feedback subject screen its component. The app's start sets [factory], which builds
 * the component of the subject list opened with the subject already chosen.
 */
object FeedbackSubjectsComponents {

    @JvmField
    var factory: ((selectedSubjectTitle: String) -> FeedbackSubjectsComponent)? = null

    fun getComponent(selectedSubjectTitle: String): FeedbackSubjectsComponent {
        val build = factory
            ?: throw UninitializedPropertyAccessException("FeedbackSubjectsComponents.factory has not been set")
        return build(selectedSubjectTitle)
    }
}
