/*
 * Lists press-release entities in a RecyclerView. Each row comes from news_items_v3 and shows the
 * entry's keyedon timestamp and its title. onBindViewHolder reads the entity at the given position
 * and passes the timestamp through splitDateString. That method replaces the "T" separator with a
 * space, and any parsing failure yields an empty string. The holder's static accessors hand its
 * private text views to the adapter.
 */
package com.mobile.dost.jk.activities.news.npr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.dost.jk.R;
import com.mobile.dost.jk.activities.news.npr.models.GetPRResponseModel;

import java.util.ArrayList;

public class NPRNewsListAdapter extends RecyclerView.Adapter<NPRNewsListAdapter.NewsViewHolder> {

    private final Context context;
    private final ArrayList<GetPRResponseModel.DataEntity> newsList;

    public NPRNewsListAdapter(Context context, ArrayList<GetPRResponseModel.DataEntity> newsList) {
        this.context = context;
        this.newsList = newsList;
    }

    /**
     * The method joins the first two pieces around "T", so "abcTxyz" becomes "abc xyz". Text after
     * a second "T" is dropped, so "aTbTc" becomes "a b". A null input, or one ending in "T" such
     * as "abcT" (split leaves a single piece), throws inside the try and returns "". Input with no
     * "T" is returned unchanged.
     */
    private String splitDateString(String dateData) {
        String date;

        try {
            if (dateData.contains("T")) {
                date = dateData.split("T")[0] + " " + dateData.split("T")[1];
            } else {
                date = dateData;
            }
        } catch (Exception e) {
            date = "";
        }

        return date;
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull NewsViewHolder holder, int position) {
        GetPRResponseModel.DataEntity model = newsList.get(position);
        // The empty-string prefix turns the value into a String, so a null title is displayed as
        // the text "null". A null timestamp shows as empty, because splitDateString returns "" for
        // it.
        NewsViewHolder.getDateTimeView(holder).setText("" + splitDateString(model.getKeyedon()));
        NewsViewHolder.getTitleView(holder).setText("" + model.getTitle());

    }

    @NonNull
    @Override
    public NewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.news_items_v3, parent, false);
        return new NewsViewHolder(view);
    }

    public static class NewsViewHolder extends RecyclerView.ViewHolder {

        private final TextView newsTitle;
        private final TextView newsDateTime;

        public NewsViewHolder(@NonNull View itemView) {
            super(itemView);

            newsTitle = itemView.findViewById(R.id.txt_title);
            newsDateTime = itemView.findViewById(R.id.txt_dateTime);
        }

        /**
         * These static accessors give the adapter the holder's private text views.
         */
        public static TextView getDateTimeView(NewsViewHolder holder) {
            return holder.newsDateTime;
        }

        public static TextView getTitleView(NewsViewHolder holder) {
            return holder.newsTitle;
        }

    }

}
