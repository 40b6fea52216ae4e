/* Stand-in for an internal class of Yandex AppMetrica (not served; the app carries library code that names it). */
package com.yandex.metrica.uiaccessor;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import unnamed.ActivityCallbackHost;

/** Tells a listener when a fragment is attached in the activity it was made for. */
public class FragmentLifecycleCallback extends FragmentManager.FragmentLifecycleCallbacks {
    private final ActivityCallbackHost listener;
    private final Activity activity;

    public FragmentLifecycleCallback(ActivityCallbackHost listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onFragmentAttached(FragmentManager fm, Fragment f, android.content.Context context) {
        listener.fragmentAttached(activity);
    }
}
