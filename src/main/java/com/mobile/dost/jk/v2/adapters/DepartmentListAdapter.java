/*
 * Lists department names as single-text rows and can empty itself. Binding reads the saved
 * language and the entry at each position. clear removes every entry from the shared list and then
 * tells the RecyclerView which range disappeared, so the view drops those rows instead of binding
 * entries that no longer exist.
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
import com.mobile.dost.jk.v2.models.DepartmentDataModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DepartmentListAdapter extends RecyclerView.Adapter<DepartmentListAdapter.MyViewHolder> {

    private final Context mContext;
    private List<DepartmentDataModel.DataEntity> dataEntities;
    private final SharedPreferences preferences;

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public final TextView serviceText;

        public MyViewHolder(View view) {
            super(view);
            serviceText = view.findViewById(R.id.textService);
            ImageView adView = view.findViewById(R.id.ad_view);
        }
    }

    public DepartmentListAdapter(Context context, List<DepartmentDataModel.DataEntity> dataEntities) {
        this.dataEntities = dataEntities;
        this.preferences = MobileDost.getInstance().getPrefrences();
        this.mContext = context;
    }

    public void clear() {
        // Size is taken before the loop because each remove shrinks the list; removing index 0
        // that many times empties it. For example, 3 entries give three removes and one
        // notifyItemRangeRemoved(0, 3). An empty list sends no notification. The list must allow
        // removal, and any caller holding the same list sees it emptied.
        int size = this.dataEntities.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                this.dataEntities.remove(0);
            }
            notifyItemRangeRemoved(0, size);
        }
    }

    @NonNull
    @Override
    public DepartmentListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_sub_service_list_v2, parent, false);

        return new DepartmentListAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NotNull DepartmentListAdapter.MyViewHolder holder, int position) {
        DepartmentDataModel.DataEntity dataEntity = dataEntities.get(position);

        String lang = preferences.getString("lang", "");
        // H picks the Hindi name; anything else, including the empty default, picks English.
        // Appending an empty string shows a null name as the text null.
        if (lang.equals("H")) {
            holder.serviceText.setText(dataEntity.getHDepname() + "");
        } else {
            holder.serviceText.setText(dataEntity.getEDepname() + "");
        }
    }

    @Override
    public int getItemCount() {
        return dataEntities.size();
    }
}
