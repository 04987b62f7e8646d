/*
 * Lists a user's submitted applications. Each row shows the service, department, file reference
 * number and status from one result entry, each turned into text by concatenation with "". The
 * constructor logs the list size, so the list must be non-null when the adapter is built.
 */
package com.mobile.dost.jk.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.dost.jk.R;
import com.mobile.dost.jk.model.SaralUserActivityStatusModel;

import java.util.List;

public class RecycleAdapter_SaralUserActivities extends RecyclerView.Adapter<RecycleAdapter_SaralUserActivities.MyViewHolder> {
    private final List<SaralUserActivityStatusModel.ResultEntity> moviesList;

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public final TextView serviceNameView, fileRefNoView, fileStatusView, depttNameView;

        public MyViewHolder(View itemView) {
            super(itemView);

            serviceNameView = itemView.findViewById(R.id.serviceName);
            fileRefNoView = itemView.findViewById(R.id.fileRefNo);
            fileStatusView = itemView.findViewById(R.id.fileStatus);
            depttNameView = itemView.findViewById(R.id.depttName);
        }
    }

    /**
     * The context is not stored; rows inflate from the parent's context in onCreateViewHolder.
     */
    public RecycleAdapter_SaralUserActivities(Context context, List<SaralUserActivityStatusModel.ResultEntity> moviesList) {
        this.moviesList = moviesList;

        // Calling size() here throws NullPointerException on a null list, before RecyclerView ever
        // reads it.
        Log.e(" dataList " ,""+moviesList.size());

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_saral_status, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
    SaralUserActivityStatusModel.ResultEntity resultEntity = moviesList.get(position);
    // A null field shows as the text "null", and a non-string value shows through its toString.
    holder.serviceNameView.setText(""+resultEntity.getServiceName());
    holder.depttNameView.setText(""+resultEntity.getDepartmentName());
    holder.fileRefNoView.setText(""+resultEntity.getFileReferenceNo());
    holder.fileStatusView.setText(""+resultEntity.getStatus());
    }

    @Override
    public int getItemCount() {
        return moviesList.size();
    }
}
