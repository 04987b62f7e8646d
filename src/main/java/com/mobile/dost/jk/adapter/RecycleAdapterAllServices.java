/*
 * Fills the service grid, where each cell shows a name and an image. On bind, the language
 * preference picks either the Hindi name as plain text or the English name parsed as HTML. Glide
 * then loads the image url; when the url is null, it clears any pending load and shows gray_rect
 * instead.
 */
package com.mobile.dost.jk.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mobile.dost.jk.R;
import com.mobile.dost.jk.model.AllServiceModel;
import com.mobile.dost.jk.utils.MobileDost;

import java.util.List;

public class RecycleAdapterAllServices extends RecyclerView.Adapter<RecycleAdapterAllServices.MyViewHolder> {
    /**
     * Read once from the app-wide MobileDost instance at construction; each bind reads the "lang"
     * key again, so a change takes effect for rows bound afterwards.
     */
    private final SharedPreferences preferences;
    private final List<AllServiceModel.DataEntity> moviesList;
    private final Context context;

    public RecycleAdapterAllServices(Context context, List<AllServiceModel.DataEntity> moviesList) {
        this.moviesList = moviesList;
        this.context = context;
        preferences = MobileDost.getInstance().getPrefrences();

    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_color_grid, parent, false);
        return new MyViewHolder(v);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final ImageView imageAdView;

        public MyViewHolder(View itemView) {
            super(itemView);
            final LinearLayout mainView = itemView.findViewById(R.id.mainView);
            imageAdView = itemView.findViewById(R.id.imageAd);
            nameView = itemView.findViewById(R.id.name);

        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        AllServiceModel.DataEntity dataEntity = moviesList.get(position);
        // Only the exact value "H" picks Hindi; a missing key defaults to "" and falls through to
        // English.
        if ((preferences.getString("lang", "")).equals("H")) {
            holder.nameView.setText((dataEntity.getServiceHindi()));
        } else {
            // Html.fromHtml turns markup in the English name into styled text; the Hindi name is
            // set as is.
            holder.nameView.setText(Html.fromHtml(dataEntity.getService()));
        }

        if (dataEntity.getImgUrl() != null) {
            Glide.with(context).load(dataEntity.getImgUrl()).error(R.drawable.gray_rect).into(holder.imageAdView);
        } else {
            // Clearing cancels a load still pending for a recycled view, so an older image can't
            // land on this row after the placeholder is set.
            Glide.with(context).clear(holder.imageAdView);
            holder.imageAdView.setImageResource(R.drawable.gray_rect);
        }
    }

    @Override
    public int getItemCount() {
        return moviesList.size();
    }
}
