/*
 * Lists family members by name in a RecyclerView. Each row inflates the member layout, the holder
 * caches its name TextView, and binding copies the entry's text into it. The list is held by
 * reference, so whoever changes it must call the adapter's notify methods.
 */
package com.mobile.dost.jk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.dost.jk.R;
import com.mobile.dost.jk.model.FamilyIDMembersOnlyModel;

import java.util.List;

public class OnlyFamilyMembersAdapter extends RecyclerView.Adapter<OnlyFamilyMembersAdapter.NewsViewHolder> {

    private final Context context;
    /**
     * Shared with the caller, not copied; its size is the row count.
     */
    private final List<FamilyIDMembersOnlyModel.DropdownEntity> newsList;

    public OnlyFamilyMembersAdapter(Context context, List<FamilyIDMembersOnlyModel.DropdownEntity> newsList) {
        this.context = context;
        this.newsList = newsList;

    }


    @Override
    public int getItemCount() {
        return newsList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull NewsViewHolder holder, int position) {
        FamilyIDMembersOnlyModel.DropdownEntity dropdownEntity = newsList.get(position);

        // The holder gives out its view only through this static getter, which takes the holder as
        // an argument.
        NewsViewHolder.getMemberName(holder).setText(dropdownEntity.getText());


    }

    @NonNull
    @Override
    public NewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params and leaves attaching it to RecyclerView.
        View v = LayoutInflater.from(context).inflate(R.layout.item_family_member, parent, false);
        return new NewsViewHolder(v);
    }


    public static class NewsViewHolder extends RecyclerView.ViewHolder {
        private final TextView memberName;

        public NewsViewHolder(@NonNull View itemView) {
            super(itemView);
            memberName = itemView.findViewById(R.id.memberName);
        }

        public static TextView getMemberName(NewsViewHolder newsViewHolder) {
            return newsViewHolder.memberName;
        }


    }

}
