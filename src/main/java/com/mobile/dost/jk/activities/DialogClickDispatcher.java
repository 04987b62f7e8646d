package com.mobile.dost.jk.activities;

import android.content.DialogInterface;

import com.mobile.dost.jk.v2.fragments.BaseFragment;

// Routes a dialog button to the BaseFragment handler selected by kind
public final class DialogClickDispatcher implements DialogInterface.OnClickListener {
    public DialogClickDispatcher(int kind, BaseFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Kind 4 confirms the logout.
        if (kind == 4) {
            fragment.onLogoutConfirmed(dialog, which);
        }
    }

    public final int kind;
    public final BaseFragment fragment;
}
