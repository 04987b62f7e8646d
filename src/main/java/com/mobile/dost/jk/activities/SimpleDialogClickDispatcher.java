package com.mobile.dost.jk.activities;

import android.content.DialogInterface;

import com.mobile.dost.jk.v2.fragments.BaseFragment;

// Routes a dialog button to the static handler selected by kind
public final class SimpleDialogClickDispatcher implements DialogInterface.OnClickListener {
    public SimpleDialogClickDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Kind 3 cancels the logout.
        if (kind == 3) {
            BaseFragment.onLogoutCancelled(dialog, which);
        }
    }

    public final int kind;
}
