/*
 * Toggles playback from the play button; the player, the button and the progress loop all live on
 * the shared activity, which must have created them before any click.
 */
package app.music.player;

import android.view.View;

import com.galvalin.ahmedbu.MainActivity;
import com.galvalin.ahmedbu.R;

// The play button: pauses while playing, else starts and restarts the progress loop
public class PlayClickListener implements View.OnClickListener {
    private final MainActivity activity;

    public PlayClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.mediaPlayer.isPlaying()) {
            activity.mediaPlayer.pause();
            activity.playButton.setImageResource(R.drawable.ic_play);
        } else {
            activity.mediaPlayer.start();
            activity.playButton.setImageResource(R.drawable.ic_pause);
            // Each start posts the progress loop again so the time label and the seek bar resume
            // moving.
            activity.handler.post(activity.progressRunnable);
        }
    }
}
