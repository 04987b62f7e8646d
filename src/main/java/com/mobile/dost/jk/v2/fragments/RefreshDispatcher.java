/*
 * Forwards a SwipeRefreshLayout pull to a refresh method on one of three fragment types, passing
 * the layout to that method.
 */
package com.mobile.dost.jk.v2.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

// Routes a swipe refresh to the fragment type selected by kind
public final class RefreshDispatcher implements SwipeRefreshLayout.OnRefreshListener {
    public RefreshDispatcher(BaseFragment fragment, SwipeRefreshLayout layout, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.layout = layout;

    }

    @Override
    public final void onRefresh() {
        // Kind 0 casts to EventsHolidaysFragmentCal, kind 1 to V2HomeFragment, and every other
        // value to WhatsNewFragment. A fragment of a different type throws ClassCastException on
        // refresh.
        switch (kind) {
            case 0: {
                ((EventsHolidaysFragmentCal) this.fragment).refreshCalendar(layout);
                break;
            }
            case 1: {
                ((V2HomeFragment) this.fragment).refreshHome(layout);
                break;
            }
            default: {
                ((WhatsNewFragment) this.fragment).refreshList(layout);
                break;
            }
        }
    }

    public final int kind;
    public final BaseFragment fragment;
    public final SwipeRefreshLayout layout;
}
