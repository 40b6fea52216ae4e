package unnamed;

import android.content.Context;

/** The in-app update service client as the update helper holds it (the same client, AppUpdateService). */
public final class UpdateManagerWrapper extends AppUpdateService {
    public UpdateManagerWrapper(Context context) {
        super(context);
    }
}
