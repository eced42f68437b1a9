package com.onesignal;

import android.content.Context;

/** Stand-in for the push SDK: it keeps what it is given; no network. */
public class OneSignal {
    public static Context context;
    public static String appId;

    public static void initWithContext(Context c) {
        context = c.getApplicationContext();
    }

    public static void setAppId(String id) {
        appId = id;
    }
}
