/*
 * Lets one listener class serve more than one FeedbackActivity button: each instance keeps the
 * activity and a fixed code, and every click hands the clicked view to the handler that code
 * selects.
 */
package com.mobile.dost.jk.v2.activityies;

import android.view.View;

// Routes a click to one of the FeedbackActivity handlers, chosen by handlerId.
public final class FeedbackClickListener implements View.OnClickListener {
    public final int handlerId;
    public final FeedbackActivity activity;

    public FeedbackClickListener(FeedbackActivity feedbackActivity, int handlerId) {
        this.handlerId = handlerId;
        this.activity = feedbackActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only code 0 submits; any other value, including negatives, goes to the locate handler.
        switch (this.handlerId) {
            case 0:
                this.activity.handleSubmitClick(view);
                return;
            default:
                this.activity.handleLocateClick(view);
                return;
        }
    }
}
