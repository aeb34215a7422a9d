/*
 * Streams one of 96 remote audio tracks picked from a list, with previous, next and play/pause
 * buttons, a seek bar, time labels, a banner ad and interstitial ads. onCreate builds everything,
 * and all playback goes through one shared MediaPlayer, whose track is chosen by the row index
 * held in counter. A list pick, next, previous or play each runs reset, setDataSource, prepare and
 * start, then sets the seek bar maximum and the duration label. Whichever of a list pick or play
 * first reaches start() also launches a polling thread, which copies the position into
 * currentPosition and the seek bar twice a second through the UI thread. A one-second timer that
 * restarts itself shows currentPosition. onDestroy interrupts the thread, cancels the timer and
 * releases the player.
 */
package fenrelin.kamil1.filmee;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

public class MainActivity extends Activity implements View.OnClickListener {
	 /**
	  * Row titles for the label under the player, read as songs_title[counter]. All 96 slots start
	  * empty, and the loop in onCreate fills them from songs_name, so they are blank before that
	  * loop runs.
	  */
	 public String[] songs_title =  { "", "", "", "", "",
	                       "", "", "", "", "",
	                       "", "", "", "", "",
	                       "", "", "", "", "",
	                       "", "", "", "", "",
	                       "", "", "", "", "",
	                       "", "", "", "", "",
	                       "", "", "", "", "",
	                       "", "", "", "", "",
	                       "", "", "", "", "",
	                       "", "", "", "", "",
	                       "", "", "", "", "",
	                       "", "", "", "", "",
	                       "", "", "", "", "",
	                       "", "", "", "", "",
	                       "", "", "", "", "",
	                       "", "", "", "", "",
	                       "", "", "", "", "",
	                       "", "", "", "", "",
	                       ""};  
	 
	 /**
	  * A single interstitial, loaded first in onCreate. It is loaded again by
	  * requestNewInterstitial after each close and after each show by next, previous or play.
	  */
	 InterstitialAd mInterstitialAd;
	  /**
	   * Seek bar whose maximum is set to the track duration in milliseconds, so a progress value
	   * is a playback position that can be passed straight to seekTo.
	   */
	  SeekBar sb;
	   /**
	    * Built in onCreate but started only once, guarded by up, because a Java Thread can't be
	    * started twice.
	    */
	   Thread updateSeekBar;
	   /**
	    * One-second countdown that restarts itself in onFinish, so it ticks about once a second
	    * until onBackPressed or onDestroy cancels it.
	    */
	   CountDownTimer timer;

	
	 /**
	  * Playback source for each list row, read by index as songs_urls[counter]. It must stay
	  * index-aligned with songs_name and songs_title: all three hold 96 entries, and the 24 URLs repeat
	  * four times, so rows 1, 25, 49 and 73 play the same stream.
	  */
	 final String[] songs_urls = {"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Turk-Instrumental/03.Turkish%20Music%20Piste%2003.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Turk-Instrumental/04.Turki%20Music%20Piste%2004.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Turk-Instrumental/05.Turkish%20Music%20Piste%2005.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Turk-Instrumental/07.Turkish%20Music%20Piste%2007.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Turk-Instrumental/02.Turkish%20Music%20Piste%2002.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Turk-Instrumental/10.Turkish%20Music%20Piste%2010.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Turk-Instrumental/08.Turkish%20Music%20Piste%2008.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Turk-Instrumental/06.Turkish%20Music%20Piste%2006.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Turk-Instrumental/09.Turkish%20Music%20Piste%2009.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Turk-Instrumental/01.Turkish%20Music%20Piste%2001.mp3",
			"http://srv88.maghrebspace.net/62234/805794e952bf95afbc4d115e6d15c287/___www_maghrebspace_net__18032015183705145Gokhan%20ozen.mp3",
			"http://srv88.maghrebspace.net/62234/805794e952bf95afbc4d115e6d15c287/___www_maghrebspace_net__18032015183429118Gokhan%20ozen.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Instrumental/Intrumental%20track%2006.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Instrumental/Intrumental%20track%2002.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Instrumental/Intrumental%20track%2004.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Instrumental/Intrumental%20track%2009.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Instrumental/Intrumental%20track%2003.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Guitar/Guitar%20Track%2002.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Guitar/Guitar%20Track%2003.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Guitar/Guitar%20Track%2004.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Guitar/Guitar%20Track%2001.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Guitar/Guitar%20Track%2005.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Best-Love-Songs-2016/39.%20MoVoX%20-%20Lolly%20Drawings.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Best-Love-Songs-2016/25.%20Jonathan%20Wilton%20-%20Guitars%20Groove%20Piano.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Turk-Instrumental/03.Turkish%20Music%20Piste%2003.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Turk-Instrumental/04.Turki%20Music%20Piste%2004.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Turk-Instrumental/05.Turkish%20Music%20Piste%2005.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Turk-Instrumental/07.Turkish%20Music%20Piste%2007.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Turk-Instrumental/02.Turkish%20Music%20Piste%2002.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Turk-Instrumental/10.Turkish%20Music%20Piste%2010.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Turk-Instrumental/08.Turkish%20Music%20Piste%2008.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Turk-Instrumental/06.Turkish%20Music%20Piste%2006.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Turk-Instrumental/09.Turkish%20Music%20Piste%2009.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Turk-Instrumental/01.Turkish%20Music%20Piste%2001.mp3",
			"http://srv88.maghrebspace.net/62234/805794e952bf95afbc4d115e6d15c287/___www_maghrebspace_net__18032015183705145Gokhan%20ozen.mp3",
			"http://srv88.maghrebspace.net/62234/805794e952bf95afbc4d115e6d15c287/___www_maghrebspace_net__18032015183429118Gokhan%20ozen.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Instrumental/Intrumental%20track%2006.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Instrumental/Intrumental%20track%2002.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Instrumental/Intrumental%20track%2004.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Instrumental/Intrumental%20track%2009.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Instrumental/Intrumental%20track%2003.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Guitar/Guitar%20Track%2002.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Guitar/Guitar%20Track%2003.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Guitar/Guitar%20Track%2004.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Guitar/Guitar%20Track%2001.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Guitar/Guitar%20Track%2005.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Best-Love-Songs-2016/39.%20MoVoX%20-%20Lolly%20Drawings.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Best-Love-Songs-2016/25.%20Jonathan%20Wilton%20-%20Guitars%20Groove%20Piano.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Turk-Instrumental/03.Turkish%20Music%20Piste%2003.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Turk-Instrumental/04.Turki%20Music%20Piste%2004.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Turk-Instrumental/05.Turkish%20Music%20Piste%2005.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Turk-Instrumental/07.Turkish%20Music%20Piste%2007.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Turk-Instrumental/02.Turkish%20Music%20Piste%2002.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Turk-Instrumental/10.Turkish%20Music%20Piste%2010.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Turk-Instrumental/08.Turkish%20Music%20Piste%2008.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Turk-Instrumental/06.Turkish%20Music%20Piste%2006.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Turk-Instrumental/09.Turkish%20Music%20Piste%2009.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Turk-Instrumental/01.Turkish%20Music%20Piste%2001.mp3",
			"http://srv88.maghrebspace.net/62234/805794e952bf95afbc4d115e6d15c287/___www_maghrebspace_net__18032015183705145Gokhan%20ozen.mp3",
			"http://srv88.maghrebspace.net/62234/805794e952bf95afbc4d115e6d15c287/___www_maghrebspace_net__18032015183429118Gokhan%20ozen.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Instrumental/Intrumental%20track%2006.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Instrumental/Intrumental%20track%2002.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Instrumental/Intrumental%20track%2004.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Instrumental/Intrumental%20track%2009.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Instrumental/Intrumental%20track%2003.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Guitar/Guitar%20Track%2002.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Guitar/Guitar%20Track%2003.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Guitar/Guitar%20Track%2004.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Guitar/Guitar%20Track%2001.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Guitar/Guitar%20Track%2005.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Best-Love-Songs-2016/39.%20MoVoX%20-%20Lolly%20Drawings.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Best-Love-Songs-2016/25.%20Jonathan%20Wilton%20-%20Guitars%20Groove%20Piano.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Turk-Instrumental/03.Turkish%20Music%20Piste%2003.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Turk-Instrumental/04.Turki%20Music%20Piste%2004.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Turk-Instrumental/05.Turkish%20Music%20Piste%2005.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Turk-Instrumental/07.Turkish%20Music%20Piste%2007.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Turk-Instrumental/02.Turkish%20Music%20Piste%2002.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Turk-Instrumental/10.Turkish%20Music%20Piste%2010.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Turk-Instrumental/08.Turkish%20Music%20Piste%2008.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Turk-Instrumental/06.Turkish%20Music%20Piste%2006.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Turk-Instrumental/09.Turkish%20Music%20Piste%2009.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Turk-Instrumental/01.Turkish%20Music%20Piste%2001.mp3",
			"http://srv88.maghrebspace.net/62234/805794e952bf95afbc4d115e6d15c287/___www_maghrebspace_net__18032015183705145Gokhan%20ozen.mp3",
			"http://srv88.maghrebspace.net/62234/805794e952bf95afbc4d115e6d15c287/___www_maghrebspace_net__18032015183429118Gokhan%20ozen.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Instrumental/Intrumental%20track%2006.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Instrumental/Intrumental%20track%2002.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Instrumental/Intrumental%20track%2004.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Instrumental/Intrumental%20track%2009.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Instrumental/Intrumental%20track%2003.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Guitar/Guitar%20Track%2002.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Guitar/Guitar%20Track%2003.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Guitar/Guitar%20Track%2004.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Guitar/Guitar%20Track%2001.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Guitar/Guitar%20Track%2005.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Best-Love-Songs-2016/39.%20MoVoX%20-%20Lolly%20Drawings.mp3",
			"http://hibamp3.com/mp3-down.php?file=music/mp3/Music%20Douce%20Instrumental/Best-Love-Songs-2016/25.%20Jonathan%20Wilton%20-%20Guitars%20Groove%20Piano.mp3"
			};

	/**
	 * Labels shown in the ListView, one per row, each ending with its 1-based row number from 1 to
	 * 96. The adapter uses this array, so its order defines the click positions used to index
	 * songs_urls.
	 */
	final String[] songs_name = {"\u0627\u0644\u062d\u0644\u0642\u0629  1", "\u0627\u0644\u062d\u0644\u0642\u0629  2", "\u0627\u0644\u062d\u0644\u0642\u0629  3", "\u0627\u0644\u062d\u0644\u0642\u0629  4", "\u0627\u0644\u062d\u0644\u0642\u0629  5",
			"\u0627\u0644\u062d\u0644\u0642\u0629  6", "\u0627\u0644\u062d\u0644\u0642\u0629  7", "\u0627\u0644\u062d\u0644\u0642\u0629  8", 
			"\u0627\u0644\u062d\u0644\u0642\u0629  9", "\u0627\u0644\u062d\u0644\u0642\u0629  10", "\u0627\u0644\u062d\u0644\u0642\u0629  11", "\u0627\u0644\u062d\u0644\u0642\u0629  12", 
			"\u0627\u0644\u062d\u0644\u0642\u0629  13", "\u0627\u0644\u062d\u0644\u0642\u0629  14", "\u0627\u0644\u062d\u0644\u0642\u0629  15", "\u0627\u0644\u062d\u0644\u0642\u0629  16",
			"\u0627\u0644\u062d\u0644\u0642\u0629  17", "\u0627\u0644\u062d\u0644\u0642\u0629  18", "\u0627\u0644\u062d\u0644\u0642\u0629  19", "\u0627\u0644\u062d\u0644\u0642\u0629  20", 
			"\u0627\u0644\u062d\u0644\u0642\u0629  21", "\u0627\u0644\u062d\u0644\u0642\u0629  22", "\u0627\u0644\u062d\u0644\u0642\u0629  23", "\u0627\u0644\u062d\u0644\u0642\u0629  24",
			"\u0627\u0644\u062d\u0644\u0642\u0629  25","\u0627\u0644\u062d\u0644\u0642\u0629 26", "\u0627\u0644\u062d\u0644\u0642\u0629  27", "\u0627\u0644\u062d\u0644\u0642\u0629  28",
			"\u0627\u0644\u062d\u0644\u0642\u0629  29", "\u0627\u0644\u062d\u0644\u0642\u0629  30", "\u0627\u0644\u062d\u0644\u0642\u0629  31", "\u0627\u0644\u062d\u0644\u0642\u0629  32",
			"\u0627\u0644\u062d\u0644\u0642\u0629  33", "\u0627\u0644\u062d\u0644\u0642\u0629  34", "\u0627\u0644\u062d\u0644\u0642\u0629  35", "\u0627\u0644\u062d\u0644\u0642\u0629  36",
			"\u0627\u0644\u062d\u0644\u0642\u0629  37", "\u0627\u0644\u062d\u0644\u0642\u0629  38", "\u0627\u0644\u062d\u0644\u0642\u0629  39", "\u0627\u0644\u062d\u0644\u0642\u0629  40",
			"\u0627\u0644\u062d\u0644\u0642\u0629  41", "\u0627\u0644\u062d\u0644\u0642\u0629  42", "\u0627\u0644\u062d\u0644\u0642\u0629  43", "\u0627\u0644\u062d\u0644\u0642\u0629  44",
			"\u0627\u0644\u062d\u0644\u0642\u0629  45", "\u0627\u0644\u062d\u0644\u0642\u0629  46", "\u0627\u0644\u062d\u0644\u0642\u0629  47", "\u0627\u0644\u062d\u0644\u0642\u0629  48",
			"\u0627\u0644\u062d\u0644\u0642\u0629  49", "\u0627\u0644\u062d\u0644\u0642\u0629  50", "\u0627\u0644\u062d\u0644\u0642\u0629  51", "\u0627\u0644\u062d\u0644\u0642\u0629  52",
			"\u0627\u0644\u062d\u0644\u0642\u0629  53", "\u0627\u0644\u062d\u0644\u0642\u0629  54", "\u0627\u0644\u062d\u0644\u0642\u0629  55", "\u0627\u0644\u062d\u0644\u0642\u0629  56",
			"\u0627\u0644\u062d\u0644\u0642\u0629  57", "\u0627\u0644\u062d\u0644\u0642\u0629  58", "\u0627\u0644\u062d\u0644\u0642\u0629  59", "\u0627\u0644\u062d\u0644\u0642\u0629  60",
			"\u0627\u0644\u062d\u0644\u0642\u0629  61", "\u0627\u0644\u062d\u0644\u0642\u0629  62", "\u0627\u0644\u062d\u0644\u0642\u0629  63", "\u0627\u0644\u062d\u0644\u0642\u0629  64",
			"\u0627\u0644\u062d\u0644\u0642\u0629  65", "\u0627\u0644\u062d\u0644\u0642\u0629  66", "\u0627\u0644\u062d\u0644\u0642\u0629  67", "\u0627\u0644\u062d\u0644\u0642\u0629  68", 
			"\u0627\u0644\u062d\u0644\u0642\u0629  69", "\u0627\u0644\u062d\u0644\u0642\u0629  70", "\u0627\u0644\u062d\u0644\u0642\u0629  71", "\u0627\u0644\u062d\u0644\u0642\u0629  72",
			"\u0627\u0644\u062d\u0644\u0642\u0629  73", "\u0627\u0644\u062d\u0644\u0642\u0629  74", "\u0627\u0644\u062d\u0644\u0642\u0629  75", "\u0627\u0644\u062d\u0644\u0642\u0629  76", 
			"\u0627\u0644\u062d\u0644\u0642\u0629  77", "\u0627\u0644\u062d\u0644\u0642\u0629  78", "\u0627\u0644\u062d\u0644\u0642\u0629  79", "\u0627\u0644\u062d\u0644\u0642\u0629  80",
			"\u0627\u0644\u062d\u0644\u0642\u0629  81", "\u0627\u0644\u062d\u0644\u0642\u0629  82", "\u0627\u0644\u062d\u0644\u0642\u0629  83", "\u0627\u0644\u062d\u0644\u0642\u0629  84", 
			"\u0627\u0644\u062d\u0644\u0642\u0629  85", "\u0627\u0644\u062d\u0644\u0642\u0629  86", "\u0627\u0644\u062d\u0644\u0642\u0629  87", "\u0627\u0644\u062d\u0644\u0642\u0629  88",
			"\u0627\u0644\u062d\u0644\u0642\u0629  89", "\u0627\u0644\u062d\u0644\u0642\u0629  90", "\u0627\u0644\u062d\u0644\u0642\u0629  91", "\u0627\u0644\u062d\u0644\u0642\u0629  92", 
			"\u0627\u0644\u062d\u0644\u0642\u0629  93", "\u0627\u0644\u062d\u0644\u0642\u0629  94", "\u0627\u0644\u062d\u0644\u0642\u0629  95", "\u0627\u0644\u062d\u0644\u0642\u0629  96"
			};
	
 
	/**
	 * Label that shows the title of the current row after each pick, next, previous or play.
	 */
	private TextView name;
	/**
	 * Index of the current row in songs_urls and songs_title, from 0 to songs_urls.length - 1.
	 * Next wraps 95 to 0 and previous wraps 0 to 95.
	 */
	private int counter = 0 ;
	/**
	 * Duration of the prepared track in milliseconds. It is stored after each start and used only
	 * to fill the duration label.
	 */
	private int total;
	/**
	 * Set to 1 until the polling thread has been started, then to 2, so the list-pick and play
	 * handlers call updateSeekBar.start() at most once between them.
	 */
	private int up = 1 ;
	
	   /**
	    * The single player behind every control. It is created in onCreate and released in
	    * onDestroy.
	    */
	   private MediaPlayer mediaPlayer;
	   private TextView txt_song_title;
	   
	/**
	 * totalDuration is written by the polling thread. currentPosition is written on the UI thread
	 * for it and read by the UI timer.
	 */
	public long totalDuration;
	/**
	 * Position in milliseconds that the timer formats into the current-time label. It stays 0
	 * until the polling thread runs.
	 */
	public int currentPosition;

	AudioManager audioManager ;
	
	/**
	 * Counts list picks since the last interstitial attempt and is compared with the
	 * ad_shows_every_X integer resource.
	 */
	int ad_counter = 0;


	/**
	 * Sets up the views, ads, player, list and handlers, and starts the time-label timer. Each
	 * handler captures local views, so none of this works before this method has run.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The layout must be inflated before any findViewById call below, or those lookups find
		// nothing.
		setContentView(R.layout.main);

		ImageButton btn_prev = findViewById(R.id.imageButton_prev);
		ImageButton btn_next = findViewById(R.id.imageButton_next);
		ImageButton btn_play = findViewById(R.id.imageButton_play);

		 name = findViewById(R.id.name);
		 

		final TextView textViewDuration = findViewById(R.id.textViewDuration);
		final TextView textViewCurrentTime = findViewById(R.id.textViewCurrentTime);
		
		// AdMob banner and interstitial
		    AdView mAdView = findViewById(R.id.adView);
		    AdRequest adRequest = new AdRequest.Builder()
		    .build();
		    // The banner is requested once here and isn't refreshed anywhere else in this class.
		    mAdView.loadAd(adRequest);  
		
		     mInterstitialAd = new InterstitialAd(this);
		     
		    // The ad unit id comes from a string resource, so it can be changed without touching
		    // code. setAdUnitId runs before the first load in requestNewInterstitial.
		    mInterstitialAd.setAdUnitId(getResources().getString(R.string.admob_intersitials));
		    
		    requestNewInterstitial();
			    
			// An interstitial can be shown only once per load, so a new one is requested after
			// each close. Without that, isLoaded() stays false after the first show.
			mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
			
				requestNewInterstitial();
			}
			});

		     sb = findViewById(R.id.seekBar) ;
		      
		   // Polls the playback position every 500 ms and moves the seek bar
		   updateSeekBar = new Thread(){
		      
		     @Override
		       public void run() {
		         // The duration is read once, when the thread starts. The loop runs until
		         // onDestroy interrupts the thread, so every later track is followed too.
		         totalDuration = mediaPlayer.getDuration();
		          currentPosition=0;
		            
		        // Runs until interrupt() from onDestroy stops it, either through this check or
		        // through the InterruptedException from sleep.
		        while(!isInterrupted()){
		            
		          try{
		               
		             // Polls twice a second. An interrupt ends the thread.
		             sleep(500);
		                // The player is queried on the UI thread, which makes every other call on
		                // it, so a query never falls inside a track change. The once-a-second timer
		                // displays currentPosition.
		                runOnUiThread(new Runnable() {
		                  @Override
		                  public void run() {
		                    // A runnable posted just before the screen is destroyed can run after
		                    // onDestroy has released the player. This check skips the player call
		                    // in that case.
		                    if (!MainActivity.this.isDestroyed()) {
		                      currentPosition = mediaPlayer.getCurrentPosition();
		                      sb.setProgress(currentPosition);
		                    }
		                  }
		                });
		               
		             }catch(InterruptedException e){
		                // sleep clears the interrupt flag when it throws, so the while check alone
		                // would not see the interrupt. Returning here is what ends the thread.
		                return;
		             } 
		        }
		      }  
		     
		    };
		    
			// The player must exist before updateSeekBar can start, because the thread's first
			// step reads mediaPlayer.
			mediaPlayer = new MediaPlayer(); // initialize it here
			// Plays through the music stream, so the device's media volume controls the level.
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);


			ListView lv = findViewById(R.id.lv);



			for (int i = 0; i < songs_urls.length ; i++)  { 
				// Replacing the whole URL with the name turns each entry into songs_name[i]. For i
				// = 0, songs_title[0] ends up equal to songs_name[0]. The loop runs to
				// songs_urls.length, so songs_title and songs_name must be at least that long or this
				// line throws ArrayIndexOutOfBoundsException.
				songs_title[i] = songs_urls[i].replace(songs_urls[i],songs_name[i]);

			}

		    	
			// The adapter is built from songs_name, so the clicked position equals the index into
			// songs_urls and songs_title.
			ListAdapter ayoubList  = new ArrayAdapter<String>(this,R.layout.text_style, R.id.tx, songs_name);       

			// Rows appear in songs_name order, so position 0 is the first label and plays
			// songs_urls[0].
			lv.setAdapter(ayoubList);


			sb.setMax(mediaPlayer.getDuration());
			
			// Dragging itself doesn't seek, because onProgressChanged is empty. The player seeks
			// when a touch starts and again when it ends. When the polling thread calls
			// setProgress, onProgressChanged receives fromUser false, and the empty body ignores
			// it.
			sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				   @Override
				   public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

				   }

				   @Override
				   public void onStartTrackingTouch(SeekBar seekBar) {
				      // Jumps to the progress value the bar has at the moment the touch starts.
				      mediaPlayer.seekTo(seekBar.getProgress());
				   }

				   @Override
				   public void onStopTrackingTouch(SeekBar seekBar) {
				      // Seeks to the final drag position, in milliseconds, because the bar's
				      // maximum is the track duration.
				      mediaPlayer.seekTo(seekBar.getProgress());
				      // Shows the progress just picked.
				      textViewCurrentTime.setText(milliSecondsToTimer(seekBar.getProgress()));
				      
				   }
				});
			 
			// Plays the tapped row. myItemInt is the row position in songs_name and indexes
			// songs_urls and songs_title directly.
			lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> myAdapter, View myView, int myItemInt, long mylng) {

					// The row is stored first so that a later next, previous or play continues
					// from it even if loading the stream fails below.
					counter = myItemInt;


			              try {
			                       // reset() returns the player to its idle state from any state,
			                       // which is the only state where setDataSource is accepted.
			                       mediaPlayer.reset();
			            	  mediaPlayer.setDataSource(songs_urls[myItemInt]);
			            	  
			             } catch (IllegalArgumentException e) {
			                  // Apart from IOException, a setDataSource failure is only printed
			                  // and execution falls through to prepare().
			                  e.printStackTrace();
			              } catch (SecurityException e) {
			                   e.printStackTrace();
			              } catch (IllegalStateException e) {
			                   e.printStackTrace();
			              } catch (IOException e) {
			                   e.printStackTrace();
			                   return;
			             } 

			             try {
			                   // prepare() is synchronous and returns only once the stream can
			                   // play. A stream that can't be loaded ends the pick here, before
			                   // start().
			                   mediaPlayer.prepare();
			             } catch (IllegalStateException e) {
			                  e.printStackTrace();
			             } catch (IOException e) {
			                   e.printStackTrace();
			                   return;
			            } 
			          // The play button switches to the pause icon before start(), so a later tap
			          // on it takes the pause branch.
			          btn_play.setBackgroundResource(android.R.drawable.ic_media_pause);
			          mediaPlayer.start();

			          // Matches the seek bar range to the new track. With a 240,000 ms track,
			          // progress 120,000 is the midpoint.
			          sb.setMax(mediaPlayer.getDuration());
			          
			          total = mediaPlayer.getDuration();
			    	   textViewDuration.setText(milliSecondsToTimer(total));

			           // On the first successful pick the polling thread starts and up becomes 2.
			           // Later picks skip this, because a second start() would throw
			           // IllegalThreadStateException.
			           if (up == 1) {
			           updateSeekBar.start();
			           up = 2 ;
			           }
			         
					// The label comes from songs_title at the same index that was just played.
					name.setText(songs_title[myItemInt]);
			        
			        // With ad_shows_every_X set to 3, for example, the third pick shows the
			        // interstitial if it has loaded, and the count returns to 0 whether or not an
			        // ad was shown.
			        ad_counter++;
			    	if(ad_counter >= getResources().getInteger(R.integer.ad_shows_every_X)){
			            if (mInterstitialAd.isLoaded()) {
			                mInterstitialAd.show();
			            }
			        	ad_counter = 0;
			        }
			}
			});

     
			
			//  Next Start
			
			btn_next.setOnClickListener(new View.OnClickListener() {
				
				// Advances one row and plays it, wrapping from the last row to the first. Each
				// press then shows the interstitial if it has loaded.
				@Override
				public void onClick(View v) {


					// With 96 URLs the limit is 95, so counter 94 advances to 95 and counter 95
					// takes the else branch back to 0.
					if(counter < (songs_urls.length -1 ))  {

						++counter;
						

			              try {
							// reset() must come before setDataSource because the player may be
							// playing, paused or completed. Any exception from reset() is
							// discarded.
							mediaPlayer.reset();
			              } catch (Exception e) {
			            	  
			              }
						try {
							mediaPlayer.setDataSource(songs_urls[counter]);
						 
						} catch (IllegalArgumentException e) {
							e.printStackTrace();
						} catch (SecurityException e) {
							e.printStackTrace();
						} catch (IllegalStateException e) {
							e.printStackTrace();
						} catch (IOException e) {
							e.printStackTrace();
							// A stream that can't be opened ends the press here, and the title
							// label and ad step below are skipped.
							return;
						}

						try {
							mediaPlayer.prepare();
						} catch (IllegalStateException e) {
							e.printStackTrace();
						} catch (IOException e) {
							e.printStackTrace();
							return;
						}
						 
						// Unlike a list pick, this path doesn't change the play button icon or
						// start the polling thread.
						mediaPlayer.start();

						  sb.setMax(mediaPlayer.getDuration());
						  
						  total = mediaPlayer.getDuration();
				    	  textViewDuration.setText(milliSecondsToTimer(total)); 
					} else {

						// Wraps from the last track back to the first.
						counter = 0 ;
						//  take back to the first
						try {
							mediaPlayer.reset();
			              } catch (Exception e) {
			            	  
			              }
						try {
							mediaPlayer.setDataSource(songs_urls[counter]);
							
						} catch (IllegalArgumentException e) {
							e.printStackTrace();
						} catch (SecurityException e) {
							e.printStackTrace();
						} catch (IllegalStateException e) {
							e.printStackTrace();
						} catch (IOException e) {
							e.printStackTrace();
							return;
						}

						try {
							mediaPlayer.prepare();
						} catch (IllegalStateException e) {
							e.printStackTrace();
						} catch (IOException e) {
							e.printStackTrace();
							return;
						}

						mediaPlayer.start();

						  sb.setMax(mediaPlayer.getDuration());
						  
						  total = mediaPlayer.getDuration();
				    	  textViewDuration.setText(milliSecondsToTimer(total)); 
											}
					// Runs after either branch unless a step above returned early on an
					// IOException. In that case counter already points at the new row while the
					// label still shows the old title.
					name.setText(songs_title[counter]);
					
					if (mInterstitialAd.isLoaded()) {
			            mInterstitialAd.show();
			            // A new interstitial is requested right after show(), in addition to the
			            // request made by onAdClosed when the ad is dismissed.
			            requestNewInterstitial();
			            
			        }

				}
			});

			// Next Finish
			

			// Prev Start

			btn_prev.setOnClickListener(new View.OnClickListener() {

				// Steps back one row and plays it, wrapping from the first row to the last. Each
				// press then shows the interstitial if it has loaded.
				@Override
				public void onClick(View v) {

					// Counter 1 steps back to 0, and counter 0 takes the else branch to 95.
					if(counter > 0)  {

						--counter ;

			              try {
							mediaPlayer.reset();
			              } catch (Exception e) {
			            	  
			              }
						try {
							mediaPlayer.setDataSource(songs_urls[counter]);
							
						} catch (IllegalArgumentException e) {
							e.printStackTrace();
						} catch (SecurityException e) {
							e.printStackTrace();
						} catch (IllegalStateException e) {
							e.printStackTrace();
						} catch (IOException e) {
							e.printStackTrace();
							return;
						}

						try {
							mediaPlayer.prepare();
						} catch (IllegalStateException e) {
							e.printStackTrace();
						} catch (IOException e) {
							e.printStackTrace();
							return;
						}

						mediaPlayer.start();

						  sb.setMax(mediaPlayer.getDuration());
						  
						  total = mediaPlayer.getDuration();
				    	   textViewDuration.setText(milliSecondsToTimer(total));



					}
					else {

						// The last index is songs_urls.length - 1, which is 95 with 96 entries.
						counter = (songs_urls.length -1) ;


						try {
							mediaPlayer.reset();
			              } catch (Exception e) {
			            	  
			              }
						try {
							mediaPlayer.setDataSource(songs_urls[counter]);
							
						} catch (IllegalArgumentException e) {
							e.printStackTrace();
						} catch (SecurityException e) {
							e.printStackTrace();
						} catch (IllegalStateException e) {
							e.printStackTrace();
						} catch (IOException e) {
							e.printStackTrace();
							return;
						}

						try {
							mediaPlayer.prepare();
						} catch (IllegalStateException e) {
							e.printStackTrace();
						} catch (IOException e) {
							e.printStackTrace();
							return;
						}

						mediaPlayer.start();

						  sb.setMax(mediaPlayer.getDuration());
						  
						  total = mediaPlayer.getDuration();
				    	   textViewDuration.setText(milliSecondsToTimer(total));
						  


					}       
					// Shows the title for the row now held in counter, reached only when no
					// IOException return happened above.
					name.setText(songs_title[counter]);
					if (mInterstitialAd.isLoaded()) {
			            mInterstitialAd.show();
			            requestNewInterstitial();
			            
			        }

				}
			});

			// Prev finish
			

			// Play start
			btn_play.setOnClickListener(new View.OnClickListener() {

				// Toggles playback. It pauses a playing track, otherwise it loads and starts the
				// track at counter.
				@Override
				public void onClick(View v) {

					// isPlaying() is false while paused, after completion and on a fresh player,
					// so all three cases go to the else branch.
					if (mediaPlayer.isPlaying()) {

						btn_play.setBackgroundResource(android.R.drawable.ic_media_play);
						mediaPlayer.pause();
					} else {

						

						btn_play.setBackgroundResource(android.R.drawable.ic_media_pause);
						
						
						try {
							// On a fresh player this loads songs_urls[counter]. On a paused or
							// completed player, setDataSource and then prepare throw
							// IllegalStateException, which is caught and printed, so start() below
							// resumes the track already held.
							mediaPlayer.setDataSource(songs_urls[counter]);
						} catch (IllegalArgumentException e) {
							e.printStackTrace();
						} catch (SecurityException e) {
							e.printStackTrace();
						} catch (IllegalStateException e) {
							e.printStackTrace();
						} catch (IOException e) {
							e.printStackTrace();
							return;
						}

						try {
							mediaPlayer.prepare();
						} catch (IllegalStateException e) {
							e.printStackTrace();
						} catch (IOException e) {
							e.printStackTrace();
							return;
						}

						// Starts the first track or resumes the paused one. A completed track
						// starts again from the beginning.
						mediaPlayer.start();
						  sb.setMax(mediaPlayer.getDuration());
						  
						  total = mediaPlayer.getDuration();
				    	  textViewDuration.setText(milliSecondsToTimer(total));
				    	

						  
				           // Shares the up guard with the list-pick handler, so the polling thread
				           // starts at most once, whichever handler plays first.
				           if (up == 1) {
				           updateSeekBar.start();
				           up = 2 ;
				           }
						
					}
					// Runs on both branches, so pausing also rewrites the label with the title at
					// counter.
					name.setText(songs_title[counter]);
					
					if (mInterstitialAd.isLoaded()) {
			            mInterstitialAd.show();
			            requestNewInterstitial();
			            
			        }
				}
			});
			
			// Play Finish

			
			
			 // Refreshes the current time label every second, restarting itself
			 timer=  new CountDownTimer(1000,1000) {
			     // Fires when the timer starts and about once a second while it counts down. It
			     // formats the position last stored by the polling thread, for example 0:00 before
			     // any playback.
			     @Override
			     public void onTick(long millisUntilFinished) {
			    
			         textViewCurrentTime.setText(milliSecondsToTimer(currentPosition));
			     }
			     @Override
			     public void onFinish() {
			        // Restarts the one-second countdown, which keeps the label updating until the
			        // timer is cancelled.
			        timer.start();
			     }
			  };
			    
			  // The timer starts with the screen, before any track plays, so the label shows 0:00
			  // until the polling thread writes a position.
			  timer.start();


			
	}

	/**
	 * Formats milliseconds as m:ss, or h:m:ss once an hour is reached. Only seconds are
	 * zero-padded. For example, 65,000 gives 1:05 and 3,725,000 gives 1:2:05.
	 */
	public String milliSecondsToTimer(long milliseconds) {
		String finalTimerString = "";
	    String secondsString = "";

	    // Convert total duration into time
	       int hours = (int)( milliseconds / (1000*60*60));
	       // Minutes are taken from what remains after whole hours. For 3,725,000, the remainder
	       // is 125,000, giving 2 minutes.
	       int minutes = (int)(milliseconds % (1000*60*60)) / (1000*60);
	       // Seconds are taken from what remains after whole minutes. For 125,000, the remainder
	       // is 5,000, giving 5 seconds.
	       int seconds = (int) ((milliseconds % (1000*60*60)) % (1000*60) / 1000);
	    // Add hours if there
	    if(hours > 0){
	      finalTimerString = hours + ":";
	    }

	    // Prepending 0 to seconds if it is one digit
	    if(seconds < 10){ 
	      secondsString = "0" + seconds;
	    }else{
	      secondsString = "" + seconds;}

	    finalTimerString = finalTimerString + minutes + ":" + secondsString;

	    // return timer string
	    return finalTimerString;
	   }
	
	
	/**
	 * Stops playback and the label timer, then lets the default back handling finish the screen.
	 * Finishing leads to onDestroy, which releases the player.
	 */
	@Override
	@SuppressLint("NewApi")
	public void onBackPressed() {
		
		mediaPlayer.stop();
		timer.cancel();

		super.onBackPressed();
		
	}

	/**
	 * Ends the polling thread and the timer and frees the player when the screen goes, on back,
	 * on leaving it or on rotation, so no player or thread outlives it.
	 */
	@Override
	protected void onDestroy() {
		// Interrupting the polling thread ends its loop, either at the loop check or through the
		// exception from sleep, so it doesn't post queries to a released player.
		updateSeekBar.interrupt();
		timer.cancel();
		// After release() the player can't be used again. Releasing last means the interrupted
		// thread and the cancelled timer are stopped first.
		mediaPlayer.release();
		super.onDestroy();
	}

	/**
	 * Required by the View.OnClickListener interface that this class implements. The buttons are
	 * given their own anonymous listeners in onCreate.
	 */
	@Override
	public void onClick(View v) {


	}

		/**
		 * Loads the next interstitial into mInterstitialAd. It is called from onCreate, from
		 * onAdClosed, and after each show in the next, previous and play handlers.
		 */
		private void requestNewInterstitial() {
	        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_DEVICE_HASH").build();
            mInterstitialAd.loadAd(adRequest);
		}
	
}
