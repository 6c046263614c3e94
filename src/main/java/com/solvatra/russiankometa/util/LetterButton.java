/*
 * An ImageView that also stores a position number and an active flag. The flag starts false, and
 * both values change only through their setters.
 */
package com.solvatra.russiankometa.util;

import android.content.Context;
import android.widget.ImageView;

//extend ImageView
public class LetterButton extends ImageView
{
    //button position on the screen
    int m_pos ;
    boolean m_isActive;

    public LetterButton ( Context p_context,  int p_pos){

        super(p_context);
        m_pos = p_pos;
        m_isActive = false;
    }


    public int getPos() {
        return m_pos;
    }

    public void setPos(int m_pos) {
        this.m_pos = m_pos;
    }

    public boolean getIsActive() {
        return m_isActive;
    }

    public void setActive(boolean m_isActive) {
        this.m_isActive = m_isActive;
    }


}
