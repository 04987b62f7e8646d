/*
 * Lists service details, each row with a service name, its department, fixed captions and either a
 * view icon or an apply text. onBindViewHolder reads the language and the entry at the position.
 * It then fills names and captions in that language and picks the action control from the entry's
 * saral flag. The holder finds all six views once, so binding only sets text and visibility.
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
import com.mobile.dost.jk.v2.models.ServiceDetailsDataModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SubServiceDetailListAdapter extends RecyclerView.Adapter<SubServiceDetailListAdapter.MyViewHolder> {

    private final Context mContext;
    private final List<ServiceDetailsDataModel.DataEntity> dataEntities;
    private final SharedPreferences preferences;

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public final TextView serviceName;
        public final TextView departmentName;
        public final TextView serviceLabel;
        public final TextView departmentLabel;
        public final TextView applyText;
        public final ImageView viewImage;

        public MyViewHolder(View view) {
            super(view);
            serviceLabel = view.findViewById(R.id.ad_service);
            departmentLabel = view.findViewById(R.id.ad_deptt);
            applyText = view.findViewById(R.id.adApplySchm);
            viewImage = view.findViewById(R.id.adViewSchm);
            serviceName = view.findViewById(R.id.textService);
            departmentName = view.findViewById(R.id.textServiceDept);
        }
    }

    public SubServiceDetailListAdapter(Context context, List<ServiceDetailsDataModel.DataEntity> dataEntities) {
        this.dataEntities = dataEntities;
        this.preferences = MobileDost.getInstance().getPrefrences();
        this.mContext = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_saral_service_list_v2, parent, false);

        return new SubServiceDetailListAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NotNull SubServiceDetailListAdapter.MyViewHolder holder, int position) {
        ServiceDetailsDataModel.DataEntity dataEntity = dataEntities.get(position);

        String lang = preferences.getString("lang", "");
        // H uses the Hindi names and captions; every other value, including the empty default,
        // uses English.
        if (lang.equals("H")) {
            holder.departmentName.setText(dataEntity.getDeptNameH());
            holder.serviceName.setText(dataEntity.getHSername());
            // Flag N shows the view icon and hides the apply text; any other non-null value does
            // the reverse. Both views get their visibility set each time, so a recycled row never
            // keeps the previous entry's choice. A null flag throws NullPointerException from
            // equals.
            if (dataEntity.getIssaralService().equals("N")) {
                holder.viewImage.setVisibility(View.VISIBLE);
                holder.applyText.setVisibility(View.GONE);
                holder.applyText.setText(mContext.getString(R.string.ad_view_hi));
            } else {
                holder.viewImage.setVisibility(View.GONE);
                holder.applyText.setVisibility(View.VISIBLE);
                holder.applyText.setText(mContext.getString(R.string.ad_apply_hi));
            }

            // Captions are rewritten on every bind because they depend on the language, not on the
            // entry.
            holder.serviceLabel.setText(mContext.getString(R.string.ad_service_hi));
            holder.departmentLabel.setText(mContext.getString(R.string.ad_deptt_hi));
        } else {
            holder.departmentName.setText(dataEntity.getDeptNameE());
            holder.serviceName.setText(dataEntity.getESername());

            // Same rule as the Hindi branch: N shows the icon, anything else shows the apply text.
            if (dataEntity.getIssaralService().equals("N")) {
                holder.viewImage.setVisibility(View.VISIBLE);
                holder.applyText.setVisibility(View.GONE);
            } else {
                holder.viewImage.setVisibility(View.GONE);
                holder.applyText.setVisibility(View.VISIBLE);
                // The text is set only when the apply view is shown; with N it is hidden, so its
                // old text is never seen.
                holder.applyText.setText(mContext.getString(R.string.ad_apply));
            }

            holder.serviceLabel.setText(mContext.getString(R.string.ad_service));
            holder.departmentLabel.setText(mContext.getString(R.string.ad_deptt));
        }
    }

    @Override
    public int getItemCount() {
        return dataEntities.size();
    }
}
