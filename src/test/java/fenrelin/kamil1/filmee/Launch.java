/*
 * Runs MainActivity once under Robolectric with native graphics and saves a picture of its screen.
 * The shadow media player is set up first: each new player gets a blank, zero-length source as
 * soon as it is created, and every other source is given 180000 ms, which is 3:00. After setup the
 * decor view is drawn into an ARGB bitmap, which is written as a PNG to target/screen.png, and the
 * file's absolute path is printed.
 */
package fenrelin.kamil1.filmee;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start here, where Robolectric is the host: run with {@code mvn -q test -Dtest=Launch}.
 * It does the device's part for the media player, opens MainActivity and renders its window to
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	@Test
	public void launch() throws Exception {
		// A device's player answers getDuration() before any data source; the streams get a length.
		DataSource blank = DataSource.toDataSource("blank");
		ShadowMediaPlayer.addMediaInfo(blank, new MediaInfo(0, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.doSetDataSource(blank));
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(180000, 0));

		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

		View window = activity.getWindow().getDecorView();
		Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(screen));
		File file = new File("target/screen.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the compressor ignores the quality value of 100.
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println(file.getAbsolutePath());
	}
}
