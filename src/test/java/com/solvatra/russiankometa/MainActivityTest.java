/*
 * Drives the main screen through its modes. The menu buttons choose learning or pronunciation, and
 * a tap dismisses the info panel. The arrows, the 27 letter buttons and the random and autoplay
 * toggles then move through the dictionary's letters and words. The activity's player is checked
 * after each step. Sounds end only when endSound moves the clock, which is how autoplay is
 * stepped. Lifecycle tests drive the activity through pause, restart and destroy with an
 * ActivityController while a sound plays.
 */
package com.solvatra.russiankometa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.LinearLayout;

import com.solvatra.russiankometa.util.Dictionary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.FileDescriptor;
import java.util.ArrayList;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTest {

	/**
	 * Leaves the activity in learning mode on letter 0, with its sound started.
	 */
	private static MainActivity learning() {
		MainActivity main = launch();
		tap(main, R.id.learning_button);
		tap(main, R.id.infoView);
		return main;
	}

	@Test
	public void startShowsMenuAndLetterButtonsWithViewsHidden() {
		MainActivity main = launch();
		assertEquals(View.VISIBLE, main.findViewById(R.id.learning_button).getVisibility());
		assertEquals(R.drawable.top_butt_learn_n, image(main.findViewById(R.id.learning_button)));
		assertEquals(R.drawable.top_butt_pronun_n, image(main.findViewById(R.id.pronunciation_button)));
		assertEquals(R.drawable.top_butt_train_n, image(main.findViewById(R.id.training_button)));
		assertEquals(14, ((LinearLayout) main.findViewById(R.id.learning_top_letters)).getChildCount());
		assertEquals(13, ((LinearLayout) main.findViewById(R.id.learning_bottom_letters)).getChildCount());
		for (int n = 1; n <= 27; n++)
			assertEquals(drawable("car_" + n + "_n"), image(car(main, n)));
		assertEquals(View.INVISIBLE, main.findViewById(R.id.infoView).getVisibility());
		assertEquals(View.INVISIBLE, main.findViewById(R.id.learningView).getVisibility());
		// 28 letters but 27 buttons: letter 0 has no button, and button n stands for letter n.
		assertEquals(28, main.m_dict.getLetters().size());
	}

	@Test
	public void learningShowsInstructionsThenPlaysLetterZero() throws Exception {
		MainActivity main = launch();
		tap(main, R.id.learning_button);
		assertEquals(R.drawable.top_butt_learn_s, image(main.findViewById(R.id.learning_button)));
		assertEquals(R.drawable.top_butt_pronun_n, image(main.findViewById(R.id.pronunciation_button)));
		assertEquals(View.VISIBLE, main.findViewById(R.id.infoView).getVisibility());
		assertEquals("Learn to read Russian letters!", text(main, R.id.textView1));

		tap(main, R.id.infoView);
		assertEquals(View.INVISIBLE, main.findViewById(R.id.infoView).getVisibility());
		assertEquals(View.VISIBLE, main.findViewById(R.id.learningView).getVisibility());
		assertEquals("Комета", text(main, R.id.centerTextView1));
		assertEquals("ko(me)ta", text(main, R.id.centerTextView2));
		assertPlaying("kometa", main);
	}

	@Test
	public void pronunciationShowsRussianUntilTheCentreIsTapped() throws Exception {
		MainActivity main = launch();
		tap(main, R.id.pronunciation_button);
		assertEquals(R.drawable.top_butt_pronun_s, image(main.findViewById(R.id.pronunciation_button)));
		assertEquals("Test your pronunciation!", text(main, R.id.textView1));
		tap(main, R.id.infoView);
		assertEquals("Комета", text(main, R.id.centerTextView1));
		// Pronunciation mode hides the pronunciation and plays nothing until the centre background
		// is tapped.
		assertEquals("", text(main, R.id.centerTextView2));
		assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(main.m_player).getState());

		tap(main, R.id.nav_right);
		assertEquals("звезда", text(main, R.id.centerTextView1));
		// The English is hidden as well, and moving with the arrows still plays nothing.
		assertEquals("", text(main, R.id.centerTextView3));
		assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(main.m_player).getState());
		tap(main, R.id.centerTextBGView);
		assertEquals("zvez-DA", text(main, R.id.centerTextView2));
		assertEquals("star", text(main, R.id.centerTextView3));
		assertPlaying("zvezda", main);
	}

	@Test
	public void arrowsStepThroughLettersAndWordsInOrder() throws Exception {
		MainActivity main = learning();
		tap(main, R.id.nav_right);
		assertEquals("звезда", text(main, R.id.centerTextView1));
		assertEquals("star", text(main, R.id.centerTextView3));
		assertPlaying("zvezda", main);
		tap(main, R.id.nav_right);
		assertEquals("А а", text(main, R.id.centerTextView1));
		assertEquals(R.drawable.car_1_s, image(car(main, 1)));
		assertPlaying("letter_a", main);

		// Left from a letter lands on the previous letter's last word, and the button goes back.
		tap(main, R.id.nav_right);
		tap(main, R.id.nav_left);
		tap(main, R.id.nav_left);
		assertEquals("звезда", text(main, R.id.centerTextView1));
		assertEquals(R.drawable.car_1_n, image(car(main, 1)));
		tap(main, R.id.nav_left);
		assertEquals("Комета", text(main, R.id.centerTextView1));
		// On letter 0 there is nothing before it, so left leaves the screen unchanged.
		tap(main, R.id.nav_left);
		assertEquals("Комета", text(main, R.id.centerTextView1));
	}

	@Test
	public void rightFromTheLastWordOfTheLastLetterStays() throws Exception {
		MainActivity main = learning();
		List<Dictionary.Word> words = letters().get(27).getWords();
		car(main, 27).performClick();
		// The first tap reaches word 0 and words.size() - 1 more reach the last word, so the final
		// tap tries to go past the end.
		for (int i = 0; i <= words.size(); i++)
			tap(main, R.id.nav_right);
		assertEquals(words.get(words.size() - 1).getRussian(), text(main, R.id.centerTextView1));
		assertEquals(R.drawable.car_27_s, image(car(main, 27)));
		assertPlaying(words.get(words.size() - 1).getWave(), main);
	}

	@Test
	public void letterButtonJumpsToItsLetter() throws Exception {
		MainActivity main = learning();
		car(main, 5).performClick();
		assertEquals(letters().get(5).getRussian(), text(main, R.id.centerTextView1));
		assertEquals(letters().get(5).getPronunciation(), text(main, R.id.centerTextView2));
		assertEquals(R.drawable.car_5_s, image(car(main, 5)));
		// Only the chosen button shows its selected image; the others return to normal.
		assertEquals(R.drawable.car_1_n, image(car(main, 1)));
		assertPlaying(letters().get(5).getWave(), main);
	}

	@Test
	public void randomMakesTheArrowsPickWords() {
		MainActivity main = learning();
		tap(main, R.id.random_button);
		assertEquals(R.drawable.down_butt_rand_s, image(main.findViewById(R.id.random_button)));
		// Random picks are not fixed, so each step checks only that a word is shown and that its
		// English matches the indices the activity reports.
		for (int i = 0; i < 5; i++) {
			tap(main, R.id.nav_right);
			assertTrue(main.m_actWord >= 0);
			assertEquals(letters().get(main.m_actLetter).getWords().get(main.m_actWord).getEnglish(), text(main, R.id.centerTextView3));
		}
		tap(main, R.id.random_button);
		assertEquals(R.drawable.down_butt_rand_n, image(main.findViewById(R.id.random_button)));
		// With random off the arrows step in order again, so left moves from the current word to
		// the one before it in the same letter.
		int letter = main.m_actLetter, word = main.m_actWord;
		tap(main, R.id.nav_left);
		assertEquals(letter, main.m_actLetter);
		assertEquals(word - 1, main.m_actWord);
	}

	@Test
	public void autoplayPlaysEachNextItemUntilSwitchedOff() throws Exception {
		MainActivity main = learning();
		// Switching autoplay on also moves ahead at once: the next item, звезда, is shown and
		// played.
		tap(main, R.id.autoplay_button);
		assertEquals(R.drawable.down_butt_auto_s, image(main.findViewById(R.id.autoplay_button)));
		assertEquals("звезда", text(main, R.id.centerTextView1));
		assertPlaying("zvezda", main);
		// The end of the sound advances to the next item and plays it.
		endSound();
		assertEquals("А а", text(main, R.id.centerTextView1));
		assertPlaying("letter_a", main);

		tap(main, R.id.autoplay_button);
		assertEquals(R.drawable.down_butt_auto_n, image(main.findViewById(R.id.autoplay_button)));
		// Once autoplay is off, the end of a sound neither advances nor starts another one.
		endSound();
		assertEquals("А а", text(main, R.id.centerTextView1));
		assertFalse(shadowOf(main.m_player).isReallyPlaying());
	}

	@Test
	public void autoplayStopsAtTheLastWordOfTheLastLetter() throws Exception {
		MainActivity main = learning();
		List<Dictionary.Word> words = letters().get(27).getWords();
		car(main, 27).performClick();
		tap(main, R.id.autoplay_button);
		// Autoplay starts on word 0. Each of the first words.size() - 1 sound ends steps one word
		// ahead. The last end finds no next item and turns autoplay off.
		for (int i = 0; i < words.size(); i++)
			endSound();
		assertEquals(words.get(words.size() - 1).getRussian(), text(main, R.id.centerTextView1));
		assertEquals(R.drawable.down_butt_auto_n, image(main.findViewById(R.id.autoplay_button)));
		assertFalse(main.m_autoplay);
	}

	@Test
	public void eachSoundClosesItsAssetFile() {
		List<FileDescriptor> opened = new ArrayList<>();
		// Records every descriptor handed to a player; the lambda runs each time a data source is
		// set.
		DataSource.setFileDescriptorTransform((fd, offset) -> {
			opened.add(fd);
			return "asset@" + offset;
		});
		MainActivity main = learning();
		tap(main, R.id.nav_right);
		// Two sounds are expected: letter 0 on entering learning and звезда after the arrow.
		assertEquals(2, opened.size());
		for (FileDescriptor fd : opened)
			assertFalse(fd.valid());
	}

	@Test
	public void autoplayPausesWhileTheTrainingScreenIsOpenAndGoesOnAfter() throws Exception {
		// Built through a controller instead of launch so the test can drive the lifecycle itself.
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity main = controller.get();
		tap(main, R.id.learning_button);
		tap(main, R.id.infoView);
		tap(main, R.id.autoplay_button);
		tap(main, R.id.training_button);
		// Pausing and stopping main mirrors what happens when the training screen covers it.
		controller.pause().stop();
		// A sound's time passes while main is stopped, but neither the item nor the player
		// advances.
		endSound();
		assertEquals("звезда", text(main, R.id.centerTextView1));
		assertFalse(main.m_player.isPlaying());

		// On return the interrupted item is played again, and autoplay goes on from it.
		controller.restart().resume();
		assertPlaying("zvezda", main);
		endSound();
		assertPlaying("letter_a", main);
		controller.pause().stop().destroy();
		// Destroying the activity releases the player, which leaves it in END.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(main.m_player).getState());
	}

	@Test
	public void trainingButtonOpensTheTrainingScreen() {
		MainActivity main = launch();
		tap(main, R.id.training_button);
		assertTrue(next(main) instanceof TrainingActivity);
	}

	@Test
	public void appsButtonOpensTheOtherAppsList() {
		MainActivity main = launch();
		tap(main, R.id.bj_down_button);
		assertTrue(next(main) instanceof BJListActivity);
	}
}
