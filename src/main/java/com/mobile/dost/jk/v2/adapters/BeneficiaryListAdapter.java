/*
 * Lists beneficiary names as single-text rows in a RecyclerView. The holder keeps only the name
 * view; onBindViewHolder reads the entry at the position and the saved language each time and
 * writes the matching name. The adapter reads the list it was given directly, so its count and
 * rows follow that list.
 */
package com.mobile.dost.jk.v2.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.dost.jk.R;
import com.mobile.dost.jk.utils.MobileDost;
import com.mobile.dost.jk.v2.models.BeneficiaryDataModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BeneficiaryListAdapter extends RecyclerView.Adapter<BeneficiaryListAdapter.MyViewHolder> {

    private final Context mContext;
    private final List<BeneficiaryDataModel.DataEntity> dataEntities;
    private final SharedPreferences preferences;

    public BeneficiaryListAdapter(Context context, List<BeneficiaryDataModel.DataEntity> dataEntities) {
        this.dataEntities = dataEntities;
        // Preferences come from the app-wide MobileDost instance, fetched once when the adapter is
        // built.
        this.preferences = MobileDost.getInstance().getPrefrences();
        this.mContext = context;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public final TextView serviceText;

        public MyViewHolder(View view) {
            super(view);
            serviceText = view.findViewById(R.id.textService);
            ImageView adView = view.findViewById(R.id.ad_view);
        }
    }

    @NonNull
    @Override
    public BeneficiaryListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_sub_service_list_v2, parent, false);

        return new BeneficiaryListAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NotNull BeneficiaryListAdapter.MyViewHolder holder, int position) {
        BeneficiaryDataModel.DataEntity dataEntity = dataEntities.get(position);

        // Read on every bind: H shows the Hindi name, while the empty default or any other value
        // shows the English one.
        String lang = preferences.getString("lang", "");
        if (lang.equals("H")) {
            // Appending an empty string turns a null name into the text "null" instead of passing
            // null to setText.
            holder.serviceText.setText(dataEntity.getHBeneficiaryname() + "");
        } else {
            holder.serviceText.setText(dataEntity.getEBeneficiaryname() + "");
        }
    }

    @Override
    public int getItemCount() {
        return dataEntities.size();
    }

}
