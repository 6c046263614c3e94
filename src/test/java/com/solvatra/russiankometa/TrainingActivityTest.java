/*
 * Checks the quiz screen reached from the main screen's training button. After the info panel, a
 * Russian item stands in the centre and eight answer slots hold the right answer among
 * distractors. Tapping a slot plays the asked item's sound and tints that slot green or red. When
 * the sound ends the tint clears; a right answer moves to the next question and a wrong one keeps
 * it. Letter buttons ask a letter among pronunciations, and the level button switches to random
 * words.
 */
package com.solvatra.russiankometa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.solvatra.russiankometa.util.Dictionary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TrainingActivityTest extends AppTest {

	/**
	 * LABELS[i] and IMAGES[i] are the text and the background of the same slot i.
	 */
	private static final int[] LABELS = {R.id.wordLabel1, R.id.wordLabel2, R.id.wordLabel3, R.id.wordLabel4,
			R.id.wordLabel5, R.id.wordLabel6, R.id.wordLabel7, R.id.wordLabel8};
	private static final int[] IMAGES = {R.id.wordImage1, R.id.wordImage2, R.id.wordImage3, R.id.wordImage4,
			R.id.wordImage5, R.id.wordImage6, R.id.wordImage7, R.id.wordImage8};

	/**
	 * Returns the quiz on letter 0, the Комета entry, with no answer tapped yet.
	 */
	private static TrainingActivity quiz() {
		MainActivity main = launch();
		tap(main, R.id.training_button);
		TrainingActivity training = (TrainingActivity) next(main);
		tap(training, R.id.infoView);
		return training;
	}

	/** The answer slots holding the right answer; every other slot must hold a distractor. */
	private static List<Integer> slotsOf(TrainingActivity training, String answer) {
		// Matches by exact text, so a distractor equal to the answer is counted too; callers that
		// need a single slot assert the size.
		List<Integer> slots = new ArrayList<Integer>();
		for (int i = 0; i < LABELS.length; i++)
			if (text(training, LABELS[i]).equals(answer))
				slots.add(i);
		return slots;
	}

	private static List<String> allEnglish() {
		List<String> english = new ArrayList<String>();
		for (Dictionary.Letter letter : letters())
			for (Dictionary.Word word : letter.getWords())
				english.add(word.getEnglish());
		return english;
	}

	@Test
	public void startShowsInstructionsThenLetterZeroWithEnglishDistractors() {
		MainActivity main = launch();
		tap(main, R.id.training_button);
		TrainingActivity training = (TrainingActivity) next(main);
		assertEquals(View.VISIBLE, training.findViewById(R.id.infoView).getVisibility());
		assertEquals(View.INVISIBLE, training.findViewById(R.id.training_view).getVisibility());
		assertEquals("Check out your knowledge!", text(training, R.id.textView1));

		tap(training, R.id.infoView);
		assertEquals(View.VISIBLE, training.findViewById(R.id.training_view).getVisibility());
		assertEquals("Комета", text(training, R.id.wordLabelCenter));
		// "ko(me)ta" is asked among English words, not among the letters' pronunciations.
		List<Integer> right = slotsOf(training, "ko(me)ta");
		// Exactly one slot holds the answer, and every other slot holds some word's English.
		assertEquals(1, right.size());
		List<String> english = allEnglish();
		for (int i = 0; i < LABELS.length; i++)
			if (i != right.get(0))
				assertTrue(english.contains(text(training, LABELS[i])));
	}

	@Test
	public void rightAnswerTurnsGreenThenTheNextQuestionComes() throws Exception {
		TrainingActivity training = quiz();
		int right = slotsOf(training, "ko(me)ta").get(0);
		tap(training, LABELS[right]);
		assertPlaying("kometa", training);
		// The tint lasts while the sound plays; endSound ends it.
		assertEquals(R.drawable.text_bg_green, image(training.findViewById(IMAGES[right])));

		endSound();
		assertEquals(R.drawable.text_bg, image(training.findViewById(IMAGES[right])));
		assertEquals("звезда", text(training, R.id.wordLabelCenter));
		assertTrue(slotsOf(training, "star").size() >= 1);
	}

	@Test
	public void wrongAnswerTurnsRedAndTheQuestionStays() throws Exception {
		TrainingActivity training = quiz();
		// Example: if the answer sits in slot 7, (7 + 1) % 8 = 0 and slot 0 is tapped. It is wrong
		// because the answer occupies exactly one slot.
		int wrong = (slotsOf(training, "ko(me)ta").get(0) + 1) % LABELS.length;
		tap(training, LABELS[wrong]);
		assertPlaying("kometa", training);
		assertEquals(R.drawable.text_bg_red, image(training.findViewById(IMAGES[wrong])));

		endSound();
		assertEquals(R.drawable.text_bg, image(training.findViewById(IMAGES[wrong])));
		// A wrong answer leaves the same question in place.
		assertEquals("Комета", text(training, R.id.wordLabelCenter));
	}

	@Test
	public void letterButtonAsksItsLetterAmongPronunciations() {
		TrainingActivity training = quiz();
		// Button 3 asks letter 3, since letter buttons are numbered from 1.
		car(training, 3).performClick();
		Dictionary.Letter asked = letters().get(3);
		assertEquals(asked.getRussian(), text(training, R.id.wordLabelCenter));
		assertEquals(R.drawable.car_3_s, image(car(training, 3)));
		List<String> pronunciations = new ArrayList<String>();
		for (Dictionary.Letter letter : letters())
			pronunciations.add(letter.getPronunciation());
		assertTrue(slotsOf(training, asked.getPronunciation()).size() >= 1);
		// Every slot, the right one included, holds some letter's pronunciation.
		for (int label : LABELS)
			assertTrue(pronunciations.contains(text(training, label)));
	}

	@Test
	public void levelTwoAsksRandomWordsAfterARightAnswer() {
		TrainingActivity training = quiz();
		tap(training, R.id.level_button);
		assertEquals(R.drawable.down_butt_level2_s, image(training.findViewById(R.id.level_button)));
		for (int i = 0; i < 3; i++) {
			// A word index of -1 means the letter's own entry is asked; letter 0's entry is
			// answered by ko(me)ta.
			String english = training.m_actWord == -1 ? "ko(me)ta"
					: letters().get(training.m_actLetter).getWords().get(training.m_actWord).getEnglish();
			tap(training, LABELS[slotsOf(training, english).get(0)]);
			endSound();
			// At level two the next question is a word, so m_actWord is a valid index here.
			Dictionary.Word asked = letters().get(training.m_actLetter).getWords().get(training.m_actWord);
			assertEquals(asked.getRussian(), text(training, R.id.wordLabelCenter));
			assertTrue(slotsOf(training, asked.getEnglish()).size() >= 1);
		}
		tap(training, R.id.level_button);
		// A second tap toggles back to level one.
		assertEquals(R.drawable.down_butt_level1_s, image(training.findViewById(R.id.level_button)));
	}

	@Test
	public void learningButtonReturnsToTheMainScreen() {
		TrainingActivity training = quiz();
		tap(training, R.id.learning_button);
		// The screen finishes itself, which returns to the main screen beneath it.
		assertTrue(training.isFinishing());
	}

	@Test
	public void appsButtonOpensTheOtherAppsList() {
		TrainingActivity training = quiz();
		tap(training, R.id.bj_button);
		assertTrue(next(training) instanceof BJListActivity);
	}
}
