/*
 * Lists sub-services, each with a label beside it. Binding reads the "lang" preference and sets
 * the service name and label text in Hindi when it equals "H", otherwise in English. The
 * preferences come from the app-wide MobileDost instance, and the stored context is used only to
 * read the label string resources.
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
import com.mobile.dost.jk.model.SubServiceModel;
import com.mobile.dost.jk.utils.MobileDost;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RecycleAdapterHomeBanner extends RecyclerView.Adapter<RecycleAdapterHomeBanner.MyViewHolder> {

    /**
     * Held by reference from the caller; its size is the row count.
     */
    private final List<SubServiceModel.DataEntity> dataEntities;
    private final SharedPreferences preferences;
    private final Context mContext;


    public RecycleAdapterHomeBanner(Context context, List<SubServiceModel.DataEntity> moviesList) {
        this.dataEntities = moviesList;
        preferences = MobileDost.getInstance().getPrefrences();
        mContext = context;

    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public final TextView textServiceView, adViewView;

        public MyViewHolder(View itemView) {
            super(itemView);
            textServiceView = itemView.findViewById(R.id.textService);
            adViewView = itemView.findViewById(R.id.ad_view);

        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_sub_service_list, parent, false);
        return new MyViewHolder(v);

    }

    @Override
    public void onBindViewHolder(@NotNull MyViewHolder holder, int position) {
        SubServiceModel.DataEntity dataEntity = dataEntities.get(position);
        String ad_view;
        // A missing "lang" key yields "", so rows show English until the value is exactly "H".
        if ((preferences.getString("lang", "")).equals("H")) {
            // Concatenating with "" turns a null name into the text "null" instead of passing null
            // to setText.
            holder.textServiceView.setText("" + dataEntity.getService_hindi());
            ad_view = mContext.getString(R.string.ad_view_hi);
        } else {
            holder.textServiceView.setText("" + dataEntity.getService());
            ad_view = mContext.getString(R.string.ad_view);
        }
        // Set after the branch, so both languages share this one assignment of the label chosen
        // above.
        holder.adViewView.setText(ad_view);

    }

    @Override
    public int getItemCount() {
        return dataEntities.size();
    }
}
