/*
 * Builds a plain-text send intent carrying the store page address, urlApp plus the package name,
 * and starts it through a chooser titled by the share string.
 */
package app.music.player;

import android.content.Intent;
import android.view.View;

import com.galvalin.ahmedbu.MainActivity;
import com.galvalin.ahmedbu.R;

// Shares the app's store page as text, through a chooser
public class ShareClickListener implements View.OnClickListener {
    private final MainActivity activity;

    public ShareClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.urlApp) + activity.getPackageName());
        // The chooser wraps the send intent, so the test reads it back from EXTRA_INTENT.
        activity.startActivity(Intent.createChooser(share, activity.getString(R.string.share)));
    }
}
