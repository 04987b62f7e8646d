/*
 * Fills a RecyclerView with sub-service rows, each holding a service name and an action label. On
 * every bind the "lang" preference picks the Hindi or the English source for both the name and the
 * label, so a row never mixes languages. The list given to the constructor is kept by reference,
 * not copied. The context is kept so the label strings can be resolved from resources at bind
 * time.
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

public class RecycleAdapter_SubServiceList extends RecyclerView.Adapter<RecycleAdapter_SubServiceList.MyViewHolder> {

    private final List<SubServiceModel.DataEntity> dataEntities;
    private final SharedPreferences preferences;
    /**
     * Used only in onBindViewHolder to resolve the language-specific label string.
     */
    private final Context mContext;

    public RecycleAdapter_SubServiceList(Context mContext, List<SubServiceModel.DataEntity> moviesList) {
        this.dataEntities = moviesList;
        preferences = MobileDost.getInstance().getPrefrences();
        this.mContext = mContext;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public final TextView serviceName;
        public final TextView actionLabel;

        public MyViewHolder(View view) {
            super(view);
            serviceName = view.findViewById(R.id.textService);
            actionLabel = view.findViewById(R.id.ad_view);
        }
    }


    @Override
    public int getItemCount() {
        return dataEntities.size();
    }

    @Override
    public void onBindViewHolder(@NotNull MyViewHolder holder, int position) {
        SubServiceModel.DataEntity dataEntity = dataEntities.get(position);
        String actionLabel;
        // "H" selects the Hindi service name and R.string.ad_view_hi. Any other value, or a
        // missing key, selects the English name and R.string.ad_view.
        if (preferences.getString("lang", "").equals("H")) {
            // The empty-string prefix turns the name into text, so a null name shows as the word
            // null.
            holder.serviceName.setText("" + dataEntity.getService_hindi());
            actionLabel = mContext.getString(R.string.ad_view_hi);
        } else {
            holder.serviceName.setText("" + dataEntity.getService());
            actionLabel = mContext.getString(R.string.ad_view);
        }
        // Set once after the branch so that both language paths share the same setText call.
        holder.actionLabel.setText(actionLabel);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_sub_service_list, parent, false);
        return new MyViewHolder(view);
    }

}
