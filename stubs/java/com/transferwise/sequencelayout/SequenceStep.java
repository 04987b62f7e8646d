/*
 * Stand-in for the sequencelayout widget library's step: one labelled step of a SequenceLayout.
 */
package com.transferwise.sequencelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SequenceStep extends TextView {
    public SequenceStep(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
