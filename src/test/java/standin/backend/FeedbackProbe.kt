package standin.backend

import org.json.JSONObject

/** The feedback messages that the stand-in has received, as it keeps them. */
internal fun ParkingBackendStandIn.feedbackMessages(): List<JSONObject> = synchronized(data()) { data().feedbackMessages.toList() }
