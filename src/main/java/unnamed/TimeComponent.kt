package unnamed

/** The time-changed receiver's component: the app component ([graph]) it reads the time repository from. */
internal interface TimeComponent {

    val graph: AppComponentImpl
}
