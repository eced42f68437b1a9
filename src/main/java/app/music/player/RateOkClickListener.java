package app.music.player;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.galvalin.ahmedbu.MainActivity;
import com.galvalin.ahmedbu.R;

// Opens the app's own store page in the store app, or on the web when no app can open it
public class RateOkClickListener implements View.OnClickListener {
    private final MainActivity activity;

    public RateOkClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            open(R.string.marketApp);
        } catch (ActivityNotFoundException e) {
            open(R.string.urlApp);
        }
    }

    private void open(int prefix) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(activity.getString(prefix) + activity.getPackageName())));
    }
}
