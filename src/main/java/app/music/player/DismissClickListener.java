/*
 * Holds one dialog from construction and closes it on every click; RateCloseClickListener reuses
 * this unchanged for the rate dialog.
 */
package app.music.player;

import android.app.Dialog;
import android.view.View;

import com.galvalin.ahmedbu.MainActivity;

// Closes the dialog it is handed
public class DismissClickListener implements View.OnClickListener {
    private final Dialog dialog;

    public DismissClickListener(MainActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
