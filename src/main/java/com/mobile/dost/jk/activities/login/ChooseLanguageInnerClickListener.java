/*
 * Sends a view click to one of three language handlers on a ChooseLanguageInner screen. The action
 * code given to the constructor picks the handler: 0 calls the Hindi handler, 1 the English one,
 * and any other value the Urdu one.
 */
package com.mobile.dost.jk.activities.login;

import android.view.View;

public final class ChooseLanguageInnerClickListener implements View.OnClickListener {
    public final int action;
    public final ChooseLanguageInner chooseLanguageInner;

    public ChooseLanguageInnerClickListener(ChooseLanguageInner chooseLanguageInner, int action) {
        this.action = action;
        this.chooseLanguageInner = chooseLanguageInner;
    }

    @Override
    public final void onClick(View view) {
        // Case order does not matter here, because the default case only runs for codes other than
        // 0 and 1.
        switch (action) {
            default: {
                chooseLanguageInner.onUrduClick(view);
                break;
            }
            case 1: {
                chooseLanguageInner.onEnglishClick(view);
                break;
            }
            // Case 0 is last, so no break is needed to leave the switch.
            case 0: {
                chooseLanguageInner.onHindiClick(view);
            }
        }
    }
}
