/*
 * Plays a fixed playlist of audio files bundled as app assets through one MediaPlayer, and shows
 * banner and interstitial ads around it. onCreate wires the views, loads the ads, starts a
 * once-a-second timer that shows interstitials on a rotating interval, fills the song list for the
 * RecyclerView and prepares the first track. The next and previous controls move songIndex around
 * audioFileNames and pass the name to playSong, which reloads the player and restarts the loop
 * that refreshes the seek bar and time labels every 100 ms. Helper listener classes receive this
 * activity, whose fields are all public. The foreground flag, set by onPause and onResume, decides
 * whether the timer may show an interstitial.
 */
package com.galvalin.ahmedbu;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.PorterDuff;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import app.music.player.ShareClickListener;
import app.music.player.PrivacyClickListener;
import app.music.player.DismissClickListener;
import app.music.player.RateOkClickListener;
import app.music.player.RateCloseClickListener;
import app.music.player.CompletionListener;
import app.music.player.SeekBarListener;
import app.music.player.PlayClickListener;
import app.music.player.SongAdapter;
import app.music.player.SongItem;
import app.music.player.TimeFormatter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.onesignal.OneSignal;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int ZERO_INDEX = 0;
    /**
     * The single player reused for every track: created in onCreate, reset and reloaded by
     * playSong, released in onDestroy.
     */
    public MediaPlayer mediaPlayer;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so progressRunnable runs where it may touch views.
     */
    public Handler handler = new Handler();
    public AppCompatSeekBar seekBar;
    public TextView currentDurationText, totalDurationText;
    public FloatingActionButton playButton;
    public TimeFormatter timeFormatter;
    /**
     * Shuffle and repeat are changed only in controlClick, which keeps at most one of them true.
     */
    public boolean shuffleEnabled = false;
    public boolean repeatEnabled = false;
    public List<SongItem> songList;
    public ImageButton more;
    public TextView moremusic;
    public ImageButton rate;

    /**
     * Position of the current track in audioFileNames, kept between 0 and 37; next and previous
     * wrap around inside that range.
     */
    public int songIndex = 0;
    public RecyclerView newsRecyclerView;
    /**
     * Asset names opened with AssetManager.openFd; their order is the order next and previous walk
     * through.
     */
    public String[] audioFileNames = {"m (1).ogg", "m (2).ogg", "m (3).ogg", "m (4).ogg", "m (5).ogg", "m (6).ogg", "m (7).ogg",
            "m (8).ogg", "m (9).ogg", "m (10).ogg", "m (11).ogg", "m (12).ogg", "m (13).ogg", "m (14).ogg",
            "m (15).ogg", "m (16).ogg", "m (17).ogg", "m (18).ogg", "m (19).ogg", "m (20).ogg", "m (21).ogg",
            "m (22).ogg", "m (23).ogg", "m (24).ogg", "m (25).ogg", "m (26).ogg", "m (27).ogg", "m (28).ogg",
            "m (29).ogg", "m (30).ogg", "m (31).ogg", "m (32).ogg", "m (33).ogg", "m (34).ogg", "m (35).ogg",
            "m (36).ogg", "m (37).ogg", "m (38).ogg"};

    /**
     * Changed together with songIndex in controlClick, so it names the asset at songIndex.
     */
    public String currentSong = audioFileNames[ZERO_INDEX];
    // Seconds between interstitials, used in turn
    public int[] adDisplayTimes = {60, 50, 40};
    public AdView mAdView;
    /**
     * Counts calls to maybeShowInterstitial since the last attempt to show an interstitial.
     */
    public int play_ad_count = 0;
    /**
     * Counts control clicks; it only ever holds 0 or 1 between calls, because the second click
     * resets it.
     */
    public int control_clicks = 0;
    /**
     * Seconds counted by the ad timer since the current interval began.
     */
    public int ad_count = 0;
    /**
     * Index into adDisplayTimes for the interval now running; wraps back to 0 after the last
     * entry.
     */
    public int adDispayTime = 0;
    public InterstitialAd mInterstitialAd;
    public Timer mAdTimer;
    /**
     * True between onResume and onPause; starts true because the activity is visible once onCreate
     * finishes.
     */
    public boolean foreground = true;
    public View parentView;
    /**
     * Reposts itself every 100 ms only while the player is playing, so the loop ends by itself on
     * pause or completion and has to be posted again to resume.
     */
    public Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (mediaPlayer.isPlaying()) {
                handler.postDelayed(this, 100);
            }
        }
    };

    /**
     * Maps the position onto the 0 to 10000 scale set by seekBar.setMax. At 45,000 ms of 180,000
     * ms the ratio is 0.25, giving progress 2500. With a duration of 0 the division is 0/0, which
     * is NaN, and Java casts NaN to the int 0, so the bar shows 0.
     */
    public final void updateProgress() {
        long duration = mediaPlayer.getDuration();
        long currentDuration = mediaPlayer.getCurrentPosition();
        totalDurationText.setText(timeFormatter.formatTime(duration));
        currentDurationText.setText(timeFormatter.formatTime(currentDuration));

        // Updating progress bar
        int progress = (int) ((double) currentDuration / (double) duration * 10000.0);
        seekBar.setProgress(progress);
    }
    @Override
    public void onClick(View p1)
    {


        // Only the more, moremusic and rate ids are handled; any other view that reaches here does
        // nothing.
        switch (p1.getId()) {
            case R.id.more:
                // A new dialog is built on each tap; the back button's listener is handed this
                // dialog so it can act on it.
                Dialog dialog = new Dialog(MainActivity.this);
                dialog.setContentView(R.layout.custompopupads);
                ImageView privacy = dialog.findViewById(R.id.privacyluk);
                ImageView share = dialog.findViewById(R.id.shareme);
                Button back = dialog.findViewById(R.id.back);

                share.setOnClickListener(new ShareClickListener(this));
                privacy.setOnClickListener(new PrivacyClickListener(this));
                back.setOnClickListener(new DismissClickListener(this, dialog));

                dialog.show();
                break;
            case R.id.moremusic:
                // Tries the marketAccount URI first; when no installed app can handle it,
                // startActivity throws ActivityNotFoundException and the urlMarkerAccount string
                // is opened instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.marketAccount))));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.urlMarkerAccount))));
                }
                break;
            case R.id.rate:
                // Built fresh on each tap like the more dialog, and the close text's listener is
                // given this dialog.
                Dialog rateDialog = new Dialog(MainActivity.this);
                rateDialog.setContentView(R.layout.costumpopup_rate);
                TextView txt = rateDialog.findViewById(R.id.txtclose);
                Button btndialog = rateDialog.findViewById(R.id.okBu);

                btndialog.setOnClickListener(new RateOkClickListener(this));
                txt.setOnClickListener(new RateCloseClickListener(this, rateDialog));

                rateDialog.show();
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those calls return null.
        setContentView(R.layout.activity_main);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        // set the ad unit ID
        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial));
        AdRequest adRequestMain = new AdRequest.Builder().build();
        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(adRequestMain);
        // Timer runs the task on its own background thread, first after 1 s and then every 1 s;
        // runOnUiThread moves each tick onto the main thread, so the counters and the ad calls are
        // only touched from one thread.
        mAdTimer = new Timer();
        mAdTimer.scheduleAtFixedRate(new TimerTask() {

            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    public void run() {
                        ad_count++;
                        // With index 0 the limit is 60, so the check passes on the 61st tick,
                        // about 61 s in; the following slots come after about 51 s and 41 s, and
                        // then the cycle returns to 60.
                        if (ad_count > adDisplayTimes[adDispayTime]) {
                            if (foreground) {
                                if (mInterstitialAd.isLoaded()) {
                                    if (foreground) {
                                        mInterstitialAd.show();
                                    }
                                } else {
                                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                                }
                            }

                            // The counter resets and the interval advances even when nothing was
                            // shown because the app was in the background or the ad was not
                            // loaded, so a missed slot simply waits for the next interval.
                            ad_count = 0;
                            adDispayTime = adDispayTime + 1;
                            if (adDispayTime >= adDisplayTimes.length) {
                                adDispayTime = 0;
                            }
                        }
                    }
                });
            }

        }, 1000, 1000); // every second

        // Each time the interstitial is closed, a fresh request is loaded into it.
        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        // The SDK is initialised with the context before the app id is given to it.
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_APP_ID");

        more=findViewById(R.id.more);
        moremusic=findViewById(R.id.moremusic);
        rate=findViewById(R.id.rate);
        TextView first = findViewById(R.id.first);
        TextView second = findViewById(R.id.second);

// Set up a ValueAnimator to animate the two TextViews
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // Infinite repeats with a linear interpolator move the pair at a constant speed; at value
        // 1 the second view sits where the first began, and each new cycle starts again from value
        // 0.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(15000L); // 15 seconds
        // first moves from 0 to its own width over each 15 s cycle, and second stays one width behind
        // it to fill the gap. With width 400 at value 0.25, first is at 100 and second at -300.
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
        public void onAnimationUpdate(ValueAnimator animation) {
            float value = (float) animation.getAnimatedValue();
            // The width is read on every frame, so a view that has not been laid out yet has width
            // 0 and both views stay at translation 0.
            float firstTranslation = value * first.getWidth();
            first.setTranslationX(firstTranslation);
            second.setTranslationX(firstTranslation - first.getWidth());
            }
        });
        animator.start();


        more.setOnClickListener(this);
        moremusic.setOnClickListener(this);
        rate.setOnClickListener(this);

        newsRecyclerView = findViewById(R.id.news_rv);
        LinearLayout containerSongs = findViewById(R.id.container_songs);

        // Rows handed to SongAdapter, each with a title, a running number and the same drawable.
        songList = new ArrayList<>();
        songList.add(new SongItem("طال شوقي", 0, R.drawable.aloud));
        songList.add(new SongItem("زايد الوفاء", 1, R.drawable.aloud));
        songList.add(new SongItem("اليوم الوطني عمرها خمسين", 2, R.drawable.aloud));
        songList.add(new SongItem("وسواس", 3, R.drawable.aloud));
        songList.add(new SongItem("ناظري", 4, R.drawable.aloud));
        songList.add(new SongItem("أين أبنائي", 5, R.drawable.aloud));
        songList.add(new SongItem("إيجابي", 6, R.drawable.aloud));
        songList.add(new SongItem("كم تشتكي", 7, R.drawable.aloud));
        songList.add(new SongItem("دار الغرور", 8, R.drawable.aloud));
        songList.add(new SongItem("فأرتقي", 9, R.drawable.aloud));
        songList.add(new SongItem("يا من يرى", 10, R.drawable.aloud));
        songList.add(new SongItem("يا عيد", 11, R.drawable.aloud));
        songList.add(new SongItem("في رمضان", 12, R.drawable.aloud));
        songList.add(new SongItem("جد بلطفك يا إلهي", 13, R.drawable.aloud));
        songList.add(new SongItem("ممكن تسامحني", 14, R.drawable.aloud));
        songList.add(new SongItem("شيطاني", 15, R.drawable.aloud));
        songList.add(new SongItem("فاظفر بها", 16, R.drawable.aloud));
        songList.add(new SongItem("نبي السلام", 17, R.drawable.aloud));
        songList.add(new SongItem("الرحيل", 18, R.drawable.aloud));
        songList.add(new SongItem("لسوف أعود يا أمي", 19, R.drawable.aloud));
        songList.add(new SongItem("أطفالنا", 20, R.drawable.aloud));
        songList.add(new SongItem("حجابي", 21, R.drawable.aloud));
        songList.add(new SongItem("جد بعفوا", 22, R.drawable.aloud));
        songList.add(new SongItem("طالب العلم", 23, R.drawable.aloud));
        songList.add(new SongItem("زوجتي", 24, R.drawable.aloud));
        songList.add(new SongItem("يتيم", 25, R.drawable.aloud));
        songList.add(new SongItem("دنيا البشر", 26, R.drawable.aloud));
        songList.add(new SongItem("عودة الدرة", 27, R.drawable.aloud));
        songList.add(new SongItem("طويل الشوق", 28, R.drawable.aloud));
        songList.add(new SongItem("كتاب الله", 29, R.drawable.aloud));
        songList.add(new SongItem("لا إله إلا الله", 30, R.drawable.aloud));
        songList.add(new SongItem("لننطلق", 31, R.drawable.aloud));
        songList.add(new SongItem("يا أخي", 32, R.drawable.aloud));
        songList.add(new SongItem("يا بني", 33, R.drawable.aloud));
        songList.add(new SongItem("يا عظيما", 34, R.drawable.aloud));
        songList.add(new SongItem("من هو حبيبك", 35, R.drawable.aloud));
        songList.add(new SongItem("مدينتي الشارقة", 36, R.drawable.aloud));
        songList.add(new SongItem("    Last Breath", 37, R.drawable.aloud));
        songList.add(new SongItem("    Forgive Me", 38, R.drawable.aloud));
        newsRecyclerView.setAdapter(new SongAdapter(this, songList, new SongAdapter.Listener() {

        }));

        // Vertical and not reversed, so rows appear in the order they were added.
        newsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
                false));
        parentView = findViewById(R.id.parent_view);
        // Mediaplayer
        seekBar = findViewById(R.id.seek_song_progressbar);
        playButton = findViewById(R.id.btn_play);
        // A max of 10000 matches the scale that updateProgress computes, so both must change
        // together.
        seekBar.setProgress(0);
        seekBar.setMax(10000);
        currentDurationText = findViewById(R.id.tv_song_current_duration);
        totalDurationText = findViewById(R.id.total_duration);


        // Playback always starts from the first track.
        currentSong = audioFileNames[ZERO_INDEX];
        songIndex = 0;

        mediaPlayer = new MediaPlayer();

        // Listeners
        mediaPlayer.setOnCompletionListener(new CompletionListener(this));

        try {
            // The stream type is set before the data source and prepare, as MediaPlayer expects.
            // prepare is synchronous and blocks the main thread until the file is ready; if any
            // step throws, a snackbar appears and the first track is not loaded.
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            AssetFileDescriptor afd = getAssets().openFd(currentSong);
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();

            mediaPlayer.prepare();

        } catch (Exception e) {
            Snackbar
                    .make(parentView, "Cannot load audio file", Snackbar.LENGTH_SHORT)
                    .show();
        }

        // Must exist before updateProgress below, which formats both times with it.
        timeFormatter = new TimeFormatter();
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
        playButton.setOnClickListener(new PlayClickListener(this));
        // Fills in the total length and a position of 0 before anything plays.
        updateProgress();
    }



    public void controlClick(View v) {

        // Together with maybeShowInterstitial, which acts on its seventh call, an interstitial is
        // attempted on the 14th control click, then every 14 clicks after that.
        control_clicks++;
        String currentSongName = null;
        // Every second control click counts towards an interstitial
        if (control_clicks > 1) {
            maybeShowInterstitial();
            control_clicks = 0;
        }

        switch (v.getId()) {
            case R.id.btn_repeat: {
                // Repeat and shuffle are kept exclusive: turning one on clears the other's flag
                // and, when that mode was on, toggles the other button's tint.
                if (repeatEnabled) {
                    repeatEnabled = false;
                    // The tint flips according to the tag toggleButtonTint keeps on the button,
                    // which changes here exactly when the flag does, so the two stay in step.
                    ImageButton b = (ImageButton) v;
                    toggleButtonTint(b);
                } else {
                    repeatEnabled = true;
                    ImageButton b = (ImageButton) v;
                    toggleButtonTint(b);
                    if (shuffleEnabled) {
                        // v is reused to reach the shuffle button, whose tint is flipped only when
                        // shuffle was on.
                        v = findViewById(R.id.btn_shuffle);
                        b = (ImageButton) v;
                        toggleButtonTint(b);
                    }
                    shuffleEnabled = false;
                }
                break;
            }
            case R.id.btn_shuffle: {
                if (shuffleEnabled) {
                    shuffleEnabled = false;
                    ImageButton b = (ImageButton) v;
                    toggleButtonTint(b);
                } else {
                    shuffleEnabled = true;
                    View button = findViewById(R.id.btn_repeat);
                    ImageButton b = (ImageButton) v;
                    ImageButton btn = (ImageButton) button;
                    toggleButtonTint(b);
                    if (repeatEnabled)
                        toggleButtonTint(btn);
                    repeatEnabled = false;
                }
                break;
            }
            case R.id.btn_next: {
                //Check if song is last of the list
                if (songIndex == (audioFileNames.length - 1))
                    songIndex = 0;
                else
                    songIndex++;

                currentSongName = audioFileNames[songIndex];
                currentSong = currentSongName;
                playSong(currentSongName);
                break;
            }
            case R.id.btn_prev: {
                //Check if song is first of the list
                if (songIndex == 0)
                    songIndex = audioFileNames.length;
                songIndex--;
                currentSongName = audioFileNames[songIndex];
                currentSong = currentSongName;
                playSong(currentSongName);
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key never closes the activity by itself; it only opens
        // this dialog.
        final Dialog dialog = new Dialog(MainActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the back key and taps outside do not close it; only its buttons do.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.premum);

        Button dialogexit = dialog.findViewById(R.id.exit);
        // The exit button just closes the dialog and keeps the user in the app.
        dialogexit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog.cancel();
            }
        });

        // Closes the dialog and leaves the app
        Button dialogbutton = dialog.findViewById(R.id.rate);
        dialogbutton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog.cancel();
                finish();
            }
        });

        Button btnShare = dialog.findViewById(R.id.tryItId);
        // Closes the dialog and opens the developer page in the store through an ACTION_VIEW
        // intent.
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.cancel();

                Intent viewIntent =
                        new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
                startActivity(viewIntent);


            }
        });

        dialog.show();

    }

    @Override
    public void onPause() {
        super.onPause();
        // The ad timer keeps counting while paused but skips showing, because it checks this flag.
        foreground = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        foreground = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops ticks from posting work after destruction. The pending
        // progress loop is removed before release, since the loop calls methods on the player.
        mAdTimer.cancel();
        handler.removeCallbacks(progressRunnable);
        mediaPlayer.release();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button finishes the activity; any other item shows its title in a snackbar.
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else
            Snackbar
                    .make(parentView, item.getTitle(), Snackbar.LENGTH_SHORT)
                    .show();
        // super is called in both branches, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    ///////PlaySong///////
    public void playSong(final String songName) {

        // Play song
        try {
            // reset puts the player back into the idle state, so setDataSource is accepted
            // whatever the previous track was doing.
            mediaPlayer.reset();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            AssetFileDescriptor afd = getAssets().openFd(songName);
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();

            // Synchronous prepare followed by start, so playback begins before the method returns.
            mediaPlayer.prepare();
            mediaPlayer.start();

            // Shows the pause icon because a track is now playing.
            playButton.setImageResource(R.drawable.ic_pause);
            seekBar.setProgress(0);
            seekBar.setMax(10000);
            // Restarts the progress loop, which stops itself whenever playback is not running. A
            // loop still pending from the previous song is removed first, so only one runs.
            handler.removeCallbacks(progressRunnable);
            handler.post(progressRunnable);
        } catch (Exception e) {
            // On failure only the snackbar appears; the button icon and the progress loop stay as
            // they were.
            Snackbar
                    .make(parentView, "Cannot load audio file", Snackbar.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * play_ad_count runs 0 to 6; the call that finds 6 shows the ad if loaded, so an attempt is
     * made on every seventh call.
     */
    public final void maybeShowInterstitial() {

        if (play_ad_count > 5) {
            if (mInterstitialAd.isLoaded()) {

                mInterstitialAd.show();
            } else {
                Log.d("TAG", "The interstitial wasn't loaded yet.");
            }
            // Reset even when the ad was not loaded, so the next attempt again needs seven calls.
            play_ad_count = 0;
        } else {
            play_ad_count++;
        }
    }

    // Flips the button's selected tag and tint; returns true when it becomes selected
    public final boolean toggleButtonTint(ImageButton view) {
        // The tag is stored under the view's own id as its key; a button with no tag counts as
        // unselected, so the first call on a fresh button selects it and tints it yellow.
        String tag = (String) view.getTag(view.getId());
        if (tag != null) {
            // Dark orange marks the unselected state, yellow the selected one.
            view.setColorFilter(getResources().getColor(R.color.colorDarkOrange), PorterDuff.Mode.SRC_ATOP);
            view.setTag(view.getId(), null);
            return false;
        } else {
            view.setTag(view.getId(), "selected");
            view.setColorFilter(getResources().getColor(R.color.colorYellow), PorterDuff.Mode.SRC_ATOP);
            return true;
        }
    }
}
