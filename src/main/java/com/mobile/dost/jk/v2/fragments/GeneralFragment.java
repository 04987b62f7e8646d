/*
 * Builds a four-row menu for profile, feedback, language choice and logout. Rows use Hindi labels
 * when the stored "lang" value is "H" and default labels otherwise. A tap on a row opens
 * ProfileActivity, shows the feedback popup, opens ChooseLanguageInner, or asks
 * BaseFragment.mLogout for confirmation. The popup's submit button sends the star rating and
 * remarks to insertAppRating, keyed by the stored "Id", and uses BaseFragment's progress dialog
 * and toast helpers around the asynchronous call.
 */
package com.mobile.dost.jk.v2.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import logging.ExceptionLogger;

import com.mobile.dost.jk.R;
import com.mobile.dost.jk.activities.ViewClickDispatcher;
import com.mobile.dost.jk.activities.login.ChooseLanguageInner;
import com.mobile.dost.jk.activities.profile.ProfileActivity;
import com.mobile.dost.jk.adapter.RecycleAdapter_General;
import com.mobile.dost.jk.model.GeneralModelClass;
import com.mobile.dost.jk.model.SubmitRating;
import com.mobile.dost.jk.network.APIInterface;
import com.mobile.dost.jk.network.ApiClient;
import com.mobile.dost.jk.utils.MobileDost;
import com.mobile.dost.jk.utils.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GeneralFragment extends BaseFragment {
    /**
     * Icons are listed in row order. arr must list its labels in the same order and be at least
     * this long, since the loop below indexes both arrays by this array's length.
     */
    private final Integer[] image = {R.drawable.ic_profile, R.drawable.ic_feedback, R.drawable.lang_icon, R.drawable.logout};
    private SharedPreferences preferences;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_general, container, false);
        // Reads into this class's own preferences field, which showFeedbackPopup and postRating
        // also use.
        preferences = MobileDost.getInstance().getPrefrences();

        String[] arr;

        // A missing "lang" key gives "", which selects the default labels.
        if (preferences.getString("lang", "").equals("H")) {
            arr = new String[]{getString(R.string.profile_hi), getString(R.string.feedback_hi), getString(R.string.choose_language_hi),
                    getString(R.string.logoutt_hi)};
        } else {
            arr = new String[]{getString(R.string.profile), getString(R.string.feedback), getString(R.string.choose_language),
                    getString(R.string.logoutt)};
        }

        // Keeps the soft keyboard hidden whenever this window gains focus.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        RecyclerView recList;
        recList = view.findViewById(R.id.recyclerview);
        ArrayList<GeneralModelClass> menuItems = new ArrayList<>();
        for (int i = 0; i < image.length; i++) {
            menuItems.add(new GeneralModelClass(image[i], arr[i]));
        }
        RecycleAdapter_General adapter = new RecycleAdapter_General(getActivity(), menuItems);
        recList.setLayoutManager(new LinearLayoutManager(getActivity()));
        recList.setItemAnimator(new DefaultItemAnimator());
        recList.setAdapter(adapter);
        recList.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), recList, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions follow the image and arr order: 0 is profile, 1 is feedback, 2 is
                // language and 3 is logout. Any other position does nothing.
                if (position == 0) {
                    startActivity(new Intent(getActivity(), ProfileActivity.class));
                }
                if (position == 1) {
                    showFeedbackPopup();
                }
                if (position == 2) {
                    startActivity(new Intent(getActivity(), ChooseLanguageInner.class));
                } else if (position == 3) {
                    mLogout();
                }
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));
        return view;
    }

    public void showFeedbackPopup() {
        // A new dialog is built on each call, so its views and listeners are fresh every time the
        // popup opens.
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.popup_remarks);
        TextView title_pop = dialog.findViewById(R.id.title_pop);
        TextView popupServiceFeedback = dialog.findViewById(R.id.popupServiceFeedback);
        RatingBar ratingbar = dialog.findViewById(R.id.ratingbar);
        EditText remarksValue = dialog.findViewById(R.id.remarksValue);
        LinearLayout ll_ratingLow = dialog.findViewById(R.id.ll_ratingLow);
        TextView submitRating = dialog.findViewById(R.id.submitRating);
        TextView remarksTitle = dialog.findViewById(R.id.remarksTitle);

        // Only the title, prompt, submit and remarks labels switch language; the skip label keeps
        // the layout's own text.
        if (preferences.getString("lang", "").equals("H")) {
            popupServiceFeedback.setText(getString(R.string.rating_txt_hi));
            title_pop.setText(getString(R.string.feedback_hi));
            submitRating.setText(getString(R.string.submit_hi));
            remarksTitle.setText(getString(R.string.remarks_hi));
        } else {
            popupServiceFeedback.setText(getString(R.string.rating_txt));
            title_pop.setText(getString(R.string.feedback));
            submitRating.setText(getString(R.string.submit));
            remarksTitle.setText(getString(R.string.remarks));
        }

        TextView skipRating = dialog.findViewById(R.id.skipRating);
        // The lambda captures this popup's rating bar, remarks field and dialog. postRating
        // therefore reads their values at tap time and can close this same popup.
        submitRating.setOnClickListener((View v) -> postRating(ratingbar, remarksValue, dialog));
        skipRating.setOnClickListener(new ViewClickDispatcher(10, dialog));
        dialog.show();

    }

    private void postRating(RatingBar ratingbar, EditText remarksValue, Dialog dialog) {
        // When offline, only a toast is shown and the popup stays open for another try.
        if (isNetworkAvailable()) {
            try {
                showProgressDialog();
                APIInterface apiInterface = ApiClient.getClientAuthentication().create(APIInterface.class);
                HashMap<String, String> query = new HashMap<>();
                // Concatenating the float gives its Java string form: 4 stars becomes "4.0" and
                // 3.5 stars becomes "3.5".
                query.put("Rating", ratingbar.getRating() + "");
                query.put("Appfeedback", remarksValue.getText().toString());
                Call<SubmitRating> call = apiInterface.insertAppRating(preferences.getString("Id", ""), query);
                try {
                    call.enqueue(new Callback<SubmitRating>() {
                        @Override
                        public void onResponse(@NonNull Call<SubmitRating> call, @NonNull Response<SubmitRating> response) {
                            try {
                                // A null body makes getOutput throw, and the catch below then
                                // hides the progress dialog but leaves the popup open. Any other
                                // body closes the popup, with the toast shown only when the output
                                // is "success" in any letter case.
                                if (response.body().getOutput().equalsIgnoreCase("success")) {
                                    mShowToast("Submitted Successfully !");
                                }
                                dialog.dismiss();
                                hideProgress();
                            } catch (Exception e) {
                                hideProgress();
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<SubmitRating> call, @NonNull Throwable t) {
                            // A transport failure hides the progress dialog but keeps the popup
                            // and its entered values on screen.
                            hideProgress();
                        }
                    });
                } catch (Exception e) {
                    hideProgress();
                }


            } catch (Exception ex) {
                // Exceptions raised while building the client or the request are logged here.
                ExceptionLogger.log(ex, new StringBuilder(""), " Exception");
            }
        } else {
            mShowToast(getString(R.string.no_internet));
        }

    }

}
