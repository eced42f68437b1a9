package app.music.player;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvalin.ahmedbu.MainActivity;
import com.galvalin.ahmedbu.R;

import java.util.List;

// The song list: each row shows its image and title, and a tap plays that song
public class SongAdapter extends RecyclerView.Adapter<SongAdapter.Holder> {
    private final MainActivity activity;
    private final List<SongItem> songs;

    public SongAdapter(MainActivity activity, List<SongItem> songs, Listener listener) {
        this.activity = activity;
        this.songs = songs;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.song_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final SongItem song = songs.get(position);
        holder.image.setImageResource(song.imageRes);
        holder.title.setText(song.title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row past the end of audioFileNames has no file: playSong fails on it and shows
                // its message, and songIndex stays where it was
                boolean known = song.index < activity.audioFileNames.length;
                if (known) {
                    activity.songIndex = song.index;
                    activity.currentSong = activity.audioFileNames[song.index];
                }
                activity.playSong(known ? activity.currentSong : null);
            }
        });
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    // Handed in by MainActivity; it declares nothing for the activity to write
    public interface Listener {
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.song_image);
            title = view.findViewById(R.id.song_title);
        }
    }
}
