package unnamed

/** Follow-up of any other reservation action in ScreenMessageLambda 11: nothing changes. */
object CostParamsIgnore : ActionBase4()
