/*
 * Lists downloadable items, each with a title, an image and an action label. Binding reads "lang"
 * from the app-wide preferences. For "H" it uses the Hindi title and Hindi label as plain text;
 * otherwise it uses the English title parsed as HTML and the English label. The image comes
 * through Glide from the entry's url.
 */
package com.mobile.dost.jk.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mobile.dost.jk.R;
import com.mobile.dost.jk.model.DownloadModel;
import com.mobile.dost.jk.utils.MobileDost;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RecycleAdapter_DownloadAdapter extends RecyclerView.Adapter<RecycleAdapter_DownloadAdapter.MyViewHolder> {
    /**
     * Fetched once in the constructor from MobileDost and read on every bind.
     */
    private final SharedPreferences preferences;
    private final List<DownloadModel.DataEntity> moviesList;
    private final Context context;

    public RecycleAdapter_DownloadAdapter(Context context, List<DownloadModel.DataEntity> moviesList) {
        this.moviesList = moviesList;
        this.context = context;
        preferences = MobileDost.getInstance().getPrefrences();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView, installClickView;
        public final ImageView imageView;

        public MyViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.title);
            imageView = itemView.findViewById(R.id.image);
            installClickView = itemView.findViewById(R.id.installClick);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated from the parent's context rather than the stored one, so the row takes the
        // parent's theme.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download_list, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NotNull MyViewHolder holder, int position) {
        DownloadModel.DataEntity dataEntity = moviesList.get(position);
        String ad_view;
        // getString returns "" for a missing key, so rows default to English until "lang" is set
        // to exactly "H".
        if ((preferences.getString("lang", "")).equals("H")) {
            holder.titleView.setText((dataEntity.getHinTitle()));
            ad_view = context.getString(R.string.ad_view_hi);
        } else {
            // fromHtml renders markup in the English title; the Hindi title is set unparsed.
            holder.titleView.setText(Html.fromHtml(dataEntity.getEngTitle()));
            ad_view = context.getString(R.string.ad_view);
        }
        holder.installClickView.setText(ad_view);

        // Without an image URL, or when a load fails, the row shows gray_rect.
        if (dataEntity.getImageUrl() != null) {
            Glide.with(context).load(dataEntity.getImageUrl()).error(R.drawable.gray_rect).into(holder.imageView);
        } else {
            // Clearing first cancels any load still running for this recycled view, so it can't
            // replace gray_rect later.
            Glide.with(context).clear(holder.imageView);
            holder.imageView.setImageResource(R.drawable.gray_rect);
        }
    }


    @Override
    public int getItemCount() {
        return moviesList.size();
    }
}
