/*
 * Feeds an auto image slider. Each slide shows an image loaded with Glide and a caption taken from
 * the item's description, drawn in white at size 16. The item list starts empty. It can be
 * replaced whole with renewItems, or changed one item at a time with addItem and deleteItem. Each
 * of those three methods calls notifyDataSetChanged, so the slider redraws every slide. Tapping a
 * slide shows a short toast with that slide's position.
 */
package com.mobile.dost.jk.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.mobile.dost.jk.R;
import com.mobile.dost.jk.model.SliderItem;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class SliderAdapterExample extends SliderViewAdapter<SliderAdapterExample.SliderAdapterVH> {

    private final Context context;
    /**
     * Starts as an empty list, so getCount returns zero and no slides appear until items are
     * supplied.
     */
    private List<SliderItem> mSliderItems = new ArrayList<>();

    public SliderAdapterExample(Context context) {
        this.context = context;
    }

    public void renewItems(List<SliderItem> sliderItems) {
        // Keeps the caller's list itself, not a copy, so later addItem and deleteItem calls change
        // that same list.
        this.mSliderItems = sliderItems;
        notifyDataSetChanged();
    }

    public void deleteItem(int position) {
        // Removes by index. An index outside 0 to size minus one throws IndexOutOfBoundsException
        // from the list before any redraw happens.
        this.mSliderItems.remove(position);
        notifyDataSetChanged();
    }

    public void addItem(SliderItem sliderItem) {
        this.mSliderItems.add(sliderItem);
        notifyDataSetChanged();
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_slider_layout_item, null);
        return new SliderAdapterVH(inflate);
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, final int position) {

        final SliderItem sliderItem = mSliderItems.get(position);
        viewHolder.sliderTitle.setText(sliderItem.getDescription());
        // A bare number passed to setTextSize is read as scaled pixels (sp), so the caption grows
        // with the user's font-size setting.
        viewHolder.sliderTitle.setTextSize(16);
        viewHolder.sliderTitle.setTextColor(Color.WHITE);

        // Loads whatever getImageUrl returns as the image source. fitCenter scales it to fit inside
        // the view without cropping.
        Glide.with(viewHolder.itemView)
                .load(sliderItem.getImageUrl())
                .fitCenter()
                .into(viewHolder.sliderImage);

        // The lambda captures the position this slide was bound with, so the toast reports that
        // index. For example, tapping the third slide shows position 2.
        viewHolder.itemView.setOnClickListener(v -> Toast.makeText(context, "This is item in position " + position, Toast.LENGTH_SHORT).show());
    }

    @Override
    public int getCount() {
        // slider view count could be dynamic size
        return mSliderItems.size();
    }

    public static class SliderAdapterVH extends SliderViewAdapter.ViewHolder {

        /**
         * Keeps the inflated root so binding can attach the click listener to it and give Glide a
         * view to scope the image load to.
         */
        public final View itemView;
        public final TextView sliderTitle;
        public final ImageView sliderImage;

        public SliderAdapterVH(View view) {
            super(view);
            sliderImage = view.findViewById(R.id.iv_auto_image_slider);
            ImageView sliderGIFContainer = view.findViewById(R.id.iv_gif_container);
            sliderTitle = view.findViewById(R.id.tv_auto_image_slider);
            itemView = view;
        }
    }

}
