/*
 * Drives MainActivity under Robolectric through list picks, the player buttons, a seek-bar tap,
 * the back key and the ad dialog, and checks the shadow media player against the matching entries
 * of songs_urls and songs_name. Before each test, every newly created player gets a blank source
 * and is kept in the player field, and each stream then gets 3:05, except the first, which gets
 * 1:05. Time moves only through idle, which advances the main looper's clock, and awaitProgress
 * also sleeps in real time because the seek bar is moved by the activity's polling thread.
 */
package fenrelin.kamil1.filmee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private ShadowMediaPlayer player;
	private ActivityController<MainActivity> controller;
	private MainActivity activity;
	private ListView list;

	@Before
	public void open() {
		// The host's part: a fresh player answers getDuration(), as on a device.
		DataSource blank = DataSource.toDataSource("blank");
		ShadowMediaPlayer.addMediaInfo(blank, new MediaInfo(0, 0));
		ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> {
			player = shadow;
			shadow.doSetDataSource(blank);
		});
		// The listener is installed before setup(), so that a player created while the activity
		// starts is also captured and given the blank source.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		list = activity.findViewById(R.id.lv);
		// Every stream lasts 3:05, but the first, which lasts 1:05.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(185000, 0));
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity.songs_urls[0]), new MediaInfo(65000, 0));
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
	}

	/**
	 * A row counts as playing only when the newest player is started, its source is that row's
	 * URL, and the name label shows that row's title.
	 */
	private void assertPlaying(int row) {
		assertEquals(State.STARTED, player.getState());
		assertEquals(DataSource.toDataSource(activity.songs_urls[row]), player.getDataSource());
		assertEquals(activity.songs_name[row], text(R.id.name));
	}

	/**
	 * Returns the resource id that the play button's background was created from, which the tests
	 * compare with ic_media_play and ic_media_pause.
	 */
	private int playIcon() {
		return shadowOf(activity.findViewById(R.id.imageButton_play).getBackground()).getCreatedFromResId();
	}

	/**
	 * Advances the paused main looper's clock by millis and runs every task that is due by then,
	 * so idle(0) runs only what is already due.
	 */
	private void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Waits, within 5 s, for the polling thread to move the seek bar to at least millis. */
	private void awaitProgress(int millis) throws InterruptedException {
		SeekBar seekBar = activity.findViewById(R.id.seekBar);
		// The loop runs at most 50 rounds of 100 ms, which is 5 s of real time: each sleep gives
		// the background thread time to work, and idle(0) then runs any main-looper work that has
		// become due.
		for (int i = 0; i < 50 && seekBar.getProgress() < millis; i++) {
			Thread.sleep(100);
			idle(0);
		}
		assertTrue(seekBar.getProgress() >= millis);
	}

	@Test
	public void opensWithTheEpisodesAndAds() {
		assertEquals(96, list.getAdapter().getCount());
		assertEquals(activity.songs_name[0], list.getAdapter().getItem(0));
		assertEquals(activity.songs_name[95], list.getAdapter().getItem(95));
		assertEquals("Ad", text(R.id.adView));
		assertTrue(activity.mInterstitialAd.isLoaded());
	}

	@Test
	public void pickPlaysTheRow() {
		shadowOf(list).performItemClick(7);

		assertPlaying(7);
		// 185000 ms is 185 s, or 3 min 5 s, so it shows as 3:05, and the seek bar's max is in
		// milliseconds.
		assertEquals("3:05", text(R.id.textViewDuration));
		assertEquals(185000, ((SeekBar) activity.findViewById(R.id.seekBar)).getMax());
		assertEquals(android.R.drawable.ic_media_pause, playIcon());
	}

	@Test
	public void nextPlaysTheFollowingAndWrapsToTheFirst() {
		shadowOf(list).performItemClick(94);
		click(R.id.imageButton_next);
		assertPlaying(95);

		click(R.id.imageButton_next);
		assertPlaying(0);
		assertEquals("1:05", text(R.id.textViewDuration));
		assertEquals(65000, ((SeekBar) activity.findViewById(R.id.seekBar)).getMax());
	}

	@Test
	public void prevPlaysThePreviousAndWrapsToTheLast() {
		shadowOf(list).performItemClick(1);
		click(R.id.imageButton_prev);
		assertPlaying(0);
		assertEquals("1:05", text(R.id.textViewDuration));

		click(R.id.imageButton_prev);
		assertPlaying(95);
		assertEquals("3:05", text(R.id.textViewDuration));
	}

	@Test
	public void playStartsPausesAndResumes() {
		click(R.id.imageButton_play);
		assertPlaying(0);
		assertEquals(android.R.drawable.ic_media_pause, playIcon());

		click(R.id.imageButton_play);
		assertEquals(State.PAUSED, player.getState());
		assertEquals(android.R.drawable.ic_media_play, playIcon());

		click(R.id.imageButton_play);
		assertPlaying(0);
		assertEquals(android.R.drawable.ic_media_pause, playIcon());
	}

	@Test
	public void seekMovesPlaybackAndShowsThePickedTime() {
		shadowOf(list).performItemClick(3);
		SeekBar seekBar = activity.findViewById(R.id.seekBar);
		// This is a tap at the bar's centre. Padding keeps the mapped value from being exactly
		// half of 185000, so the test only requires more than 60000.
		float x = seekBar.getWidth() / 2f, y = seekBar.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
		idle(0);

		int picked = seekBar.getProgress();
		assertTrue(picked > 60000);
		assertEquals(picked, player.getCurrentPositionRaw());
		assertEquals(activity.milliSecondsToTimer(picked), text(R.id.textViewCurrentTime));
	}

	@Test
	public void progressFollowsPlayback() throws InterruptedException {
		shadowOf(list).performItemClick(0);
		// Row 0 lasts 65000 ms. Idling 3000 ms moves the shadow player's clock, and awaitProgress
		// waits for the polling thread to carry that into the bar.
		idle(3000);
		awaitProgress(3000);

		idle(1000);
		// After one more second the player is near 4000 ms, but the label may still show the
		// previous poll, so both 0:03 and 0:04 pass.
		assertTrue(text(R.id.textViewCurrentTime).matches("0:0[34]"));

		// A longer episode is followed past the first one's length of 1:05.
		click(R.id.imageButton_next);
		// Row 1 lasts 185000 ms. A SeekBar clamps progress to its max, so reaching 70000 shows
		// that the max was raised from row 0's 65000.
		idle(70000);
		awaitProgress(70000);
		idle(30000);
		awaitProgress(100000);
	}

	@Test
	public void everyThirdPickShowsAnInterstitialAndClosingLoadsTheNext() {
		shadowOf(list).performItemClick(0);
		shadowOf(list).performItemClick(1);
		assertNull(ShadowDialog.getLatestDialog());

		shadowOf(list).performItemClick(2);
		Dialog ad = ShadowDialog.getLatestDialog();
		assertTrue(ad.isShowing());
		// The stub's show() clears the loaded flag, so another ad is ready only after a new
		// loadAd.
		assertFalse(activity.mInterstitialAd.isLoaded());

		((AlertDialog) ad).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle(0);
		assertFalse(ad.isShowing());
		assertTrue(activity.mInterstitialAd.isLoaded());
	}

	@Test
	public void backStopsPlaybackAndCloses() throws InterruptedException {
		shadowOf(list).performItemClick(4);
		// An activity acts on the back key at its up event, after the down event, so both events
		// are sent.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

		assertEquals(State.STOPPED, player.getState());
		assertTrue(activity.isFinishing());

		// Destroying the screen frees the player and ends the polling thread.
		controller.pause().stop().destroy();
		// join returns as soon as the thread ends, or after 2 s at most, and isAlive then shows
		// which of the two happened.
		activity.updateSeekBar.join(2000);
		assertEquals(State.END, player.getState());
		assertFalse(activity.updateSeekBar.isAlive());
	}

	@Test
	public void milliSecondsToTimerShowsHoursOnlyWhenThereAreAny() {
		// 65000 ms is 1 min 5 s. 3725000 ms is 1 h 2 min 5 s, and there the minutes stay unpadded.
		// A negative value gives 0:00.
		assertEquals("1:05", activity.milliSecondsToTimer(65000));
		assertEquals("1:2:05", activity.milliSecondsToTimer(3725000));
		assertEquals("0:00", activity.milliSecondsToTimer(-1));
	}

	@Test
	public void anUnreachableStreamLeavesTheOthersPlaying() {
		// setDataSource on row 5's URL now throws IOException. The activity must stay open and
		// leave the player not started, and row 6 must still play afterwards.
		ShadowMediaPlayer.addException(DataSource.toDataSource(activity.songs_urls[5]), new IOException("unreachable"));
		shadowOf(list).performItemClick(5);
		assertFalse(activity.isFinishing());
		assertNotEquals(State.STARTED, player.getState());

		shadowOf(list).performItemClick(6);
		assertPlaying(6);
	}
}
