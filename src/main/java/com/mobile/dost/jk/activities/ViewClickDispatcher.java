package com.mobile.dost.jk.activities;

import android.app.Dialog;
import android.view.View;

import com.mobile.dost.jk.activities.profile.ProfileActivity;
import com.mobile.dost.jk.activities.rating.AdaptedServiceDetailView;
import com.mobile.dost.jk.activities.saralInt.TrackSaralStatus;

// Routes a click to the handler selected by kind; target must be of the matching type.
public final class ViewClickDispatcher implements View.OnClickListener {
    public ViewClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kind 3 opens the profile form, 4 the service feedback, 7 goes back from the Saral status
        // and 10 dismisses the dialog.
        switch (kind) {
            case 3: {
                ProfileActivity.openCompleteProfile((ProfileActivity) target, view);
                break;
            }
            case 4: {
                AdaptedServiceDetailView.onFeedbackClick((AdaptedServiceDetailView) target, view);
                break;
            }
            case 7: {
                TrackSaralStatus.handleBackClick((TrackSaralStatus) target, view);
                break;
            }
            case 10: {
                ((Dialog) target).dismiss();
                break;
            }
        }
    }

    public final int kind;
    public final Object target;
}
