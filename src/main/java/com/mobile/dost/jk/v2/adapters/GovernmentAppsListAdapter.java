/*
 * Lists government apps, each row showing the app name beside a download label. onCreateViewHolder
 * inflates the app row layout, and the holder keeps the name view and the label view.
 * onBindViewHolder sets the name and takes the label text from string resources according to the
 * saved language.
 */
package com.mobile.dost.jk.v2.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.dost.jk.R;
import com.mobile.dost.jk.utils.MobileDost;
import com.mobile.dost.jk.v2.models.GovermentApsModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GovernmentAppsListAdapter extends RecyclerView.Adapter<GovernmentAppsListAdapter.MyViewHolder> {

    private final Context mContext;
    private final List<GovermentApsModel.DataEntity> dataEntities;
    private final SharedPreferences preferences;

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public final TextView serviceText;
        public final TextView actionText;

        public MyViewHolder(View view) {
            super(view);
            serviceText = view.findViewById(R.id.textService);
            // The label is looked up under the ad_view id and used as a TextView for the download
            // text.
            actionText = view.findViewById(R.id.ad_view);
        }
    }

    public GovernmentAppsListAdapter(Context context, List<GovermentApsModel.DataEntity> dataEntities) {
        this.dataEntities = dataEntities;
        this.preferences = MobileDost.getInstance().getPrefrences();
        this.mContext = context;
    }

    @NonNull
    @Override
    public GovernmentAppsListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_goverment_apps_list, parent, false);

        return new GovernmentAppsListAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NotNull GovernmentAppsListAdapter.MyViewHolder holder, int position) {
        GovermentApsModel.DataEntity dataEntity = dataEntities.get(position);

        String type;
        String lang = preferences.getString("lang", "");
        // Both branches show the same app name; only the download label differs, Hindi for H and
        // English for any other value, including the empty default.
        if (lang.equals("H")) {
            // Appending an empty string renders a null name as the text null.
            holder.serviceText.setText(dataEntity.getAppName() + "");
            type = mContext.getString(R.string.download_h);
        } else {
            holder.serviceText.setText(dataEntity.getAppName() + "");
            type = mContext.getString(R.string.download);
        }

        // Set on every bind so a recycled row always carries the label for the current language.
        holder.actionText.setText(type);
    }

    @Override
    public int getItemCount() {
        return dataEntities.size();
    }
}
