package c.c.b.a.a;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the ads SDK's interstitial ad, which no registry here serves. It loads at once and
 * offline, and shows a plain full-screen dialog with a word; a shown ad is used up.
 */
public class k {
    private final Context context;
    private String unitId;
    private boolean loaded;
    private c_2 listener;

    public k(Context context) {
        this.context = context;
    }

    // Sets the ad unit id
    public void d(String unitId) {
        this.unitId = unitId;
    }

    // Loads an ad
    public void b(e request) {
        loaded = true;
    }

    // Whether an ad is loaded
    public boolean a() {
        return loaded;
    }

    // Sets the listener
    public void c(c_2 listener) {
        this.listener = listener;
    }

    // Shows the loaded ad; back closes it and tells the listener
    public void f() {
        loaded = false;
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setTextSize(48);
        view.setGravity(Gravity.CENTER);
        dialog.setContentView(view);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (listener != null) {
                    listener.l();
                }
            }
        });
        dialog.show();
    }
}
