package app.music.player;

// One row of the song list; index is the song's place in MainActivity.audioFileNames
public class SongItem {
    public final String title;
    public final int index;
    public final int imageRes;

    public SongItem(String title, int index, int imageRes) {
        this.title = title;
        this.index = index;
        this.imageRes = imageRes;
    }
}
