/*
 * Binds news items to rows of R.layout.news_items_v3, showing each item's creation date and title.
 * The adapter keeps the list reference it is given rather than a copy, so its count and rows are
 * read from that list at bind time. The fragment builds a new adapter whenever the list to show
 * changes. The view holder looks up both text views once when it is created, and each bind call
 * reuses them.
 */
package com.mobile.dost.jk.activities.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.dost.jk.R;

import java.util.ArrayList;

public class DPRONewsListAdapter extends RecyclerView.Adapter<DPRONewsListAdapter.NewsViewHolder>{

    /**
     * Used only to get the LayoutInflater for new rows.
     */
    private final Context context;
    private final ArrayList<DPRONewsListModel.DataBean> newsList;


    public DPRONewsListAdapter(Context context, ArrayList<DPRONewsListModel.DataBean> newsList, String sys_date) {
        this.context = context;
        this.newsList = newsList;
    }

    @Override
    public int getItemCount() {
        // The row count follows the current size of the shared list.
        return newsList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull NewsViewHolder holder, int position) {
        DPRONewsListModel.DataBean newsListModel = newsList.get(position);
        // The creation date text is shown exactly as received, with no reformatting.
        NewsViewHolder.getDateTimeView(holder).setText(newsListModel.getCreateddate());
        NewsViewHolder.getTitleView(holder).setText(newsListModel.getTitle());

    }

    @NonNull
    @Override
    public NewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.news_items_v3, parent, false);
        return new NewsViewHolder(view);
    }

    /**
     * Caches the title and date views of one row so that binding does not repeat findViewById.
     */
    public static class NewsViewHolder extends RecyclerView.ViewHolder {
        private final TextView newsTitle;
        private final TextView newsDateTime;
        public NewsViewHolder(@NonNull View itemView) {
            super(itemView);
            newsTitle = itemView.findViewById(R.id.txt_title);
            newsDateTime = itemView.findViewById(R.id.txt_dateTime);

        }
        public static TextView getDateTimeView(NewsViewHolder newsViewHolder) {
            return newsViewHolder.newsDateTime;
        }
        public static TextView getTitleView(NewsViewHolder newsViewHolder) {
            return newsViewHolder.newsTitle;
        }
    }
}
