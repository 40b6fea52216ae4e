package unnamed

/** [packedValue] (a [DpSize]'s packed width and height) as "W.dp x H.dp", for logs. */
fun DpSize.Companion.toDisplayString(packedValue: Long): String = DpSize(packedValue).toString()
