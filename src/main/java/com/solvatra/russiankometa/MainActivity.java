/*
 * Runs the main screen of an alphabet and vocabulary trainer, with learning and pronunciation
 * modes and launchers for two other activities. Picking a mode shows an info panel, and tapping
 * that panel opens the shared learning view. The cursor is the pair m_actLetter and m_actWord,
 * which indexes the Dictionary's letters and their words. Navigation arrows, letter buttons,
 * random mode and autoplay all move this cursor, then refresh the centre texts, the highlighted
 * letter button and, where the mode calls for it, the sound. One MediaPlayer plays every clip, and
 * its completion callback drives autoplay from one clip to the next.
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

public class MainActivity extends Activity {
	
	/**
	 * EVNothing is the state before any mode is picked; the info-panel click ignores it, so
	 * tapping that panel does nothing until a mode button is used.
	 */
	public enum Mode
	{
		EVLearning,EVPronunciation,EVNothing;
	};
	Mode m_mode=Mode.EVNothing;
	/**
	 * When set, the arrows and autoplay jump to a random letter and word instead of stepping in
	 * order.
	 */
	boolean m_random=false;
	/**
	 * Checked on every sound completion to decide whether autoplay() advances and plays the next
	 * item.
	 */
	boolean m_autoplay=false;
	/**
	 * Index into m_dict.getLetters(); letter index k is highlighted by the button whose pos is k,
	 * at list index k-1, so index 0 has no button.
	 */
	int m_actLetter=0;
	/**
	 * -1 means the letter itself is shown and played; 0 and above index that letter's word list.
	 */
	int m_actWord=-1;
	//Screen
	int m_height;
	/**
	 * Read once in onCreate and used only to size margins there and in initCarButtons.
	 */
	int m_width;
	//LAYOUTS 	
	LinearLayout m_mainLayout;
	//MENU items
	 ImageView  m_learningButton,m_pronunciationButton,m_trainingButton;
	//INFO items
	View m_infoView;
	TextView m_infoText1;
	TextView m_infoText2;
	//LEARNING and PRONUNCIATION items
	View m_learningView;
	/**
	 * The two letter rows hold the buttons, and their Back containers get the width-based side
	 * margins.
	 */
	LinearLayout m_learningTopLetters,m_learningBottomLetters,m_learningTopLettersBack,m_learningBottomLettersBack;
	LinearLayout m_centerTextBGView;
	TextView m_centerText1,m_centerText2,m_centerText3;
	ImageView m_nav_left,m_nav_right;
	ImageView m_randomButton,m_autoplayButton;
	ImageView m_imageBJ;

	/**
	 * Holds 27 buttons in pos order 1..27, so the button for pos p sits at list index p-1.
	 */
	ArrayList<LetterButton> m_letterButtons;
	Dictionary m_dict;
	/**
	 * Created in onCreate and reused by playsound for every clip; its completion listener is what
	 * chains autoplay.
	 */
	MediaPlayer m_player;
	/**
	 * Set only in onPause, so onResume restarts playback only if something was actually playing
	 * when the screen was left.
	 */
	boolean m_paused=false;
	
    /**
     * The order matters: listeners are attached to views found here, the screen size must be known
     * before initCarButtons sizes its margins, and the dictionary must load before any letter or
     * word is shown.
     */
    @SuppressLint("NewApi")
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        //LAYOUTS
		m_mainLayout=(LinearLayout)findViewById(R.id.main_layout);
      //MENU items
        m_learningButton=(ImageView)findViewById(R.id.learning_button);
        m_pronunciationButton=(ImageView)findViewById(R.id.pronunciation_button);
        m_trainingButton=(ImageView)findViewById(R.id.training_button);
        m_learningButton.setOnClickListener(m_menuButtonsClickListener);
        m_pronunciationButton.setOnClickListener(m_menuButtonsClickListener);
        m_trainingButton.setOnClickListener(m_menuButtonsClickListener);
        //INFO items
        m_infoView=findViewById(R.id.infoView);
        m_infoView.setOnClickListener(m_infoOnClickListener);
        m_infoText1=(TextView)findViewById(R.id.textView1);
        m_infoText2=(TextView)findViewById(R.id.textView2);
        //CENTERVIEW
        m_learningView=findViewById(R.id.learningView);
        //learning letters
        m_learningTopLetters=(LinearLayout)findViewById(R.id.learning_top_letters);
        m_learningBottomLetters=(LinearLayout)findViewById(R.id.learning_bottom_letters);
        m_learningTopLettersBack=(LinearLayout)findViewById(R.id.learning_top_letters_back);
        m_learningBottomLettersBack=(LinearLayout)findViewById(R.id.learning_bottom_letters_back);
        //centertexts
        m_centerTextBGView=(LinearLayout)findViewById(R.id.centerTextBGView);
        m_centerText1=(TextView)findViewById(R.id.centerTextView1);
        m_centerText2=(TextView)findViewById(R.id.centerTextView2);
        m_centerText3=(TextView)findViewById(R.id.centerTextView3);
        m_centerTextBGView.setOnClickListener(m_pronunciationCenterClickListener);
        //arrows
        m_nav_left=(ImageView)findViewById(R.id.nav_left);
        m_nav_right=(ImageView)findViewById(R.id.nav_right);
        m_nav_left.setOnClickListener(m_navOnClickListener);
        m_nav_right.setOnClickListener(m_navOnClickListener);
        //random&autoplay
        m_randomButton=(ImageView)findViewById(R.id.random_button);
        m_autoplayButton=(ImageView)findViewById(R.id.autoplay_button);
        m_randomButton.setOnClickListener(m_randomButtonOnClickListener);
        m_autoplayButton.setOnClickListener(m_autoplayButtonOnClickListener);
        m_imageBJ=(ImageView)findViewById(R.id.bj_down_button);
        m_imageBJ.setOnClickListener(m_BJButtonClickListener);
        
        //GET SCREEN SIZE
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2)
        {
	        // Display.getSize appeared in API 13, so older devices use the getWidth and getHeight
	        // calls instead.
	        Display display = getWindowManager().getDefaultDisplay();
			m_width=display.getWidth();  // deprecated
			m_height = display.getHeight();  // deprecated
        }
        else
        {
           	Display display = getWindowManager().getDefaultDisplay();
			Point size = new Point();
			display.getSize(size);
			m_width = size.x;
			m_height = size.y;
        }
        //Set infoText Layout Params
		RelativeLayout.LayoutParams params =new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// On a 720x1280 screen this gives 60 px side margins and a 256 px bottom margin for the
		// scrolling description text.
		params.setMargins(m_width/12,14,m_width/12,m_height/5);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params.addRule(RelativeLayout.BELOW, R.id.textView1);
		m_infoText2.setLayoutParams(params);
		m_infoText2.setMovementMethod(new ScrollingMovementMethod());
		
		//Get the Dictionary
		m_dict=Dictionary.getInstance(getAssets());
		//init Car buttons
		initCarButtons();
		//Hide info and learning views until a mode is chosen
		m_infoView.setVisibility(View.INVISIBLE);
		// The MediaPlayer is built last so that no sound can complete and call autoplay before the
		// views and dictionary are ready.
		m_learningView.setVisibility(View.INVISIBLE);
		m_player=new MediaPlayer();
		m_player.setOnCompletionListener(m_completionListener);
    }
    /**
     * A sound playing when the screen is left, e.g. during autoplay, pauses and goes on when the
     * screen comes back.
     */
    @Override
    protected void onPause() {
    	super.onPause();
    	m_paused=m_player.isPlaying();
    	if(m_paused)
    		m_player.pause();
    }
    @Override
    protected void onResume() {
    	super.onResume();
    	if(m_paused)
    		m_player.start();
    }
    @Override
    protected void onDestroy() {
    	// Releasing frees the player's native resources, and the object is not usable for playback
    	// afterwards.
    	m_player.release();
    	super.onDestroy();
    }
    /**
     * Clears all three lines first so that a field left over from the previous item never stays on
     * screen; pronunciation mode shows only the Russian text, and the other lines are revealed by
     * tapping the centre.
     */
    private void setCenterTexts(){
    	m_centerText1.setText("");
    	m_centerText2.setText("");
    	m_centerText3.setText("");
    	if(m_actWord==-1)
    	{
    		m_centerText1.setText(m_dict.getLetters().get(m_actLetter).getRussian());
    		if(m_mode==Mode.EVLearning)
    			m_centerText2.setText(m_dict.getLetters().get(m_actLetter).getPronunciation());
    	}
    	else
    	{
    		m_centerText1.setText(m_dict.getLetters().get(m_actLetter).getWords().get(m_actWord).getRussian());
    		if(m_mode==Mode.EVLearning)
    		{
    			m_centerText2.setText(m_dict.getLetters().get(m_actLetter).getWords().get(m_actWord).getPronunciation());
    			m_centerText3.setText(m_dict.getLetters().get(m_actLetter).getWords().get(m_actWord).getEnglish());
    		}
    	}
    }
    
    private void initLearningInfo(){
    	m_mode=Mode.EVLearning;
    	m_learningButton.setImageResource(R.drawable.top_butt_learn_s);
        m_pronunciationButton.setImageResource(R.drawable.top_butt_pronun_n);
    	m_learningView.setVisibility(View.INVISIBLE);
        m_mainLayout.setBackgroundResource(R.drawable.main_bg);
        m_infoText1.setText("Learn to read Russian letters!");
        m_infoText2.setText("In the middle you can see the word that you hear written in Cyrillic letters. \n"+
        					"Under the Russian word are its phonetic transliteration and its meaning in English. \n"+
        					"Each Russian letter reveals a group of words containing this letter. "+
        					"Listen to all the words in the group and learn them! \n"+
        					"You can navigate the words with arrows! \n"+
        					"When you press a Letter button, you get access to the group of the words! \n"+
        					"Press autoplay button to listen to all the words of the group in a row! \n"+
        					"Press Random button to practise reading the words from all the groups at random! \n");
        // Resets the scroll position, since the same TextView is reused for both modes'
        // descriptions.
        m_infoText2.scrollTo(0, 0);
        m_infoView.setVisibility(View.VISIBLE);
    }
    /**
     * Enters learning mode at the first letter, with no word selected, and plays that letter's
     * sound at once.
     */
    private void initLearning(){
    	m_infoView.setVisibility(View.INVISIBLE);
    	m_actLetter=0;
    	m_actWord=-1;
    	setLetterbuttonsNormal();
    	setCenterTexts();
        m_learningView.setVisibility(View.VISIBLE);
        // A missing asset only logs a stack trace, so the view still opens without sound.
        try {
			playsound(m_dict.getLetters().get(m_actLetter).getWave());
		} catch (IOException e) {
			e.printStackTrace();
		}
    }
    
    private void initPronunciationInfo(){
    	m_mode=Mode.EVPronunciation;
    	m_learningButton.setImageResource(R.drawable.top_butt_learn_n);
        m_pronunciationButton.setImageResource(R.drawable.top_butt_pronun_s);
        m_learningView.setVisibility(View.INVISIBLE);
        m_mainLayout.setBackgroundResource(R.drawable.main_bg);
        m_infoText1.setText("Test your pronunciation!");
        m_infoText2.setText(	"A Russian word appears in Cyrillic with its phonetic transliteration and its meaning in English.\n"+
	        					"Try to pronounce it and then click the word to hear the correct pronunciation!\n"+
	        					"Repeat practising until you pronunciation is excellent!\n"+
	        					"You can navigate the words with arrows!\n"+
	        					"Make the drill more challenging!");

        m_infoText2.scrollTo(0, 0);
        m_infoView.setVisibility(View.VISIBLE);
    }
    
    /**
     * Unlike initLearning, this plays no sound; in pronunciation mode the clip plays only when the
     * user taps the word.
     */
    private void initPronunciation(){

    	m_infoView.setVisibility(View.INVISIBLE);
    	m_learningView.setVisibility(View.VISIBLE);
    	m_actLetter=0;
    	m_actWord=-1;
    	setLetterbuttonsNormal();
    	setCenterTexts();
    }
    /**
     * Training runs in its own activity, so this screen keeps its mode and cursor behind it.
     */
    private void initTraining(){
    	Intent mainIntent = new Intent(MainActivity.this,
				TrainingActivity.class);
		MainActivity.this.startActivity(mainIntent);

    }
    private void random()
    {
    	Random rand=new Random();
    	// Picks any letter index, including 0, which has no button to highlight.
    	m_actLetter=rand.nextInt(m_dict.getLetters().size());
    	// The word index is drawn from 0 to size-1, so random mode always lands on a word and
    	// never on the bare letter (-1).
    	m_actWord=rand.nextInt(m_dict.getLetters().get(m_actLetter).getWords().size());
    	setLetterbuttonsNormal();
    	// The letter at index 0 has no button, so nothing is highlighted for it.
    	if(m_actLetter!=0)
    		m_letterButtons.get(m_actLetter-1).setImageResource(this.getApplicationContext().getResources().getIdentifier("car_"+m_actLetter+"_s", "drawable", "com.solvatra.russiankometa"));

    	setCenterTexts(); 			
    }
    /**
     * Builds the 27 letter buttons in code and splits them 14 on top and 13 below.
     */
    private void initCarButtons()
    {
		//Set Letter Buttons
		//set padding
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 0, 2);
		// The bottom back gets 3/32 instead of 1/16 of the width per side because it holds one
		// fewer button: at 720 px wide, the top leaves 630 px for 14 buttons and the bottom 585 px
		// for 13, or 45 px each if each row fills its back.
		params.setMargins(m_width/16, 0, m_width/16, 0);
		m_learningTopLettersBack.setLayoutParams(params);
		
		LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 0, 2);
		params1.setMargins(m_width*3/32, 0, m_width*3/32, 0);
		m_learningBottomLettersBack.setLayoutParams(params1);
		m_letterButtons=new ArrayList<LetterButton>();
		// Positions start at 1 so that they match the car_<pos> drawable names and the dictionary
		// index each button selects.
		for(int i=1;i<28;i++)
		{
			LetterButton newLetter=new LetterButton(getApplicationContext(),i);
			newLetter.setImageResource(getApplicationContext().getResources().getIdentifier("car_"+i+"_n", "drawable", "com.solvatra.russiankometa"));
			LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT, 1);
			newLetter.setLayoutParams(params2);
			newLetter.setBackgroundColor(Color.TRANSPARENT);
			newLetter.setScaleType(ImageView.ScaleType.FIT_XY);
			newLetter.setOnClickListener(m_LetterButtonClickListener);
			// Positions 1-14 go in the top row and 15-27 in the bottom row.
			if(i<15)
				m_learningTopLetters.addView(newLetter);
			else
				m_learningBottomLetters.addView(newLetter);
			m_letterButtons.add(newLetter);
		}	
    }
    /**
     * Called once when autoplay is toggled and again after every clip completes, so each call
     * plays exactly one item, and the next completion triggers the next call.
     */
    private void autoplay(){
    	if(m_autoplay)
    	{
    		if(m_random)
    			random();
    		else
    		{
    			// In order, it steps through the current letter's words, and after the last word
    			// it moves to the next letter's bare letter (word -1).
    			if(m_actWord<m_dict.getLetters().get(m_actLetter).getWords().size()-1)
    			{
    				m_actWord++;
    				setCenterTexts();
    			}
    			else
    			{
    	        	// At the last letter nothing advances, so the current item is played again and
    	        	// the check below ends autoplay.
    	        	if(m_actLetter<m_dict.getLetters().size()-1)
    	        	{
    	        		m_actLetter++;
    	            	m_actWord=-1;
    	            	setCenterTexts();
    	            	setLetterbuttonsNormal();
    	            	m_letterButtons.get(m_actLetter-1).setImageResource(this.getApplicationContext().getResources().getIdentifier("car_"+m_actLetter+"_s", "drawable", "com.solvatra.russiankometa"));
    	            	setCenterTexts();
    	        	} 
    			}
    		}
	    	// Plays the letter's clip when no word is selected, otherwise the word's clip.
	    	try {
				if(m_actWord==-1)
					playsound(m_dict.getLetters().get(m_actLetter).getWave());
				else
					playsound(m_dict.getLetters().get(m_actLetter).getWords().get(m_actWord).getWave());
			} catch (IOException e) {
				e.printStackTrace();
			}
			// Autoplay turns itself off once the last word of the last letter has played, and its
			// button drawable goes back to the normal state.
			if(m_actWord==m_dict.getLetters().get(m_actLetter).getWords().size()-1&&(m_actLetter==m_dict.getLetters().size()-1))
			{
	        	m_autoplay=false;
	        	m_autoplayButton.setImageResource(R.drawable.down_butt_auto_n);
			}

    	}
    }
    /**
     * Clips are assets named by the dictionary entry plus ".mp3"; an open or prepare failure is
     * passed to the caller.
     */
    private void playsound(String p_wave) throws IOException
    {
    	try
    	{
	    	AssetFileDescriptor afd=getAssets().openFd(p_wave+".mp3");
	    	if(m_player==null)
	    		m_player=new MediaPlayer();
			// reset returns the player to its idle state, which setDataSource requires even while
			// a previous clip is still playing or finished.
			m_player.reset();
			m_player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getDeclaredLength());
			afd.close();
			// prepare is synchronous, so the clip is loaded on the UI thread before start.
			m_player.prepare();
			m_player.start();
    	}
    	catch(IOException e)
    	{
    		throw e;
    	}
    }
    /**
     * Resets every button to its _n drawable; callers then pick out one button with the _s
     * drawable.
     */
    private void setLetterbuttonsNormal()
    {
    	for (LetterButton but : m_letterButtons) 
    	{
    		but.setImageResource(this.getApplicationContext().getResources().getIdentifier("car_"+but.getPos()+"_n", "drawable", "com.solvatra.russiankometa"));
		}
    }
    //menu buttons click listener
    View.OnClickListener  	m_menuButtonsClickListener=new View.OnClickListener() {
		// Learning and pronunciation only show the info panel here; the mode itself starts when
		// that panel is tapped.
		@Override
		public void onClick(View v) {
			
			switch (v.getId()) {
			case R.id.learning_button:
				Log.i("LOG","Click Learning");
				initLearningInfo();
				break;
			case R.id.pronunciation_button:
				Log.i("LOG","Click Pronunciation");
				initPronunciationInfo();
				break;
			case R.id.training_button:
				Log.i("LOG","Click Training");
				initTraining();
				break;

			default:
				break;
			}
		}
	};
	//info on click listener
	View.OnClickListener m_infoOnClickListener=new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Tapping the info panel starts the mode that was last chosen from the menu.
			switch (m_mode) {
			case EVLearning:
				initLearning();
				break;
			case EVPronunciation:
				initPronunciation();
				break;
			default:
				break;
			}
			
		}
	};
	//Navigation buttons click listener
	View.OnClickListener m_navOnClickListener=new View.OnClickListener() {
		// Both arrows call random() when random mode is on, so they then differ only in the view
		// they belong to.
		@Override
		public void onClick(View v) {
			
			switch(v.getId())
			{
			case R.id.nav_left:
				if(m_random)
					random();
				else
				{
					// Going left from a word steps back through the words and reaches the bare
					// letter at -1.
					if(m_actWord>-1)
					{
						m_actWord--;
						setCenterTexts();
					}
					else
					{
						// At letter 0 with no word selected, left changes nothing, but learning
						// mode still replays the current sound below.
						if(m_actLetter>0)
						{
							m_actLetter--;
							// Stepping back from a bare letter lands on the last word of the
							// previous letter. For example, from letter 3 at word -1 it goes to
							// letter 2 at that letter's words.size()-1.
							m_actWord=m_dict.getLetters().get(m_actLetter).getWords().size()-1;
							setCenterTexts();
							setLetterbuttonsNormal();
							// Letter 0 has no button, so nothing is highlighted when stepping back
							// onto it.
							if(m_actLetter!=0)
							   m_letterButtons.get(m_actLetter-1).setImageResource(getApplicationContext().getResources().getIdentifier("car_"+m_actLetter+"_s", "drawable","com.solvatra.russiankometa"));
							setCenterTexts();
						}
						
					}
				}
				break;
			case R.id.nav_right: 
				if(m_random)
					random();
				else
				{
					// Going right runs through the letter's words and then moves to the next
					// letter at word -1; at the last word of the last letter it stays put.
					if(m_actWord<m_dict.getLetters().get(m_actLetter).getWords().size()-1)
					{
						m_actWord++;
						setCenterTexts();
					}
					else
					{
						
						if(m_actLetter<m_dict.getLetters().size()-1)
						{
							m_actLetter++;
							m_actWord=-1;
							setCenterTexts();
							
							setLetterbuttonsNormal();
							m_letterButtons.get(m_actLetter-1).setImageResource(getApplicationContext().getResources().getIdentifier("car_"+m_actLetter+"_s", "drawable","com.solvatra.russiankometa"));
							setCenterTexts();
						}
					}
				}
				break;
			default:
				break;
					
			}
			// Only learning mode plays sound on navigation; pronunciation mode waits for a tap on
			// the word.
			if(m_mode==Mode.EVLearning)
	    	{
	    		try {
	    			if(m_actWord==-1)
						playsound(m_dict.getLetters().get(m_actLetter).getWave());
					else
						playsound(m_dict.getLetters().get(m_actLetter).getWords().get(m_actWord).getWave());
				} catch (IOException e) {
					e.printStackTrace();
				}
	    	}
		}
	};
	//LETTER BUTTONS CLICK LISTENER
	View.OnClickListener m_LetterButtonClickListener=new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// All buttons are reset before the tapped one is marked selected, so only one
			// highlight stays.
			setLetterbuttonsNormal();
			LetterButton letter=(LetterButton)v;
			// The button's pos is used directly as the dictionary letter index, which is why
			// letter 0 cannot be reached from the buttons.
			m_actLetter=letter.getPos();
			m_actWord=-1;
			letter.setImageResource(getApplicationContext().getResources().getIdentifier("car_"+letter.getPos()+"_s", "drawable", "com.solvatra.russiankometa"));
			setCenterTexts();
			// Pronunciation mode only updates the text here, and the user hears the letter only
			// after tapping it.
			if(m_mode==Mode.EVLearning)
		    {
		    	try {
					playsound(m_dict.getLetters().get(letter.getPos()).getWave());
				} catch (IOException e) {
					e.printStackTrace();
				}
		    }
			
		}
	};
	//Pronunciation center text click listener
	View.OnClickListener m_pronunciationCenterClickListener=new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// In pronunciation mode, tapping the word reveals the lines that setCenterTexts left
			// empty and then plays the correct sound.
			if(m_mode==Mode.EVPronunciation)
		    {
				// A bare letter has no English meaning, so only its pronunciation is shown.
				if(m_actWord==-1)
				{
					m_centerText2.setText(m_dict.getLetters().get(m_actLetter).getPronunciation());
				}
				else
				{
					m_centerText2.setText(m_dict.getLetters().get(m_actLetter).getWords().get(m_actWord).getPronunciation());
					m_centerText3.setText(m_dict.getLetters().get(m_actLetter).getWords().get(m_actWord).getEnglish());
				}
		    	try {
		    		if(m_actWord==-1)
						playsound(m_dict.getLetters().get(m_actLetter).getWave());
					else
						playsound(m_dict.getLetters().get(m_actLetter).getWords().get(m_actWord).getWave());
				} catch (IOException e) {
					e.printStackTrace();
				}
		    }
		}
	};
	//RANDOM BUTTON Click Listener
	View.OnClickListener m_randomButtonOnClickListener=new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Only flips the flag and the drawable; the new setting takes effect on the next arrow
			// press or autoplay step.
			if(m_random)
			{
				m_random=false;
				m_randomButton.setImageResource(R.drawable.down_butt_rand_n);
			}
			else
			{
				m_random=true;
				m_randomButton.setImageResource(R.drawable.down_butt_rand_s);
			}
		}
	};
	/**
	 * Toggles autoplay and then calls autoplay() directly; switching it on plays the next item at
	 * once, and switching it off makes that call and later completions do nothing.
	 */
	View.OnClickListener m_autoplayButtonOnClickListener=new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if(m_autoplay)
			{
				m_autoplay=false;
				m_autoplayButton.setImageResource(R.drawable.down_butt_auto_n);
			}
			else
			{
				m_autoplay=true;
				m_autoplayButton.setImageResource(R.drawable.down_butt_auto_s);
			}
			// When turning on, this call starts the chain; later steps come from the completion
			// listener.
			autoplay();
		}
	};
	/**
	 * Fires after every clip, including ones started by taps or arrows, so with autoplay on any
	 * finished sound moves to the next item.
	 */
	MediaPlayer.OnCompletionListener m_completionListener=new MediaPlayer.OnCompletionListener()
	{
		 @Override  
		 public void onCompletion(MediaPlayer arg0) 
		 {
			 autoplay();
	    }

	 };
	 /**
	  * Opens BJListActivity on top of this screen, which keeps its state underneath.
	  */
	 View.OnClickListener m_BJButtonClickListener=new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent mainIntent = new Intent(MainActivity.this,
						BJListActivity.class);
				MainActivity.this.startActivity(mainIntent);
			}
		};

}
