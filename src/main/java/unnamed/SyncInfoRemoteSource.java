/*
 * Reads and writes per-city sync info in a local Realm store through client, which both methods
 * cast to RealmProvider. getSyncInfo describes a SyncInfoRealm query with LegalEntityMapper(3) and
 * a QueryFilter holding cityId. buildSyncError inserts a record built from the city, timestamp and
 * error text.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import ru.galnelio.data.model.syncinfo.SyncInfoRealm;

public final class SyncInfoRemoteSource implements SyncInfoRepository {
   public final LocalService client;

   public SyncInfoRemoteSource(LocalService client) {
      this.client = client;
   }

   public final QueryFlowable getSyncInfo(String cityId) {
      ComponentBuilder builder = new ComponentBuilder(SyncInfoRealm.class);
      builder.mapper = new LegalEntityMapper(3);
      builder.filter = new QueryFilter(cityId, 11);
      // The builder must be fully configured before LocalDataHelper wraps it and the query is
      // issued.
      LocalDataHelper helper = new LocalDataHelper(builder);
      return ((RealmProvider)this.client).query(helper);
   }

   public final RealmResult buildSyncError(long timestamp, String errorMessage, String cityId) {
      JSONObject json = new JSONObject();

      try {
         json.put("cityId", cityId);
         json.put("timestamp", timestamp);
         json.put("errorMessage", errorMessage);
      } catch (JSONException e) {
         e.printStackTrace();
      }

      return ((RealmProvider)this.client).insert(SyncInfoRealm.class, json);
   }
}
