package app.music.player;

import java.util.Locale;

public class TimeFormatter {
    // Minutes, a colon and two-digit seconds: 125000 ms gives "2:05"
    public String formatTime(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }
}
