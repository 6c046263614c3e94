/*
 * Loads a semicolon-separated CSV asset into a list of letters, each holding the word rows that
 * follow it in the file. getInstance builds a single object on its first call, and its constructor
 * runs readDatasFromFile. Later calls return that same object and ignore the AssetManager passed.
 * The list lives in a static field, so a direct call to readDatasFromFile replaces what getLetters
 * returns. Rows are grouped by file order: a letter row opens a group, and each later word row is
 * appended to the most recent letter.
 */
package com.solvatra.russiankometa.util;

import android.content.res.AssetManager;
import android.util.Log;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class Dictionary
{
     /**
      * Static, so it is shared by every caller and replaced whole on each read.
      */
     private static ArrayList<Letter> m_letters;

     private static  Dictionary instance = null;

    /**
     * The asset argument is used only when the instance is first created.
     */
    public static Dictionary getInstance(AssetManager asset) {
        if(instance == null) {
            instance = new Dictionary(asset);
        }
        return instance;
    }

    private Dictionary() {
        // Exist to defeat instantiation.
    }

    private Dictionary(AssetManager asset) {
        readDatasFromFile(asset);

    }

    public ArrayList<Letter> getLetters()
    {
        return m_letters;
    }

    /**
     * Reads rows from the third line on, skipping rows whose first column is empty.
     */
    public static void readDatasFromFile( AssetManager asset   )
    {
        // A fresh list on each call means rereading starts over rather than appending to old
        // entries.
        m_letters = new ArrayList<Letter>();

        String csvFile = "RU_EN_LIST.csv";
        BufferedReader br = null;
        String line = "";
        String cvsSplitBy = ";";
        int linecount = 0;

        try {

            // Decoded as UTF-8 so the Cyrillic text in the file reads correctly.
            br = new BufferedReader(new InputStreamReader(asset.open(csvFile), "UTF-8"));

            while ((line = br.readLine()) != null) {

                linecount++;
                Log.i("Line:", "" + linecount);
                Log.i("Line:", line);

                // use semicolon as separator
                String[] elements = line.split(cvsSplitBy);
                // String.split drops trailing empty fields, so a row whose last column is empty
                // gives fewer than four elements and is not logged here.
                if ( elements.length == 4 ) {
                    Log.i("Line:", elements[0] + "," + elements[1] + "," + elements[2] + "," + elements[3]);
                }

                //skip the first 2 lines ( Title) and lines without russian
                if( linecount >= 3 && !elements[0].equals("") ) {
                    //Letters: - no English words
                    if ( (elements[2].equals("")) || //no English
                          (elements[2].equals("comet")) //English  = comet
                        ) {
                        // A row counts as a letter when its English column is empty or equals
                        // "comet", and that column is not stored. For example, a row with columns
                        // 0, 1, empty and 3 becomes a Letter of columns 0, 1 and 3.
                        m_letters.add( new Letter( elements[0], elements[1], elements[3] ) );
                    }
                    else {
                        // Words
                        m_letters.get(m_letters.size()-1).addWord(elements[0],elements[1],elements[2],elements[3]);
                    }
                }
            }

        } catch (FileNotFoundException e) {
            // Errors are only printed, so any letters parsed before the failure stay in the list.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closed in finally so the asset stream is released on both success and error.
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }







     /**
      * Holds the four columns of one word row, in file order.
      */
     public  static class  Word
     {
         private String russian;
         private String pronunciation;
         private String english;
         private String wave;

         public  Word(String p_russian, String p_pronunciation, String p_english, String p_wave )
         {
             russian =  p_russian;
             pronunciation = p_pronunciation;
             english = p_english;
             wave = p_wave;
         }

         /**
          * Uses empty strings rather than null, so getters on a default Word never return null.
          */
         public  Word()
         {
             russian = "";
             pronunciation = "";
             english = "";
             wave = "";
         }

         public String getRussian() {
             return russian;
         }

         public void setRussian(String russian) {
             this.russian = russian;
         }

         public String getPronunciation() {
             return pronunciation;
         }

         public void setPronunciation(String pronunciation) {
             this.pronunciation = pronunciation;
         }

         public String getEnglish() {
             return english;
         }

         public void setEnglish(String english) {
             this.english = english;
         }

         public String getWave() {
             return wave;
         }

         public void setWave(String wave) {
             this.wave = wave;
         }


     }  //   public static class  Word





    /**
     * Holds one letter row and the word rows grouped under it.
     */
    public static class  Letter
    {
        private String russian;
        private String pronunciation;
        private String wave;

        private ArrayList<Word> words;

        public Letter(String p_russian, String p_pronunciation, String p_wave )
        {
            this.russian = p_russian;
            this.pronunciation = p_pronunciation;
            this.wave = p_wave;
            // Starts empty so that addWord can be called straight after construction.
            this.words = new ArrayList<Word>() ;
        }


        public void addWord( String p_russian, String p_pronunciation, String p_english, String p_wave  )
        {
            words.add( new Word(  p_russian, p_pronunciation, p_english, p_wave ) );

        }

        public String getRussian() {
            return russian;
        }

        public void setRussian(String russian) {
            this.russian = russian;
        }

        public String getPronunciation() {
            return pronunciation;
        }

        public void setPronunciation(String pronunciation) {
            this.pronunciation = pronunciation;
        }

        public String getWave() {
            return wave;
        }

        public void setWave(String wave) {
            this.wave = wave;
        }

        /**
         * Returns the stored list itself, so changes made to it show up in this Letter.
         */
        public ArrayList<Word> getWords() {
            return words;
        }

        public void setWords(ArrayList<Word> words) {
            this.words = words;
        }
    }   //  public static class  Letter

}
