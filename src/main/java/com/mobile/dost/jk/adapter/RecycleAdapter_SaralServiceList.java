/*
 * Lists services with their department. Each row has two data fields, the service and department
 * names, and three fixed labels: apply, service and department. Binding reads "lang" from the
 * app-wide preferences; "H" selects the Hindi names and Hindi label strings, and any other value
 * selects the English ones. The label texts come from string resources through the stored context.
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
import com.mobile.dost.jk.model.SaralServicesListModel;
import com.mobile.dost.jk.utils.MobileDost;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RecycleAdapter_SaralServiceList extends RecyclerView.Adapter<RecycleAdapter_SaralServiceList.MyViewHolder> {

    /**
     * Held by reference; its size decides the row count, so the owner must call a notify method
     * after changing it.
     */
    private final List<SaralServicesListModel.DataEntity> moviesList;
    private final SharedPreferences preferences;
    private final Context mContext;


    public RecycleAdapter_SaralServiceList(Context context, List<SaralServicesListModel.DataEntity> moviesList) {
        this.moviesList = moviesList;
        preferences = MobileDost.getInstance().getPrefrences();
        mContext = context;

    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the two data views and the three label views of one row, looked up once per
         * inflated row and reused on rebinding.
         */
        public final TextView textServiceView, textServiceDeptView, adApplyView, adDepttView, adServiceView;

        public MyViewHolder(View itemView) {
            super(itemView);

            adServiceView = itemView.findViewById(R.id.ad_service);
            adDepttView = itemView.findViewById(R.id.ad_deptt);
            adApplyView = itemView.findViewById(R.id.ad_apply);
            textServiceView = itemView.findViewById(R.id.textService);
            textServiceDeptView = itemView.findViewById(R.id.textServiceDept);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_saral_service_list, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NotNull MyViewHolder holder, int position) {
        SaralServicesListModel.DataEntity dataEntity = moviesList.get(position);
        // Each string is picked per branch; apply and service are set inside the branch, while
        // department_hi is set once after it.
        String apply, service, department_hi;
        // A missing "lang" key gives "", which selects English.
        if ((preferences.getString("lang", "")).equals("H")) {
            holder.textServiceDeptView.setText((dataEntity.getDeptName_Hindi()));
            holder.textServiceView.setText((dataEntity.getService_Hindi()));
            apply = mContext.getString(R.string.ad_apply_hi);
            holder.adApplyView.setText(apply);
            service = mContext.getString(R.string.ad_service_hi);
            holder.adServiceView.setText(service);
            department_hi = mContext.getString(R.string.ad_deptt_hi);
        } else {
            holder.textServiceDeptView.setText((dataEntity.getDeptname()));
            holder.textServiceView.setText((dataEntity.getServicename()));
            apply = mContext.getString(R.string.ad_apply);
            holder.adApplyView.setText(apply);
            service = mContext.getString(R.string.ad_service);
            holder.adServiceView.setText(service);
            department_hi = mContext.getString(R.string.ad_deptt);
        }
        // Applied after the branch, so the department label uses whichever string was picked
        // above.
        holder.adDepttView.setText(department_hi);

    }

    @Override
    public int getItemCount() {
        return moviesList.size();
    }
}
