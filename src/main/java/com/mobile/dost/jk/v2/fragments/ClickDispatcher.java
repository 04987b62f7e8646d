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
        // Kind 0 calls onShareAppClick. Every other value, including negatives, calls
        // onServiceCheckNowClick.
        switch (kind) {
            case 0: {
                fragment.onShareAppClick(view);
                break;
            }
            default: {
                fragment.onServiceCheckNowClick(view);
                break;
            }
        }
    }

    public final int kind;
    public final V2HomeFragment fragment;
}
