/*
 * Checks how the dictionary asset loads through the application's AssetManager. It expects 28
 * letters, each with its words. Every letter and every word must name an mp3 asset that opens.
 */
package com.solvatra.russiankometa.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.res.AssetManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {

	@Test
	public void rowsLandAsLettersAndTheirWords() {
		List<Dictionary.Letter> letters = Dictionary.getInstance(RuntimeEnvironment.getApplication().getAssets()).getLetters();
		assertEquals(28, letters.size());
		// The two title lines are skipped; the "comet" row starts letter 0.
		Dictionary.Letter comet = letters.get(0);
		assertEquals("Комета", comet.getRussian());
		assertEquals("ko(me)ta", comet.getPronunciation());
		assertEquals("kometa", comet.getWave());
		assertEquals("star", comet.getWords().get(0).getEnglish());
		// A row without English starts a letter; the rows after it are its words.
		Dictionary.Letter a = letters.get(1);
		assertEquals("А а", a.getRussian());
		assertEquals("letter_a", a.getWave());
		// Letter А а holds two words, and index 1 is автобус with all four fields filled.
		assertEquals(2, a.getWords().size());
		Dictionary.Word bus = a.getWords().get(1);
		assertEquals("автобус", bus.getRussian());
		assertEquals("av-TO-bus", bus.getPronunciation());
		assertEquals("bus", bus.getEnglish());
		assertEquals("avtobus", bus.getWave());
		assertEquals("Ю ю Я я", letters.get(27).getRussian());
	}

	@Test
	public void everyLetterHasWordsAndEveryRowHasItsSound() throws Exception {
		AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
		for (Dictionary.Letter letter : Dictionary.getInstance(assets).getLetters()) {
			// The failure message names the letter that has no words.
			assertFalse(letter.getRussian(), letter.getWords().isEmpty());
			// openFd throws when no such asset exists, failing the test, so no assertion is
			// needed.
			assets.openFd(letter.getWave() + ".mp3");
			for (Dictionary.Word word : letter.getWords())
				assets.openFd(word.getWave() + ".mp3");
		}
	}
}
