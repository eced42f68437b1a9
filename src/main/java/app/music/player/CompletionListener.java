package app.music.player;

import android.media.MediaPlayer;

import com.galvalin.ahmedbu.MainActivity;

import java.util.Random;

// A song's end: repeat plays it again, shuffle a random song, else the next one, wrapping to the first
public class CompletionListener implements MediaPlayer.OnCompletionListener {
    private final MainActivity activity;
    private final Random random = new Random();

    public CompletionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        int count = activity.audioFileNames.length;
        if (!activity.repeatEnabled) {
            activity.songIndex = activity.shuffleEnabled ? random.nextInt(count) : (activity.songIndex + 1) % count;
            activity.currentSong = activity.audioFileNames[activity.songIndex];
        }
        activity.playSong(activity.currentSong);
    }
}
