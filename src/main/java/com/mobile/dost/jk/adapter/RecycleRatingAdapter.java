/*
 * Fills a RecyclerView with rating reviews, one row per entry in the list given to the
 * constructor. Each row shows the review's creation date, its remarks and a star bar set from the
 * review's count. Rows are inflated from one layout and bound directly from the caller's list,
 * which is kept by reference. The context argument is accepted but not stored.
 */
package com.mobile.dost.jk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.dost.jk.R;
import com.mobile.dost.jk.model.RatingReviewModel;

import java.util.List;

public class RecycleRatingAdapter extends RecyclerView.Adapter<RecycleRatingAdapter.MyViewHolder> {

    private final List<RatingReviewModel.DataEntity> dataEntities;

    public RecycleRatingAdapter(Context mContext, List<RatingReviewModel.DataEntity> moviesList) {
        this.dataEntities = moviesList;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public final TextView ratingTime;
        public final TextView remarksText;
      public final RatingBar ratingBar;
        /**
         * The three views are looked up once per inflated row and reused whenever the row is
         * rebound.
         */
        public MyViewHolder(View view) {
            super(view);
            ratingTime = view.findViewById(R.id.timeRating);
            remarksText = view.findViewById(R.id.remarksRating);
            ratingBar=view.findViewById(R.id.starRating);
        }
    }


    @Override
    public int getItemCount() {
        return dataEntities.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        RatingReviewModel.DataEntity dataEntity = dataEntities.get(position);
        // The empty-string prefix turns the date into text whatever its type. A null date shows as
        // the word null.
        holder.ratingTime.setText("" + dataEntity.getCreatedDate());
        holder.remarksText.setText(dataEntity.getRemarks());
        // RatingBar takes a float, so the count is cast. For example, a count of 4 fills four
        // stars, within the star count and step the layout sets on the bar.
        holder.ratingBar.setRating((float)dataEntity.getRcount());
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_review_rating, parent, false);
        return new MyViewHolder(view);
    }

}
