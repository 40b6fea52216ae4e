/* Stand-in for Firebase (not served / needs Google hosts): plain classes with the members the app and the library code it carries call. */
package com.google.firebase.installations;

import java.util.UUID;

/** The installation id; made locally, once a process. */
public class FirebaseInstallations {
    private static FirebaseInstallations instance;

    private String id;

    public static synchronized FirebaseInstallations getInstance() {
        if (instance == null) instance = new FirebaseInstallations();
        return instance;
    }

    public synchronized String getIdValue() {
        if (id == null) id = UUID.randomUUID().toString();
        return id;
    }

    /** Work the carried code runs on the installations' executor: makes sure the id exists. */
    public static void b(FirebaseInstallations installations) { installations.getIdValue(); }

    /** Work the carried code runs as a callable: the id. */
    public static Object e(FirebaseInstallations installations) { return installations.getIdValue(); }
}
