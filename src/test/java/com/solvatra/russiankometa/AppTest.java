/*
 * Shared base for the Robolectric tests. Before each test it gives every media player a fixed
 * length of SOUND_MS and a data-source key built from the asset offset. Its helpers launch
 * activities, follow started intents, tap views, read texts and drawable ids, and check what an
 * activity's player holds. Tests chain them as launch, tap, next, and call endSound to move the
 * clock past one sound so completion callbacks fire.
 */
package com.solvatra.russiankometa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvatra.russiankometa.util.Dictionary;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

/**
 * Starts the app the way its launcher does and lets Robolectric, the host here, play the sounds:
 * every sound lasts SOUND_MS and is known by its asset's offset in the packaged apk.
 */
abstract class AppTest {
	static final int SOUND_MS = 100;

	@Before
	public void hostPlaysSounds() {
		// Every source lasts SOUND_MS, so advancing the clock by SOUND_MS always ends exactly one
		// sound.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(SOUND_MS, 0));
		// Each open yields a new descriptor, so the key uses only the offset; two opens of the
		// same asset then compare equal in assertPlaying.
		DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
	}

	static MainActivity launch() {
		return (MainActivity) start(RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.solvatra.russiankometa"));
	}

	/** Starts the activity an intent names, as Android does for a started intent. */
	static Activity start(Intent intent) {
		try {
			// The intent carries only a component class name; loading that class lets Robolectric
			// build the same activity type.
			Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			return Robolectric.buildActivity(type, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	static Activity next(Activity from) {
		// If nothing was started, the intent is null and start fails on getComponent.
		return start(shadowOf(from).getNextStartedActivity());
	}

	static List<Dictionary.Letter> letters() {
		return Dictionary.getInstance(RuntimeEnvironment.getApplication().getAssets()).getLetters();
	}

	static void tap(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}

	static String text(Activity activity, int id) {
		return text(activity.getWindow().getDecorView(), id);
	}

	static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	static int image(View view) {
		return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
	}

	static int drawable(String name) {
		return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "drawable", "com.solvatra.russiankometa");
	}

	/** Letter button n (1..27): 1..14 sit in the top row, 15..27 in the bottom row. */
	static View car(Activity activity, int n) {
		// Example: n = 14 gives child 13 of the top row; n = 15 gives child 0 of the bottom row.
		LinearLayout row = activity.findViewById(n < 15 ? R.id.learning_top_letters : R.id.learning_bottom_letters);
		return row.getChildAt(n < 15 ? n - 1 : n - 15);
	}

	/** The activity's own player (TrainingActivity keeps it private). */
	static MediaPlayer player(Activity activity) throws ReflectiveOperationException {
		// The lookup is by field name on the runtime class, so the activity's field must be called
		// m_player.
		Field field = activity.getClass().getDeclaredField("m_player");
		field.setAccessible(true);
		return (MediaPlayer) field.get(activity);
	}

	static void assertPlaying(String wave, Activity activity) throws Exception {
		MediaPlayer player = player(activity);
		// A fresh descriptor is opened here; it matches the player's source only through the
		// offset key set in hostPlaysSounds.
		AssetFileDescriptor afd = RuntimeEnvironment.getApplication().getAssets().openFd(wave + ".mp3");
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
		assertEquals(DataSource.toDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getDeclaredLength()),
				shadowOf(player).getDataSource());
	}

	static void endSound() {
		// Runs every main-looper task due within one sound, including the player's completion
		// callback.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SOUND_MS));
	}
}
