/*
 * Checks the service history flow for a logged-in user. Ratings and feedback are posted straight
 * to the API, then the history list, the per-service detail screen with its reviews, and the
 * rating popup are driven by taps and clicks. Each test first logs in through Users.logIn, which
 * returns the user's id for the direct posts and stores the login in preferences, so the screens
 * and the posts share one user. The last test stops the server to reach the popup's failure path,
 * then starts a new server on the same port.
 */
package com.mobile.dost.jk.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.dost.jk.Backend;
import com.mobile.dost.jk.R;
import com.mobile.dost.jk.Rows;
import com.mobile.dost.jk.Users;
import com.mobile.dost.jk.Taps;
import com.mobile.dost.jk.activities.rating.AdaptedServiceDetailView;
import com.mobile.dost.jk.activities.rating.AdaptedServicesList;
import com.mobile.dost.jk.network.APIInterface;
import com.mobile.dost.jk.network.ApiClient;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.HashMap;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ServiceHistoryTest {
    @Rule
    public Backend backend = new Backend();
    /**
     * Client the tests use to post ratings and feedback directly, without going through any
     * screen.
     */
    private APIInterface api;
    /**
     * The "Id" Users.logIn returns; give() sends it as the user of each post.
     */
    private String userId;

    /** Logs a user in through the server's login and OTP check, and stores it as VerifyOTP does. */
    @Before
    public void logIn() throws Exception {
        api = ApiClient.getClientAuthentication().create(APIInterface.class);
        userId = Users.logIn(backend, "9876500011", "Asha");
    }

    /**
     * Posts one entry: true sends a rating keyed by Sub_Service_id through insertRatingRequest,
     * false sends feedback keyed by Service_id through insertFeedbackRequest. For example,
     * give(true, "1001", "4", "quick") posts Sub_Service_id=1001, Rating=4, Remarks=quick. The
     * "success" assertion stops a test at a failed post rather than at a later screen check.
     */
    private void give(boolean rating, String serviceId, String stars, String remarks) throws IOException {
        HashMap<String, String> q = new HashMap<>();
        q.put(rating ? "Sub_Service_id" : "Service_id", serviceId);
        q.put("Rating", stars);
        q.put("Remarks", remarks);
        assertEquals("success", (rating ? api.insertRatingRequest(userId, q) : api.insertFeedbackRequest(userId, q))
                .execute().body().getOutput());
    }

    /** Opens the service history and taps its first row; returns the intent it starts. */
    private static Intent tapFirstService() {
        AdaptedServicesList screen = Robolectric.buildActivity(AdaptedServicesList.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerviewServices);
        // The tap needs the adapter in place, because rows exist only once the list is bound.
        Backend.await(() -> list.getAdapter() != null);
        Taps.tapRow(list, 0);
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * Builds the detail screen from the intent a history tap produced and returns once the reviews
     * list shows exactly the given number of rows. Waiting on the count, not only on the adapter,
     * lets callers assert on row content at once.
     */
    private static AdaptedServiceDetailView openDetail(Intent intent, int reviews) {
        AdaptedServiceDetailView detail = Robolectric.buildActivity(AdaptedServiceDetailView.class, intent).setup().get();
        RecyclerView list = detail.findViewById(R.id.recyclerviewReviews);
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == reviews);
        return detail;
    }

    @Test
    public void historyListsTheUsersServicesAndATapOpensItsRatings() throws IOException {
        // One feedback for service 1004 and one rating for sub-service 1001; the two-row list
        // below shows both kinds of entry appear in the history.
        give(false, "1004", "3", "slow counter");
        give(true, "1001", "4", "quick");
        AdaptedServicesList screen = Robolectric.buildActivity(AdaptedServicesList.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerviewServices);
        Backend.await(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Income Certificate", Rows.text(list, 0, R.id.textService));
        assertEquals("Learner Licence", Rows.text(list, 1, R.id.textService));

        Taps.tapRow(list, 0);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(AdaptedServiceDetailView.class.getName(), intent.getComponent().getClassName());
        // One review is expected, and it is the rating posted with remarks "quick", which ties row
        // 0 to the rated sub-service.
        AdaptedServiceDetailView detail = openDetail(intent, 1);
        assertEquals("Income Certificate", ((TextView) detail.findViewById(R.id.serviceName)).getText().toString());
        assertEquals("1", ((TextView) detail.findViewById(R.id.appVisted)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_rating).getVisibility());
        assertEquals("quick", Rows.text(detail.findViewById(R.id.recyclerviewReviews), 0, R.id.remarksRating));
    }

    @Test
    public void aRatingGivenInThePopupIsListedAfterwards() throws IOException {
        // Seeds one rating so the history has a row to tap and the detail starts with one review.
        give(true, "1002", "2", "first visit");
        Intent intent = tapFirstService();
        AdaptedServiceDetailView detail = openDetail(intent, 1);

        detail.findViewById(R.id.btn_feedback).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        LinearLayout reasons = popup.findViewById(R.id.ll_ratingLow);
        // The low-rating reasons appear only after loading, so the test waits for all four
        // checkboxes before ticking the first.
        Backend.await(() -> reasons.getChildCount() == 4);
        ((CheckBox) reasons.getChildAt(0)).setChecked(true);
        ((RatingBar) popup.findViewById(R.id.ratingbar)).setRating(4.5f);
        ((EditText) popup.findViewById(R.id.remarksValue)).setText("second visit");
        // A successful submit closes the popup and shows the success toast while the detail
        // activity stays open, as the next three lines check.
        popup.findViewById(R.id.submitRating).performClick();
        Backend.await(() -> !popup.isShowing());
        assertEquals("Submitted Successfully !", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());

        // Reopening from the same intent reloads from the server and now gives two reviews: the
        // popup's entry at row 0, the seeded one at row 1.
        AdaptedServiceDetailView again = openDetail(intent, 2);
        RecyclerView reviews = again.findViewById(R.id.recyclerviewReviews);
        assertEquals("second visit", Rows.text(reviews, 0, R.id.remarksRating));
        // A delta of 0 demands the exact half-star value, so a rating rounded to 4 or 5 on its way
        // through the server would fail here.
        assertEquals(4.5f, ((RatingBar) Rows.view(reviews, 0, R.id.starRating)).getRating(), 0f);
        assertEquals("first visit", Rows.text(reviews, 1, R.id.remarksRating));
    }

    @Test
    public void aRatingSentWhileTheServerIsDownKeepsThePopupOpenWithTheFailureToast() throws IOException {
        give(true, "1003", "5", "fine");
        AdaptedServiceDetailView detail = openDetail(tapFirstService(), 1);
        detail.findViewById(R.id.btn_feedback).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        // Stopping the server only after the popup is open leaves the loaded screen intact, so
        // only the submit meets the failure.
        backend.server.stop();
        popup.findViewById(R.id.submitRating).performClick();
        String failure = RuntimeEnvironment.getApplication().getString(R.string.api_failure);
        // The api_failure toast shows only once the failed request returns, so the test waits for
        // it instead of reading it at once.
        Backend.await(() -> failure.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(popup.isShowing());
        // A new server on the old port goes back into the rule's field, so the field holds a
        // running server again at the address the earlier calls used.
        backend.server = BackendServer.start(backend.server.port());
    }
}
