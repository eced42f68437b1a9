/*
 * Robolectric tests that drive MainActivity through its buttons, list rows, dialogs and public
 * fields, then check player state, labels, tints, shown dialogs and started intents. Each test
 * gets a freshly set-up activity whose songs all report 120000 ms, and its ad timer is cancelled
 * afterwards. The helpers advance the main looper in virtual time, click views and pop the next
 * started intent; tick() also waits on the real clock, since the ad timer runs on real time.
 */
package com.galvalin.ahmedbu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.onesignal.OneSignal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The web store page for this package, urlApp plus the package name; the share text and the
     * rate fallback are both checked against it.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.galvalin.ahmedbu";
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void launch() {
        // Robolectric's MediaPlayer decodes nothing: every song is two minutes long
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(120000, 0));
        // setup() runs the activity through to resumed and visible, so the first song is already
        // loaded when each test begins.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void stopAdTimer() {
        // Cancelling stops the activity's ad timer from ticking after the test ends.
        activity.mAdTimer.cancel();
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Draining the looper after each click lets posted work, such as a snackbar or the
        // progress loop's first run, take effect before asserting.
        idle(0);
    }

    private void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private String opened() {
        // getNextStartedActivity removes the intent it returns, so each call reads the next launch
        // in order.
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    @Test
    public void launchLoadsTheFirstSongListsAllTitlesAndMovesTheTicker() {
        assertEquals("m (1).ogg", activity.currentSong);
        assertEquals("2:00", text(R.id.total_duration));
        assertEquals("0:00", text(R.id.tv_song_current_duration));
        assertEquals(0, activity.seekBar.getProgress());
        // There are 39 rows against 38 file names: previous from index 0 lands on 37, so the last
        // row has no file.
        assertEquals(39, activity.newsRecyclerView.getAdapter().getItemCount());
        assertEquals("Ad", text(R.id.adView));
        assertEquals("YOUR_APP_ID", OneSignal.appId);

        View first = activity.findViewById(R.id.first);
        idle(3750);
        assertTrue(first.getTranslationX() > 0);
        // After 3750 ms the first ticker view has moved right and the second trails it by exactly
        // the first's width, keeping the two end to end.
        assertEquals(first.getTranslationX() - first.getWidth(), activity.findViewById(R.id.second).getTranslationX(), 0.001);
    }

    private void tick() throws InterruptedException {
        // Real time must pass for the ad timer to tick; the looper is then drained to run whatever
        // the tick posted.
        Thread.sleep(1100);
        idle(0);
    }

    @Test
    public void timerShowsAnInterstitialPerSlotOnlyInTheForeground() throws Exception {
        // At a count of 60 the next tick falls on an ad slot; showing the ad uses it up, so it is
        // no longer loaded.
        activity.ad_count = 60;
        tick();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertFalse(activity.mInterstitialAd.isLoaded());
        // Closing the ad makes the activity load a fresh one, seen once the looper has run.
        ad.dismiss();
        idle(0);
        assertTrue(activity.mInterstitialAd.isLoaded());

        // While paused, the tick at 50 shows no new dialog, yet adDispayTime reads 2 after this
        // second slot.
        controller.pause();
        activity.ad_count = 50;
        tick();
        assertEquals(ad, ShadowDialog.getLatestDialog());
        assertEquals(2, activity.adDispayTime);

        controller.stop().destroy();
        // After destroy the count stays at 5, so the timer no longer changes it.
        activity.ad_count = 5;
        tick();
        assertEquals(5, activity.ad_count);
    }

    @Test
    public void everySecondControlClickCountsAndTheSeventhCountShowsAnInterstitial() {
        // Thirteen clicks make six counts when every second click counts; the fourteenth is the
        // seventh count and shows the interstitial.
        for (int i = 0; i < 13; i++) {
            click(R.id.btn_repeat);
        }
        assertNull(ShadowDialog.getLatestDialog());
        click(R.id.btn_repeat);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void playPausesAndTheTimeAndSeekBarFollowPlayback() {
        click(R.id.btn_play);
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_pause, shadowOf(activity.playButton.getDrawable()).getCreatedFromResId());
        // 65100 ms shows as 1:05; 65100 of 120000 ms on a 10000-step bar is about 5425, inside
        // 5420 plus or minus 20.
        idle(65100);
        assertEquals("1:05", text(R.id.tv_song_current_duration));
        assertEquals(5420, activity.seekBar.getProgress(), 20);

        click(R.id.btn_play);
        assertFalse(activity.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_play, shadowOf(activity.playButton.getDrawable()).getCreatedFromResId());
    }

    private int progressLoops() {
        int loops = 0;
        // Walks the main queue's private linked list of pending messages by reflection, counting
        // those whose callback is the progress loop.
        for (Message m = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages"); m != null; m = ReflectionHelpers.getField(m, "next")) {
            if (m.getCallback() == activity.progressRunnable) loops++;
        }
        return loops;
    }

    @Test
    public void nextAndPreviousWrapAtBothEnds() {
        // Previous from index 0 wraps to 37, the last of 38 names, and starts playing it.
        click(R.id.btn_prev);
        assertEquals(37, activity.songIndex);
        assertEquals("m (38).ogg", activity.currentSong);
        assertTrue(activity.mediaPlayer.isPlaying());
        click(R.id.btn_next);
        assertEquals(0, activity.songIndex);
        assertEquals("m (1).ogg", activity.currentSong);
        // Two song changes still leave a single progress loop queued, not one per change.
        assertEquals(1, progressLoops());
    }

    private void assertMode(boolean repeat, boolean shuffle) {
        assertEquals(repeat, activity.repeatEnabled);
        assertEquals(shuffle, activity.shuffleEnabled);
        // A button reads as on only if its color filter equals a yellow SRC_ATOP filter; no filter
        // or any other filter means off.
        PorterDuffColorFilter yellow = new PorterDuffColorFilter(activity.getColor(R.color.colorYellow), PorterDuff.Mode.SRC_ATOP);
        assertEquals(repeat, yellow.equals(((ImageButton) activity.findViewById(R.id.btn_repeat)).getColorFilter()));
        assertEquals(shuffle, yellow.equals(((ImageButton) activity.findViewById(R.id.btn_shuffle)).getColorFilter()));
    }

    @Test
    public void repeatAndShuffleStayExclusiveAndTheirTintsFollowTheModes() {
        click(R.id.btn_shuffle);
        assertMode(false, true);
        // Repeat clears shuffle, and a second repeat click turns repeat off again.
        click(R.id.btn_repeat);
        assertMode(true, false);
        click(R.id.btn_repeat);
        assertMode(false, false);
        click(R.id.btn_repeat);
        assertMode(true, false);
    }

    @Test
    public void songEndPlaysTheNextTheSameOrARandomSong() {
        click(R.id.btn_prev);
        // From index 37 with neither mode on, the song end wraps to index 0.
        shadowOf(activity.mediaPlayer).invokeCompletionListener();
        assertEquals("m (1).ogg", activity.currentSong);
        assertTrue(activity.mediaPlayer.isPlaying());

        click(R.id.btn_repeat);
        shadowOf(activity.mediaPlayer).invokeCompletionListener();
        assertEquals(0, activity.songIndex);

        // Shuffle also clears repeat, so each end picks a random index; only the index and the
        // name agreeing can be checked.
        click(R.id.btn_shuffle);
        for (int i = 0; i < 5; i++) {
            shadowOf(activity.mediaPlayer).invokeCompletionListener();
            assertEquals(activity.audioFileNames[activity.songIndex], activity.currentSong);
        }
    }

    @Test
    public void seekingHoldsTheLoopWhileDraggingThenMovesThePlayer() {
        click(R.id.btn_play);
        SeekBar bar = activity.seekBar;
        // Starting a drag removes the progress loop, so a second later the bar still holds the
        // hand-set 2500.
        shadowOf(bar).getOnSeekBarChangeListener().onStartTrackingTouch(bar);
        bar.setProgress(2500);
        idle(1000);
        assertEquals(2500, bar.getProgress());

        // Release seeks to 120000 times 2500 over 10000, which is 30000 ms, shown as 0:30.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        idle(0);
        assertEquals(30000, activity.mediaPlayer.getCurrentPosition(), 100);
        assertEquals("0:30", text(R.id.tv_song_current_duration));
    }

    @Test
    public void tappingASongPlaysItAndTheRowWithoutAFileShowsTheMessage() {
        RecyclerView list = activity.newsRecyclerView;
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("m (2).ogg", activity.currentSong);
        assertTrue(activity.mediaPlayer.isPlaying());

        // Scrolling first makes the list bind a holder for row 38 before it is clicked.
        list.scrollToPosition(38);
        idle(50);
        list.findViewHolderForAdapterPosition(38).itemView.performClick();
        idle(0);
        // Row 38 has no file, so the message shows and songIndex stays at 1; next then goes to
        // index 2.
        assertEquals("Cannot load audio file", text(com.google.android.material.R.id.snackbar_text));
        click(R.id.btn_next);
        assertEquals("m (3).ogg", activity.currentSong);
        assertTrue(activity.mediaPlayer.isPlaying());
    }

    @Test
    public void moreDialogSharesOpensThePrivacyPageAndCloses() {
        click(R.id.more);
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog, R.id.shareme);
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(STORE_PAGE, share.getStringExtra(Intent.EXTRA_TEXT));
        click(dialog, R.id.privacyluk);
        assertEquals(activity.getString(R.string.privacyUrl), opened());
        click(dialog, R.id.back);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rateAndMoreMusicOpenTheStoreAppOrFallBackToTheWeb() {
        click(R.id.moremusic);
        // By default Robolectric lets any intent start, so the store-app addresses are opened
        // directly.
        assertEquals(activity.getString(R.string.marketAccount), opened());
        click(R.id.rate);
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog, R.id.okBu);
        assertEquals("market://details?id=com.galvalin.ahmedbu", opened());
        click(dialog, R.id.txtclose);
        assertFalse(dialog.isShowing());

        // Only the web pages can be opened now
        shadowOf(activity.getApplication()).checkActivities(true);
        // With checkActivities on, unresolved intents throw; registering only the two web
        // addresses sends both buttons down their fallback paths.
        for (String page : new String[] {activity.getString(R.string.urlMarkerAccount), STORE_PAGE}) {
            shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), new ResolveInfo());
        }
        click(R.id.moremusic);
        assertEquals(activity.getString(R.string.urlMarkerAccount), opened());
        click(R.id.rate);
        click(ShadowDialog.getLatestDialog(), R.id.okBu);
        // The rate button's store-app address now fails, so it falls back to urlApp plus the
        // package name.
        assertEquals(STORE_PAGE, opened());
    }

    @Test
    public void backDialogStaysOpensOtherAppsOrLeaves() {
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        click(dialog, R.id.exit);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        click(ShadowDialog.getLatestDialog(), R.id.tryItId);
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleDeveloper", opened());

        activity.onBackPressed();
        // In this dialog the button with id rate finishes the activity instead of opening a page.
        click(ShadowDialog.getLatestDialog(), R.id.rate);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void optionsItemShowsItsTitleAndHomeFinishes() {
        // Item 1 shows its own title in a snackbar; home finishes the activity.
        activity.onOptionsItemSelected(new RoboMenuItem(1).setTitle("Songs"));
        idle(0);
        assertEquals("Songs", text(com.google.android.material.R.id.snackbar_text));
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }
}
