/*
 * Shows the title and HTML description of one news item whose ID arrives as the "id" intent extra.
 * onCreate binds the two text views and the back button, then getNewsDetails sends the ID under
 * key "ID" through the DPRO client. The Retrofit callback fills the views on a "success" message
 * and hides the progress bar whether the call succeeds, fails or throws inside the callback.
 * Without a network connection only a toast is shown and nothing is requested.
 */
package com.mobile.dost.jk.activities.news;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mobile.dost.jk.R;
import com.mobile.dost.jk.activities.BaseActivity;
import com.mobile.dost.jk.network.APIInterface;
import com.mobile.dost.jk.network.ApiClient;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import logging.ExceptionLogger;

public class DPRONewsDetailActivity extends BaseActivity {
    public String newsId;
    private TextView newsHeadingText;
    private TextView newsDescText;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_details_dpro);

        // newsId is null if the activity was started without the extra; it is put into the request
        // map as is.
        newsId = getIntent() != null ? getIntent().getStringExtra("id") : null;
        newsHeadingText = findViewById(R.id.newsHeadingText);
        newsDescText = findViewById(R.id.newsDescText);
        findViewById(R.id.backBTN).setOnClickListener(v -> finish());
        // The request starts only after both text views are bound, because the callback writes
        // into them.
        getNewsDetails();
    }

    private void getNewsDetails() {
        if (isNetworkAvailable()) {
            try {
                createProgressBar(R.id.linear);
                APIInterface apiService = ApiClient.getClientAuthenticationDPRO().create(APIInterface.class);
                HashMap<String, String> map = new HashMap<>();
                map.put("ID", newsId);
                Call<DPRONewsDetailModel> call = apiService.getNewsDetailsDPRO(map);
                try {
                    call.enqueue(new Callback<DPRONewsDetailModel>() {
                        @Override
                        public void onFailure(Call<DPRONewsDetailModel> call, Throwable t) {
                            disableProgressBar();
                        }

                        @Override
                        public void onResponse(@NotNull Call<DPRONewsDetailModel> call, @NotNull Response<DPRONewsDetailModel> response) {
                            try {
                                DPRONewsDetailModel detailModel = response.body();
                                // A null body, as Retrofit returns for a non-2xx response, or a
                                // null message throws here and lands in the catch, which only
                                // hides the progress bar; any message other than "success",
                                // compared case-insensitively, leaves the views unchanged.
                                if (detailModel.getMessage().equalsIgnoreCase("success")) {

                                    // Only the first entry of the data list is shown; an empty
                                    // list throws IndexOutOfBoundsException and the catch just
                                    // hides the progress bar.
                                    newsHeadingText.setText(response.body().getData().get(0).getTitle());
                                    // API 24 and later use the mode-taking overload through
                                    // AsyncHtmlUtils; older versions fall back to the
                                    // single-argument fromHtml.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            newsDescText.setText((AsyncHtmlUtils.parseHtml(response.body().getData().get(0).getDescription())));
                                    } else {
                                        newsDescText.setText(Html.fromHtml(response.body().getData().get(0).getDescription()));
                                    }

                                }
                                disableProgressBar();
                            } catch (Exception e) {
                                disableProgressBar();
                            }
                        }
                    });
                } catch (Exception e) {
                    disableProgressBar();
                }
            } catch (Exception e) {
                ExceptionLogger.log(e, new StringBuilder(""), " Exception");
            }
        } else {
            mShowToast(getString(R.string.no_internet));
        }

    }

    /**
     * Static accessors let other code reach the private views of a given activity instance.
     */
    public static TextView getNewsHeadingText(DPRONewsDetailActivity dproNewsDetailActivity) {
        return dproNewsDetailActivity.newsHeadingText;

    }

    public static TextView getNewsDescText(DPRONewsDetailActivity dproNewsDetailActivity) {
        return dproNewsDetailActivity.newsDescText;
    }
}
