package app.music.player;

import android.widget.SeekBar;

import com.galvalin.ahmedbu.MainActivity;

// The seek bar: the progress loop stops while the user drags, and on release the player seeks to
// the same share of the song
public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private final MainActivity activity;

    public SeekBarListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        activity.handler.removeCallbacks(activity.progressRunnable);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        long duration = activity.mediaPlayer.getDuration();
        activity.mediaPlayer.seekTo((int) (duration * seekBar.getProgress() / seekBar.getMax()));
        activity.handler.post(activity.progressRunnable);
    }
}
