/*
 * Stand-in for the multistatetogglebutton widget library, which no registry here serves: a row of
 * buttons, one for each entry of android:entries, of which one is selected.
 */
package org.honorato.multistatetogglebutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

public class MultiStateToggleButton extends LinearLayout {
    private int value = -1;

    public MultiStateToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
        CharSequence[] entries = a.getTextArray(0);
        a.recycle();
        for (int i = 0; entries != null && i < entries.length; i++) {
            Button button = new Button(context);
            button.setText(entries[i]);
            final int state = i;
            button.setOnClickListener(v -> setValue(state));
            addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        setValue(value);
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
        for (int i = 0; i < getChildCount(); i++) {
            Button button = (Button) getChildAt(i);
            button.setSelected(i == value);
            // The chosen entry is dark with white text; the others light with black text.
            button.setBackgroundColor(i == value ? 0xFF1565C0 : 0xFFE0E0E0);
            button.setTextColor(i == value ? Color.WHITE : Color.BLACK);
        }
    }
}
