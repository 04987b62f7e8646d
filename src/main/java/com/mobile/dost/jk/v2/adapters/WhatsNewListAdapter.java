/*
 * Shows news items as cards with a title, a description, an optional image and a date.
 * onBindViewHolder takes the entry at the position and picks the title and description by
 * language. It then loads the image through Glide or hides the image view, and trims the date text
 * to the part before the T. The holder keeps its views private and exposes them through static
 * getters that take the holder, and binding uses these for every field.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mobile.dost.jk.R;
import com.mobile.dost.jk.model.WhatsAppDataModel;
import com.mobile.dost.jk.utils.MobileDost;

import java.util.ArrayList;

public class WhatsNewListAdapter extends RecyclerView.Adapter<WhatsNewListAdapter.NewsViewHolder> {

    private final ArrayList<WhatsAppDataModel.DataEntity> newsList;
    private final Context context;
    private final SharedPreferences sharedPreferences;

    public WhatsNewListAdapter(Context context, ArrayList<WhatsAppDataModel.DataEntity> newsList) {
        this.context = context;
        this.newsList = newsList;
        sharedPreferences = MobileDost.getInstance().getPrefrences();
    }

    @NonNull
    @Override
    public WhatsNewListAdapter.NewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context rather than the parent's. It inflates against
        // the parent so layout params apply, but does not attach the view.
        View view = LayoutInflater.from(context).inflate(R.layout.whatsapp_items, parent, false);
        return new NewsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NewsViewHolder holder, int position) {
        WhatsAppDataModel.DataEntity item = newsList.get(position);

        String lang = sharedPreferences.getString("lang","");
        // Unlike the other adapters, only E selects English here; the empty default and any other
        // value, H included, show the Hindi title and description.
        if (lang.equals("E")) {
            NewsViewHolder.getTitleView(holder).setText(item.getETitle());
            NewsViewHolder.getDescriptionView(holder).setText(item.getEDescription());
        } else {
            NewsViewHolder.getTitleView(holder).setText(item.getHTitle());
            NewsViewHolder.getDescriptionView(holder).setText(item.getHDescription());
        }

        // Visibility is set in both branches, so a recycled card that had an image is hidden when
        // the new entry has none. A failed load shows the gray rectangle.
        if (item.getImage() != null) {
            Glide.with(context)
                    .load(item.getImage())
                    .error(R.drawable.gray_rect)
                    .into(NewsViewHolder.getImageView(holder));
            NewsViewHolder.getImageView(holder).setVisibility(View.VISIBLE);
        } else {
            NewsViewHolder.getImageView(holder).setVisibility(View.GONE);
        }


        // Any exception here, such as a null date, leaves the date view empty rather than with a
        // recycled row's text.
        try {
            // A value made of a date, a T and a time keeps only the text before the first T;
            // without a T the whole value is shown. A value made only of T characters splits into
            // an empty array, so indexing it throws and the catch below clears the view.
            if (item.getDatewu().contains("T")){
                String[] dateSection = item.getDatewu().split("T");
                NewsViewHolder.getDateTimeView(holder).setText(dateSection[0]);
            } else {
                NewsViewHolder.getDateTimeView(holder).setText(item.getDatewu());
            }


        } catch (Exception e) {
            NewsViewHolder.getDateTimeView(holder).setText("");
        }
    }

    @Override
    public int getItemCount() {
        return  newsList.size();
    }


    public static class NewsViewHolder extends RecyclerView.ViewHolder {

        private final TextView newsTitle;
        private final TextView txt_des;
        private final TextView newsDateTime;
        private final CardView mainLy;
        private final ImageView imageView;

        public NewsViewHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.mainImage);
            newsTitle = itemView.findViewById(R.id.txt_title);
            txt_des = itemView.findViewById(R.id.txt_des);
            newsDateTime = itemView.findViewById(R.id.txt_dateTime);
            mainLy = itemView.findViewById(R.id.mainLy);
        }

        public static TextView getTitleView(NewsViewHolder holder) {
            return holder.newsTitle;
        }
        public static TextView getDescriptionView(NewsViewHolder holder) {
            return holder.txt_des;
        }

        public static ImageView getImageView(NewsViewHolder holder) {
            return holder.imageView;
        }

        public static TextView getDateTimeView(NewsViewHolder holder) {
            return holder.newsDateTime;
        }
    }
}
