/*
 * Stand-in for the sequencelayout widget library, which no registry here serves: a vertical
 * column that holds the SequenceSteps.
 */
package com.transferwise.sequencelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SequenceLayout extends LinearLayout {
    public SequenceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
