/*
 * Shows a grid of service tiles in a RecyclerView, each with a name and an image.
 * onCreateViewHolder inflates the grid item layout, and the holder caches its name and image
 * views; onBindViewHolder then fills them from the list entry at that position. The language
 * preference is read again on every bind, so a change shows as rows are rebound. The item count
 * always follows the size of the list passed in, which the adapter keeps by reference.
 */
package com.mobile.dost.jk.v2.adapters;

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
import com.mobile.dost.jk.utils.MobileDost;
import com.mobile.dost.jk.v2.models.AllServiceApiDataModel;

import java.util.List;

public class AllServicesAdapterV2 extends RecyclerView.Adapter<AllServicesAdapterV2.MyViewHolder> {

    /**
     * Held as given, not copied; changes made to it elsewhere appear only after the owner notifies
     * this adapter.
     */
    private final List<AllServiceApiDataModel.DataEntity> moviesList;
    public final Context context;
    private final SharedPreferences preferences;

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final ImageView imageView;

        public MyViewHolder(View view) {
            super(view);
            LinearLayout org = view.findViewById(R.id.mainView);

            imageView = view.findViewById(R.id.imageAd);
            nameView = view.findViewById(R.id.name);


        }
    }


    public AllServicesAdapterV2(Context context, List<AllServiceApiDataModel.DataEntity> moviesList) {
        this.moviesList = moviesList;
        this.context = context;
        preferences = MobileDost.getInstance().getPrefrences();

    }

    @Override
    public int getItemCount() {
        return moviesList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        AllServiceApiDataModel.DataEntity serviceSectionModel = moviesList.get(position);
        // Only the value H selects the Hindi name; the empty default and any other value fall to
        // the English name, which is parsed as HTML so markup in it renders as styled text.
        if (preferences.getString("lang", "").equals("H")) {
            holder.nameView.setText(serviceSectionModel.getServiceHindi());
        } else {
            holder.nameView.setText(Html.fromHtml(serviceSectionModel.getService()));
        }


        // With a null URL Glide is not called; the placeholder replaces the image a recycled
        // holder last showed.
        if (serviceSectionModel.getImgUrl() != null)
            Glide.with(context)
                    .load(serviceSectionModel.getImgUrl())
                    .error(R.drawable.gray_rect)
                    .into(holder.imageView);
        else {
            Glide.with(context).clear(holder.imageView);
            holder.imageView.setImageResource(R.drawable.gray_rect);
        }

    }




    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_color_grid, parent, false);

        return new MyViewHolder(itemView);
    }

}
