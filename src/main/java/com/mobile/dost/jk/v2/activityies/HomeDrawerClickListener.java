/*
 * Lets one listener class serve the bottom drawer's menu entries: each instance holds the drawer
 * and a code fixed at construction, and every click passes the clicked view to the drawer method
 * that code picks.
 */
package com.mobile.dost.jk.v2.activityies;

import android.view.View;

// Routes a click to one of the HomeActivityBTMDrawer handlers, chosen by handlerId.
public final class HomeDrawerClickListener implements View.OnClickListener {
    public final int handlerId;
    public final HomeActivityBTMDrawer drawer;

    public HomeDrawerClickListener(HomeActivityBTMDrawer homeActivityBTMDrawer, int handlerId) {
        this.handlerId = handlerId;
        this.drawer = homeActivityBTMDrawer;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 4 pick language, notifications, share, settings and feedback in that order;
        // any other code, such as 5 or -1, falls through to logout.
        switch (this.handlerId) {
            case 0:
                this.drawer.onLanguageClicked(view);
                return;
            case 1:
                this.drawer.onNotificationsClicked(view);
                return;
            case 2:
                this.drawer.shareApp(view);
                return;
            case 3:
                this.drawer.onSettingsClicked(view);
                return;
            case 4:
                this.drawer.onFeedbackClicked(view);
                return;
            default:
                this.drawer.onLogoutClicked(view);
                return;
        }
    }
}
