/*
 * Fills a RecyclerView with consumed-service records, one row for each entry in the list passed to
 * the constructor. Each row shows the service name and the record's creation date. The name is in
 * Hindi or English depending on the app preferences, which are fetched once when the adapter is
 * built. The adapter holds the caller's list itself rather than a copy, so later changes to that
 * list appear only after the caller notifies the adapter.
 */
package com.mobile.dost.jk.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.dost.jk.R;
import com.mobile.dost.jk.model.ServiceConsumedModel;
import com.mobile.dost.jk.utils.MobileDost;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RecycleAdapter_ServiceConsumed extends RecyclerView.Adapter<RecycleAdapter_ServiceConsumed.MyViewHolder> {

    private final List<ServiceConsumedModel.DataEntity> moviesList;
    private final SharedPreferences preferences;

    public RecycleAdapter_ServiceConsumed(Context mContext, List<ServiceConsumedModel.DataEntity> moviesList) {
        this.moviesList = moviesList;
        // Fetched once here but read again on every bind, so a change to the stored language
        // applies to rows bound after the change without rebuilding the adapter.
        preferences = MobileDost.getInstance().getPrefrences();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public final TextView serviceName;
        public final TextView serviceTime;

        /**
         * Views are looked up by id once per inflated row, so binding a recycled row does not
         * repeat findViewById.
         */
        public MyViewHolder(View view) {
            super(view);
            serviceName = view.findViewById(R.id.textService);
            serviceTime = view.findViewById(R.id.textServiceTime);
            TextView actionLabel = view.findViewById(R.id.ad_view);

        }
    }


    @Override
    public int getItemCount() {
        return moviesList.size();
    }

    @Override
    public void onBindViewHolder(@NotNull MyViewHolder holder, int position) {
        ServiceConsumedModel.DataEntity dataEntity = moviesList.get(position);
        // A stored "lang" of "H" selects the Hindi name. Any other value, including a missing key
        // that yields the default, falls to the English name.
        if (preferences.getString("lang", "").equals("H")) {
            holder.serviceName.setText(dataEntity.getServiceHindi());
        } else {
            holder.serviceName.setText(dataEntity.getService());
        }
        // Prefixing with an empty string turns the date into text whatever its type. A null date
        // shows as the word null.
        holder.serviceTime.setText("" + dataEntity.getCreatedDate());
    }

    @NonNull
    @Override
    public RecycleAdapter_ServiceConsumed.MyViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_adapted_service_list, parent, false);
        return new RecycleAdapter_ServiceConsumed.MyViewHolder(view);
    }

}
