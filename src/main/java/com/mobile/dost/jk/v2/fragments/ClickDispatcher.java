package com.mobile.dost.jk.v2.fragments;

import android.view.View;

// Routes a click to the V2HomeFragment handler selected by kind
public final class ClickDispatcher implements View.OnClickListener {
    public ClickDispatcher(V2HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;

    }

    @Override
    public final void onClick(View view) {
        // Kind 0 calls onPrimaryViewClick. Every other value, including negatives, calls
        // onSecondaryViewClick.
        switch (kind) {
            case 0: {
                fragment.onPrimaryViewClick(view);
                break;
            }
            default: {
                fragment.onSecondaryViewClick(view);
                break;
            }
        }
    }

    public final int kind;
    public final V2HomeFragment fragment;
}
