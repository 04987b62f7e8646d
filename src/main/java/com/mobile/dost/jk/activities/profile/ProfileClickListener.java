/*
 * Click listener that holds a target CompleteProfileActivity and a kind code. Kind 0 routes to the
 * date picker and every other value routes to profile submission, both through the activity's
 * static entry methods.
 */
package com.mobile.dost.jk.activities.profile;

import android.view.View;

public final class ProfileClickListener implements View.OnClickListener
{
    public final int kind;
    public final CompleteProfileActivity activity;

    public ProfileClickListener(CompleteProfileActivity ctx, int clickKind){
        kind = clickKind;
        activity = ctx;
    }

    @Override
    public final void onClick(View view)
    {
        switch (kind)
        {
            case 0:
                CompleteProfileActivity.onDobClick(activity, view);
                break;
            default:
                CompleteProfileActivity.onSubmitClick(activity, view);
                break;
        }
    }
}
