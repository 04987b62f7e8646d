/*
 * Shows one consumed service passed in by the list screen and loads that service's past ratings
 * into a review list below it. onCreate reads the entry from the intent, sets Hindi or English
 * labels from the saved language, wires the feedback button and starts the rating request. The
 * request runs asynchronously through Retrofit. Its callback reveals the rating section only when
 * the server reports success with at least one review, and dismisses the progress dialog on each
 * callback path.
 */
package com.mobile.dost.jk.activities.rating;

import logging.ExceptionLogger;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.dost.jk.R;
import com.mobile.dost.jk.activities.BaseActivity;
import com.mobile.dost.jk.activities.ViewClickDispatcher;
import com.mobile.dost.jk.adapter.RecycleRatingAdapter;
import com.mobile.dost.jk.model.RatingReviewModel;
import com.mobile.dost.jk.model.ServiceConsumedModel;
import com.mobile.dost.jk.network.APIInterface;
import com.mobile.dost.jk.network.ApiClient;
import com.mobile.dost.jk.utils.MobileDost;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdaptedServiceDetailView extends BaseActivity {
    private RecyclerView recyclerviewReviews;
    private LinearLayout ll_rating;
    /**
     * Service entry from the intent; the labels, the feedback popup and the rating request all
     * read from it.
     */
    private ServiceConsumedModel.DataEntity mData;


    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Holds the language choice read below and the user Id sent with the rating request.
        preferences = MobileDost.getInstance().getPrefrences();
        setContentView(R.layout.adopted_services_details);
        mSetBackToolbar("Service Status");
        // Read under the key "mData", the key AdaptedServicesList uses when a row is tapped.
        if (getIntent() != null && getIntent().getSerializableExtra("mData") != null) {
            mData = (ServiceConsumedModel.DataEntity) getIntent().getSerializableExtra("mData");
        }
        recyclerviewReviews = findViewById(R.id.recyclerviewReviews);
        ll_rating = findViewById(R.id.ll_rating);
        // Hidden until at least one review arrives, so a service with no ratings shows no empty
        // section.
        ll_rating.setVisibility(View.GONE);
        TextView serviceName = findViewById(R.id.serviceName);
        TextView serviceTitleM = findViewById(R.id.serviceTitleM);
        TextView serviceSUB = findViewById(R.id.serviceSUB);
        TextView appVisted = findViewById(R.id.appVisted);
        TextView appVistedT = findViewById(R.id.appVistedT);
        TextView updateOn = findViewById(R.id.updateOn);
        TextView updateOnT = findViewById(R.id.updateOnT);
        TextView btn_feedback = findViewById(R.id.btn_feedback);

        // Only "H" selects Hindi; an unset preference reads as the empty string and takes the
        // English branch.
        if (preferences.getString("lang","").equals("H")){
            serviceName.setText(mData.getServiceHindi());
            serviceTitleM.setText(getString(R.string.service_hi));
            appVistedT.setText(getString(R.string.visited_hi));
            updateOnT.setText(getString(R.string.last_visited_on_hi));
            btn_feedback.setText(getString(R.string.feedback_hi));
        }else {
            serviceName.setText(mData.getService());
            serviceTitleM.setText(getString(R.string.service));
            appVistedT.setText(getString(R.string.visited));
            updateOnT.setText(getString(R.string.last_visited_on));
            btn_feedback.setText(getString(R.string.feedback));

        }


        // Prefixing an empty string makes the argument a String whatever the getter returns, so
        // setText shows the value as text.
        appVisted.setText("" + mData.getTcount());
        updateOn.setText("" + mData.getCreatedDate());

        btn_feedback.setOnClickListener(new ViewClickDispatcher(4, this));
        getServiceRatingDetails();



    }

    private void handleFeedbackClick(View view) {
        showFeedbackPopup(mData.getSubServiceId() + "",false, AdaptedServiceDetailView.this);
    }

    // Entry point for the feedback button's click listener set in onCreate.
    public static void onFeedbackClick(AdaptedServiceDetailView activity, View view) {
        activity.handleFeedbackClick(view);
    }

    private void getServiceRatingDetails() {
        // Without a network no request is made and no progress dialog opens, so only a toast is
        // shown.
        if (isNetworkAvailable()) {
            try {
                showProgressDialog();
                final APIInterface apiInterface = ApiClient.getClientAuthentication().create(APIInterface.class);
                HashMap<String, String> map = new HashMap<>();
                // The sub-service id selects which service's ratings come back, while the user Id
                // from preferences goes as the separate first argument.
                map.put("Sub_Service_id", mData.getSubServiceId() + "");
                Call<RatingReviewModel> call = apiInterface.ratingHistory(preferences.getString("Id", ""), map);
                try {
                    // enqueue returns at once; Retrofit runs the callback later on the Android
                    // main thread, so it can touch views directly.
                    call.enqueue(new Callback<RatingReviewModel>() {
                        @Override
                        public void onResponse(@NonNull Call<RatingReviewModel> call, @NonNull Response<RatingReviewModel> response) {
                            try {
                                if (response.body().getOutput().equalsIgnoreCase("success")) {
                                    // For example, a list of three reviews passes and fills three
                                    // rows; an empty list, or one whose first item is null, leaves
                                    // the section hidden.
                                    if (response.body().getData().size() > 0 && response.body().getData().get(0) != null) {
                                        ll_rating.setVisibility(View.VISIBLE);
                                        ArrayList listData = new ArrayList<>(response.body().getData());

                                        RecycleRatingAdapter adapter = new RecycleRatingAdapter(getApplicationContext(),listData);
                                        // A grid with one span lays the reviews out as a single
                                        // vertical column.
                                        RecyclerView.LayoutManager mLayoutManager1 = new GridLayoutManager(getApplicationContext(), 1);
                                        recyclerviewReviews.setLayoutManager(mLayoutManager1);
                                        recyclerviewReviews.setItemAnimator(new DefaultItemAnimator());
                                        recyclerviewReviews.setAdapter(adapter);
                                    }
                                }







                                // Reached after any outcome that throws nothing, including a
                                // non-success output, so the dialog closes whether or not reviews
                                // were shown.
                                hideProgress();
                            } catch (Exception e) {
                                // An exception while reading the response, such as an absent body,
                                // lands here and still closes the dialog.
                                hideProgress();
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<RatingReviewModel> call, @NonNull Throwable t) {
                            hideProgress();
                        }
                    });
                } catch (Exception e) {
                    hideProgress();
                }
            } catch (Exception e) {
                ExceptionLogger.log(e, new StringBuilder(""), " Exception");
            }
        } else {
            mShowToast(getString(R.string.no_internet));
        }
    }
}
