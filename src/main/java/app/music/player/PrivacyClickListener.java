/*
 * Starts a view intent for the address held in the privacyUrl string resource.
 */
package app.music.player;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.galvalin.ahmedbu.MainActivity;
import com.galvalin.ahmedbu.R;

// Opens the privacy policy page
public class PrivacyClickListener implements View.OnClickListener {
    private final MainActivity activity;

    public PrivacyClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // There is no fallback here: when nothing can view the address, startActivity throws
        // ActivityNotFoundException to the caller.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacyUrl))));
    }
}
