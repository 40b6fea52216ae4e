/*
 * An exception type that writes its parkingId under the "parkingId" key of a caller's JSON object
 * and returns that same object.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ParkingIdModifier extends AppException {
   public final int parkingId;

   public ParkingIdModifier(int parkingId) {
      this.parkingId = parkingId;
   }

   @Override
   public final JSONObject convertJsonObject(JSONObject json) {
      try {
         json.put("parkingId", this.parkingId);
      } catch (JSONException e) {
         e.printStackTrace();
      }

      return json;
   }
}
