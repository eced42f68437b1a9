/*
 * Adds nothing to DismissClickListener; it gives the rate dialog's close button its own type.
 */
package app.music.player;

import android.app.Dialog;

import com.galvalin.ahmedbu.MainActivity;

// Closes the rate dialog
public class RateCloseClickListener extends DismissClickListener {
    public RateCloseClickListener(MainActivity activity, Dialog dialog) {
        super(activity, dialog);
    }
}
