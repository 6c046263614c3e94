/*
 * Runs a quiz screen that shows a Russian letter or word in the centre and eight answer labels,
 * exactly one slot of which is filled with the correct pronunciation or English meaning. Tapping a
 * label plays the current item's audio and colours that label green or red. When playback
 * completes, a correct answer advances the quiz through next(). The shared position is m_actLetter
 * plus m_actWord, where -1 means the letter itself is being asked. Level 1 walks every word of
 * each letter in order and Level 2 jumps to random words; tapping a letter button restarts the
 * quiz at that letter.
 */
package com.solvatra.russiankometa;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvatra.russiankometa.util.Dictionary;
import com.solvatra.russiankometa.util.LetterButton;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

public class TrainingActivity extends Activity {

	/**
	 * Level 1 advances sequentially through letters and their words, while Level 2 picks a random
	 * letter and word after each correct answer.
	 */
	public static enum TrainingMode {EVLevel1, EVLevel2};
	
	TrainingMode m_mode = TrainingMode.EVLevel1;
	
	Dictionary m_dict;
	
	LinearLayout m_mainLayout;
	
	ImageView m_learningButton, m_levelButton, m_bjButton;
	
	View m_infoView, m_trainingView;
	
	TextView m_infoText1, m_infoText2;
	
	LinearLayout m_learningTopLetters, m_learningBottomLetters;
	
	ArrayList<LetterButton> m_letterButtons;
	
	ArrayList<ImageView> m_answerButtons;
	
	ArrayList<TextView> m_answerLabels;
	
	ImageView m_centerButton;
	TextView m_centerLabel;
	 
	LinearLayout m_learningTopLettersBack, m_learningBottomLettersBack;
	
	/**
	 * m_actLetter indexes m_dict.getLetters(); m_actWord indexes that letter's words, or is -1
	 * when the letter itself is the question.
	 */
	int m_actLetter = 0, m_actWord = -1;
	
	int m_width, m_height;
	
	/**
	 * Set when an answer is tapped and read in m_completionListener, which advances only if it is
	 * true.
	 */
	private boolean m_correctAnswer = false;
	
	/**
	 * Slot 0 to 7 of the answer lists that holds the correct text, chosen anew by every setTexts()
	 * call.
	 */
	int m_currentRightAnswer = 0;
		
	
	/**
	 * Tapping the instruction panel hides it and shows the quiz, starting again from letter 0 with
	 * no word.
	 */
	View.OnClickListener m_infoOnClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			initTraining();
		}
	};
	
	View.OnClickListener m_menuButtonsClickListener = new View.OnClickListener() {
		  
		@Override
		public void onClick(View v) {
		    switch (v.getId()) {
		    	// Closes this activity.
		    	case R.id.learning_button:
		    		Log.i("LOG", "Click Learning");
		    		finish();
		    	break;
		    	case R.id.level_button:
		    		Log.i("LOG", "Click Level");
		    		levelButtonClick();
		    	break;
		    }			
		  }
	};
	
	
	
	View.OnClickListener m_labelsOnClickListener = new View.OnClickListener() {
		  
		@Override
		public void onClick(View v) {
			// The current item's audio plays whichever label was tapped; the answer is judged only
			// afterwards, and next() waits for the completion callback.
			try {
				if(m_actWord == -1)
					playsound(m_dict.getLetters().get(m_actLetter).getWave());
				else
					playsound(m_dict.getLetters().get(m_actLetter).getWords().get(m_actWord).getWave());
			} catch (IOException e) {
				e.printStackTrace();
			}
			// Finds which slot was tapped by matching view ids, so the image at the same index in
			// m_answerButtons gets the colour; if no id matches, slot 0 is coloured.
			int actindex = 0;
			for (int i = 0; i < m_answerLabels.size(); i++) {
				if(m_answerLabels.get(i).getId() == v.getId())
					actindex = i;
			}
			// Correctness is decided by comparing label text, not slot index, so a distractor
			// whose text equals the right answer also counts as correct.
			if(m_actWord == -1)
				if(((TextView)v).getText().equals(m_dict.getLetters().get(m_actLetter).getPronunciation())) {
					m_answerButtons.get(actindex).setImageResource(R.drawable.text_bg_green);
					m_correctAnswer = true;
				}
				else {
					m_answerButtons.get(actindex).setImageResource(R.drawable.text_bg_red);
					m_correctAnswer = false;
				}
			else if(((TextView)v).getText().equals(m_dict.getLetters().get(m_actLetter).getWords().get(m_actWord).getEnglish())) {
					m_answerButtons.get(actindex).setImageResource(R.drawable.text_bg_green);
					m_correctAnswer = true;
				}
				else {
					m_answerButtons.get(actindex).setImageResource(R.drawable.text_bg_red);
					m_correctAnswer = false;
				}
		}
	};
	
	View.OnClickListener m_LetterButtonClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Every button is reset first, so only the tapped letter shows its "_s" image.
			setLetterbuttonsNormal();
			LetterButton letter = (LetterButton)v;
			// Button positions run from 1 to 27, so letter index 0 cannot be selected from a
			// button.
			m_actLetter = letter.getPos();
			m_actWord= -1;
			letter.setImageResource(getApplicationContext().getResources().getIdentifier("car_" + letter.getPos() + "_s", "drawable", "com.solvatra.russiankometa"));
			setTexts();
		}
	};
	
	
	
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_training);
		m_mainLayout = (LinearLayout)findViewById(R.id.main_layout);
		m_learningButton = (ImageView)findViewById(R.id.learning_button);
		m_levelButton = (ImageView)findViewById(R.id.level_button);
		m_bjButton = (ImageView)findViewById(R.id.bj_button);
		m_learningButton.setOnClickListener(m_menuButtonsClickListener);
		m_levelButton.setOnClickListener(m_menuButtonsClickListener);
		m_bjButton.setOnClickListener(m_BJButtonClickListener);
		m_infoView = findViewById(R.id.infoView);
		m_infoView.setOnClickListener(m_infoOnClickListener);
		m_infoText1 = (TextView)findViewById(R.id.textView1);
		m_infoText2 = (TextView)findViewById(R.id.textView2);
		m_trainingView = findViewById(R.id.training_view);
		m_learningTopLetters = (LinearLayout)findViewById(R.id.learning_top_letters);
		m_learningBottomLetters = (LinearLayout)findViewById(R.id.learning_bottom_letters);
		m_learningTopLettersBack = (LinearLayout)findViewById(R.id.learning_top_letters_back);
		m_learningBottomLettersBack = (LinearLayout)findViewById(R.id.learning_bottom_letters_back);
		// Older platforms read the display size from the deprecated getters; newer ones fill a
		// Point instead.
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
			Display display = getWindowManager().getDefaultDisplay();
			m_width = display.getWidth();
			m_height = display.getHeight();
		}
		else {
			Display display = getWindowManager().getDefaultDisplay();
			Point size = new Point();
			display.getSize(size);
			m_width = size.x;
			m_height = size.y;
		}
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Side margins are a twelfth of the width and the bottom margin a fifth of the height; on
		// a 720 by 1280 screen that gives 60 px on each side and 256 px below.
		params.setMargins(m_width / 12, 14, m_width / 12, m_height / 5);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params.addRule(RelativeLayout.BELOW, R.id.textView1);
		m_infoText2.setLayoutParams(params);
		m_infoText2.setMovementMethod(new ScrollingMovementMethod());
		m_dict = Dictionary.getInstance(getAssets());
		// initCarButtons needs m_width and m_height from the step above. initAnswerButtons calls
		// setTexts, which needs m_dict to be loaded first.
		initCarButtons();
		initAnswerButtons();
		m_infoView.setVisibility(View.INVISIBLE);
		m_trainingView.setVisibility(View.INVISIBLE);
		// The player must exist before any label can be tapped, and the completion listener is
		// what drives the quiz forward.
		m_player = new MediaPlayer();
		m_player.setOnCompletionListener(m_completionListener);
		initTrainingInfo(); 
		m_mode = TrainingMode.EVLevel1;
		m_levelButton.setImageResource(R.drawable.down_butt_level1_s);
	}

	@Override
	protected void onDestroy() {
		// Frees the native player resources held by this activity.
		m_player.release();
		super.onDestroy();
	}

	
	/**
	 * The two lists are filled in the same order, so index i in m_answerButtons is the background
	 * image of the label at index i in m_answerLabels.
	 */
	private void initAnswerButtons() {
		m_answerButtons = new ArrayList<ImageView>();
		m_answerLabels = new ArrayList<TextView>();
		m_answerButtons.add((ImageView)findViewById(R.id.wordImage1));
		m_answerButtons.add((ImageView)findViewById(R.id.wordImage2));
		m_answerButtons.add((ImageView)findViewById(R.id.wordImage3));
		m_answerButtons.add((ImageView)findViewById(R.id.wordImage4));
		m_answerButtons.add((ImageView)findViewById(R.id.wordImage5));
		m_answerButtons.add((ImageView)findViewById(R.id.wordImage6));
		m_answerButtons.add((ImageView)findViewById(R.id.wordImage7));
		m_answerButtons.add((ImageView)findViewById(R.id.wordImage8));
		m_answerLabels.add((TextView)findViewById(R.id.wordLabel1));
		m_answerLabels.add((TextView)findViewById(R.id.wordLabel2));
		m_answerLabels.add((TextView)findViewById(R.id.wordLabel3));
		m_answerLabels.add((TextView)findViewById(R.id.wordLabel4));
		m_answerLabels.add((TextView)findViewById(R.id.wordLabel5));
		m_answerLabels.add((TextView)findViewById(R.id.wordLabel6));
		m_answerLabels.add((TextView)findViewById(R.id.wordLabel7));
		m_answerLabels.add((TextView)findViewById(R.id.wordLabel8));
		m_centerButton = (ImageView)findViewById(R.id.wordImageCenter);
		m_centerLabel = (TextView)findViewById(R.id.wordLabelCenter);
		for (TextView label : m_answerLabels) {
			label.setOnClickListener(m_labelsOnClickListener);
		}
		setTexts();
	}
	
	/**
	 * Each letter needs at least one word, because Random.nextInt throws on a zero bound.
	 */
	private void setTexts() {
		Random rand = new Random();
		if(m_actWord == -1) {
			m_centerLabel.setText(m_dict.getLetters().get(m_actLetter).getRussian());
		}
		else
			m_centerLabel.setText(m_dict.getLetters().get(m_actLetter).getWords().get(m_actWord).getRussian());
		// For example, if 3 is drawn, slots 0 to 2 and 4 to 7 get random distractors and slot 3 is
		// then overwritten with the correct text.
		m_currentRightAnswer = rand.nextInt(8);
		for (int i = 0; i < m_answerButtons.size(); i++) {
			if(i != m_currentRightAnswer) {
				int tmpLetter = rand.nextInt(m_dict.getLetters().size());
				int tmpWord = rand.nextInt(m_dict.getLetters().get(tmpLetter).getWords().size());
				
				// When a letter is asked, distractors are other letters' pronunciations, except
				// for a letter pronounced "ko(me)ta", which gets English word meanings instead.
				if(m_actWord == -1 && !m_dict.getLetters().get(m_actLetter).getPronunciation().equalsIgnoreCase("ko(me)ta"))
					m_answerLabels.get(i).setText(m_dict.getLetters().get(tmpLetter).getPronunciation());
				else
					m_answerLabels.get(i).setText(m_dict.getLetters().get(tmpLetter).getWords().get(tmpWord).getEnglish());
			}
		}
		// The correct text is written after the loop so that no distractor can land in the right
		// slot.
		if(m_actWord == -1)
			m_answerLabels.get(m_currentRightAnswer).setText(m_dict.getLetters().get(m_actLetter).getPronunciation());
		else
			m_answerLabels.get(m_currentRightAnswer).setText(m_dict.getLetters().get(m_actLetter).getWords().get(m_actWord).getEnglish());
	}
	
	private void initTrainingInfo() {
		m_trainingView.setVisibility(View.INVISIBLE);
		m_mainLayout.setBackgroundResource(R.drawable.main_bg);
		
		m_infoText1.setText("Check out your knowledge!");
		m_infoText2.setText("Say the word you see in the middle, find its meaning and listen to the correct pronunciation! " +
				"\nIf you press Letter button, the words from this group will appear on the display! " +
				"\nPress Level II button to check out your knowledge of the words from all the groups at random! " +
				"\n");
		// Resets the scrolling text to its top, because m_infoText2 uses a
		// ScrollingMovementMethod.
		m_infoText2.scrollTo(0, 0);
		m_infoView.setVisibility(View.VISIBLE);
	}
	
	private void initTraining() {
		m_infoView.setVisibility(View.INVISIBLE);
		m_actLetter = 0;
		m_actWord = -1;
		m_trainingView.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Only switches the mode and its button image; the question on screen stays until the next
	 * correct answer.
	 */
	private void levelButtonClick() {
		if(m_mode == TrainingMode.EVLevel1) {
			m_mode = TrainingMode.EVLevel2;
			m_levelButton.setImageResource(R.drawable.down_butt_level2_s);
		}
		else {
			m_mode = TrainingMode.EVLevel1;
			m_levelButton.setImageResource(R.drawable.down_butt_level1_s);
		}
	}
	
	/**
	 * For example, a letter with three words moves from -1 to 0, 1 and 2, then on to the next
	 * letter at -1; after the last word of the last letter nothing changes.
	 */
	private void next() {
			if(m_mode == TrainingMode.EVLevel2)
				random();
			else if(m_actWord < m_dict.getLetters().get(m_actLetter).getWords().size() - 1) {
				m_actWord++;
				setTexts();
			}
			else if(m_actLetter < m_dict.getLetters().size() - 1) {
				m_actLetter++;
				m_actWord = -1;
				setTexts();
				setLetterbuttonsNormal();
				setAnswerButtonsNormal();
				// The button for letter index n sits at list index n - 1, because buttons are
				// created with positions 1 to 27.
				m_letterButtons.get(m_actLetter - 1).setImageResource(getApplicationContext().getResources().getIdentifier("car_" + m_actLetter + "_s", "drawable", "com.solvatra.russiankometa"));
				setTexts();
			}
	}
	
	private void random() {
		Random rand = new Random();
		m_actLetter = rand.nextInt(m_dict.getLetters().size());
		// m_actWord is always a real word here, so Level 2 never asks for a bare letter.
		m_actWord = rand.nextInt(m_dict.getLetters().get(m_actLetter).getWords().size());
		setAnswerButtonsNormal();
		setLetterbuttonsNormal();
		setTexts();
		// letter 0 has no letter button
		if(m_actLetter > 0)
			m_letterButtons.get(m_actLetter - 1).setImageResource(getApplicationContext().getResources().getIdentifier("car_" + m_actLetter + "_s", "drawable", "com.solvatra.russiankometa"));

	}
	
	private void setAnswerButtonsNormal() {
		for (ImageView view : m_answerButtons) {
			view.setImageResource(R.drawable.text_bg);
		}
	}
	

	/**
	 * The top row, centre area and bottom row share the height by weights of 5:3:5 on older
	 * platforms and 2:5:2 otherwise. The bottom row's margins, 3/32 of the width, are wider than
	 * the top row's 1/16; at 640 px that is 60 px against 40 px.
	 */
	private void initCarButtons() {
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 0, 5.0f);
			params.setMargins(m_width / 16, 0, m_width / 16, 0);
			m_learningTopLettersBack.setLayoutParams(params);

			LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 0, 3.0f);
			findViewById(R.id.centerLabelButtons).setLayoutParams(params3);

			LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 0, 5.0f);
			params2.setMargins(m_width * 3 / 32, 0, m_width * 3 / 32, 0);
			m_learningBottomLettersBack.setLayoutParams(params2);
		}
		else {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 0, 2.0f);
			params.setMargins(m_width / 16, 0, m_width / 16, 0);
			m_learningTopLettersBack.setLayoutParams(params);
			
			LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 0, 5.0f);
			findViewById(R.id.centerLabelButtons).setLayoutParams(params3);
	
			LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 0, 2.0f);
			params2.setMargins(m_width * 3 / 32, 0, m_width * 3 / 32, 0);
			m_learningBottomLettersBack.setLayoutParams(params2);
		}
		
		m_letterButtons = new ArrayList<LetterButton>();
		
		// Creates 27 buttons with positions 1 to 27; positions 1 to 14 go in the top row and 15 to
		// 27 in the bottom row.
		for (int i = 1; i < 28; i++) {
			LetterButton newLetter = new LetterButton(getApplicationContext(), i);
			newLetter.setImageResource(getApplicationContext().getResources().getIdentifier("car_" + i + "_n", "drawable", "com.solvatra.russiankometa"));
			LinearLayout.LayoutParams linparams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT, 1.0f);
			newLetter.setLayoutParams(linparams);
			newLetter.setBackgroundColor(Color.TRANSPARENT);
			newLetter.setScaleType(ImageView.ScaleType.FIT_XY);
			newLetter.setOnClickListener(m_LetterButtonClickListener);
			if(i < 15)
				m_learningTopLetters.addView(newLetter);
			else
				m_learningBottomLetters.addView(newLetter);
			m_letterButtons.add(newLetter);
		}
		
	}
	
	private MediaPlayer m_player;
	  
	/**
	 * Loads "<p_wave>.mp3" from the assets and plays it, replacing any sound still playing.
	 */
	private void playsound(String p_wave) throws IOException {
		AssetFileDescriptor afd = getAssets().openFd(p_wave + ".mp3");
		if(m_player == null)
			m_player = new MediaPlayer();
		// reset() returns the reused player to its idle state, which setDataSource requires
		// whatever state the last sound left it in.
		m_player.reset();
		m_player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getDeclaredLength());
		afd.close();
		// Prepares synchronously, so start() can follow straight away.
		m_player.prepare();
		m_player.start();
	}
	
	private void setLetterbuttonsNormal() {
		for (LetterButton but : m_letterButtons) {
			but.setImageResource(getApplicationContext().getResources().getIdentifier("car_" + but.getPos() + "_n", "drawable", "com.solvatra.russiankometa"));
		}
	}
	
	
	MediaPlayer.OnCompletionListener m_completionListener = new MediaPlayer.OnCompletionListener() {
		
		@Override
		public void onCompletion(MediaPlayer mp) {
			// next() runs before the flag is cleared; the answer backgrounds are reset on every
			// completion, including wrong answers.
			if(m_correctAnswer) {
				next();
				m_correctAnswer = false;
			}
			setAnswerButtonsNormal();
		}
	};
	
	
	/**
	 * Opens BJListActivity on top of this screen.
	 */
	View.OnClickListener m_BJButtonClickListener = new View.OnClickListener() {
		  
		 @Override
		  public void onClick(View v) {
		    Intent mainIntent = new Intent(TrainingActivity.this, BJListActivity.class);
		    startActivity(mainIntent);		   
		  }
	};
}
