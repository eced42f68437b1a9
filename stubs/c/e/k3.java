package c.e;

import android.content.Context;

/** Stand-in for the push SDK, which no registry here serves: it keeps what it is given; no network. */
public class k3 {
    public static Context context;
    public static String appId;

    // Initialises push
    public static void z(Context c) {
        context = c.getApplicationContext();
    }

    // Sets the app id
    public static void O(String id) {
        appId = id;
    }
}
