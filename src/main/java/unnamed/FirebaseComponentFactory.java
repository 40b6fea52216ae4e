/*
 * Serves one of two results from get, depending on which constructor ran. With kind 0, it passes
 * the stored FirebaseApp and context to FirebaseApp.b. With kind 1, it passes the context and
 * stored string to DefaultHeartBeatController.c. argument is typed Object so one field carries
 * either input, and get casts it back according to kind.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;

public final class FirebaseComponentFactory implements Provider {
    public final Object argument;
    public final Context context;
    public final int kind;

    public FirebaseComponentFactory(Context context, String argument) {
        this.kind = 1;
        this.context = context;
        this.argument = argument;
    }

    public FirebaseComponentFactory(FirebaseApp argument, Context context) {
        this.kind = 0;
        this.argument = argument;
        this.context = context;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return FirebaseApp.b((FirebaseApp) argument, context);
            default:
                return DefaultHeartBeatController.c(context, (String) argument);
        }
    }
}
