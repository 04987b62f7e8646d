/*
 * Sends a view click to one of three language handlers on a ChooseLanguage screen, chosen by the
 * action code fixed at construction: 0 goes to Hindi, 1 to English, and any other value to Urdu.
 */
package com.mobile.dost.jk.activities.login;

import android.view.View;

public final class ChooseLanguageClickListener implements View.OnClickListener {
    public final int action;
    public final ChooseLanguage chooseLanguage;

    public ChooseLanguageClickListener(ChooseLanguage chooseLanguage, int action) {
        this.action = action;
        this.chooseLanguage = chooseLanguage;
    }

    @Override
    public final void onClick(View view) {
        // The default case comes first but only runs for codes other than 0 and 1.
        switch (action) {
            default: {
                chooseLanguage.onUrduClick(view);
                break;
            }
            case 1: {
                chooseLanguage.onEnglishClick(view);
                break;
            }
            // Case 0 is last, so control leaves the switch without a break.
            case 0: {
                chooseLanguage.onHindiClick(view);
            }
        }
    }
}
