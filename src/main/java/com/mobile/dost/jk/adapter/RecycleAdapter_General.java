/*
 * Lists local items, each with a title and a drawable resource id. Holders look up the image and
 * title views, and binding sets the title text and then the image from the model's resource id.
 * The context argument is accepted but not stored.
 */
package com.mobile.dost.jk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.dost.jk.R;
import com.mobile.dost.jk.model.GeneralModelClass;

import java.util.List;

public class RecycleAdapter_General extends RecyclerView.Adapter<RecycleAdapter_General.MyViewHolder> {

    /**
     * Held by reference from the caller; its size decides the row count.
     */
    private final List<GeneralModelClass> moviesList;

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
         public final ImageView imageView;

        public MyViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.image);
            titleView = itemView.findViewById(R.id.title);
            TextView updateView = itemView.findViewById(R.id.update);

        }
    }

    public RecycleAdapter_General(Context context, List<GeneralModelClass> moviesList) {
        this.moviesList = moviesList;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_general_list, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // RecyclerView passes a position below getItemCount, so the get here stays in range while
        // the list is unchanged.
        GeneralModelClass generalModelClass = moviesList.get(position);
        holder.titleView.setText(generalModelClass.getTitle());

        // The model carries a drawable resource id rather than a url, so the image is set directly
        // with no loading library.
        int imgAddImage = generalModelClass.getImage();

        holder.imageView.setImageResource(imgAddImage);

    }

    @Override
    public int getItemCount() {
        return moviesList.size();
    }
}
