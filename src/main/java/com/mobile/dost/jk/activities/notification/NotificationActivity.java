/*
 * Loads the logged-in user's notifications once, in onCreate, and shows each as one multi-line
 * text row. The request sends the "Id" stored at login. BaseActivity's progress dialog covers the
 * request, and the main-thread callback hides it before it shows either the rows or a toast.
 */
package com.mobile.dost.jk.activities.notification;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mobile.dost.jk.R;
import com.mobile.dost.jk.activities.BaseActivity;
import com.mobile.dost.jk.model.NotificationModel;
import com.mobile.dost.jk.network.APIInterface;
import com.mobile.dost.jk.network.ApiClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the user's notifications: title, text and date of each.
 */
public class NotificationActivity extends BaseActivity {

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        mSetBackToolbar("Notifications");
        // Without a network the screen stays open with an empty list, and nothing retries the load
        // later.
        if (!isNetworkAvailable()) {
            mShowToast(getString(R.string.no_internet));
            return;
        }
        showProgressDialog();
        Call<NotificationModel> call = ApiClient.getClientAuthentication().create(APIInterface.class)
                .getNotifications(preferences.getString("Id", ""));
        call.enqueue(new Callback<NotificationModel>() {
            @Override
            public void onResponse(@NonNull Call<NotificationModel> call, @NonNull Response<NotificationModel> response) {
                hideProgress();
                // A missing body, a non-success output and an empty list all end with the same
                // no-record toast, so a failure reported inside the body looks like having no
                // notifications.
                if (response.body() == null || !response.body().getOutput().equalsIgnoreCase("success")
                        || response.body().getData().isEmpty()) {
                    mShowToast(getString(R.string.no_record));
                    return;
                }
                ArrayList<String> rows = new ArrayList<>();
                for (NotificationModel.DataEntity item : response.body().getData()) {
                    // Each row puts title, description and date on separate lines; for example,
                    // "A", "B" and "C" give the row "A\nB\nC".
                    rows.add(item.getETitle() + "\n" + item.getEDescription() + "\n" + item.getNDate());
                }
                ListView list = findViewById(R.id.notificationList);
                list.setAdapter(new ArrayAdapter<>(NotificationActivity.this, android.R.layout.simple_list_item_1, rows));
            }

            @Override
            public void onFailure(@NonNull Call<NotificationModel> call, @NonNull Throwable t) {
                hideProgress();
                mShowToast(getString(R.string.api_failure));
            }
        });
    }
}
