/*
 * Feeds a RecyclerView with image URLs, one row per entry, each inflated from adapter_press_image.
 * On bind, the row's image view is filled by Glide. If the load fails, Glide shows gray_rect
 * instead. The adapter stores the caller's list itself rather than a copy.
 */
package com.mobile.dost.jk.activities.news.npr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mobile.dost.jk.R;

import java.util.ArrayList;

public class NPRNewsImageAdapter extends RecyclerView.Adapter<NPRNewsImageAdapter.NewsViewHolder> {

    private final Context mContext;
    private final ArrayList<String> newImages;

    /**
     * The list is kept as given, so getItemCount and onBindViewHolder reflect any later changes
     * the caller makes to it.
     */
    public NPRNewsImageAdapter(Context context, ArrayList<String> newsList) {
        mContext = context;
        newImages = newsList;
    }

    @Override
    public int getItemCount() {
        return newImages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull NewsViewHolder holder, int position) {
        String imagePath = newImages.get(position);

        // Only paths containing ".jpeg", ".png" or ".jpg" (case-sensitive) start a load. For any
        // other path the row's image view is left as it was.
        if (imagePath.contains(".jpeg") || imagePath.contains(".png")
                || imagePath.contains(".jpg")) {
            Glide.with(mContext).load(imagePath).error(R.drawable.gray_rect).into(NewsViewHolder.getImageView(holder));

        }

    }

    @NonNull
    @Override
    public NewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_press_image, parent, false);
        return new NewsViewHolder(view);
    }

    public static class NewsViewHolder extends RecyclerView.ViewHolder {

        private final AppCompatImageView imageViewPress;

        public NewsViewHolder(@NonNull View itemView) {
            super(itemView);
            imageViewPress = itemView.findViewById(R.id.imageViewPress);
        }

        /**
         * This static accessor exposes the holder's private image view to the enclosing adapter.
         */
        public static AppCompatImageView getImageView(NewsViewHolder holder) {
            return holder.imageViewPress;
        }

    }
}
