/*
 * Supplies the image carousel pages for the detail screens. Each page inflates adapter_press_image
 * into the container and loads that position's URL with Glide, falling back to gray_rect. The page
 * view itself is returned as the page's key object. That is why isViewFromObject can compare by
 * identity and destroyItem can remove the object directly.
 */
package com.mobile.dost.jk.activities.news.npr.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.mobile.dost.jk.R;

import java.util.ArrayList;

public class NewsImagePagerAdapter extends PagerAdapter {
    private final Context mContext;
    private final ArrayList<String> imagesArray;

    /**
     * instantiateItem casts mContext back to Activity to reach its layout inflater, and the cast
     * holds because only an Activity is accepted here.
     */
    public NewsImagePagerAdapter(Activity context, ArrayList<String> allImages) {
        this.mContext = context;
        this.imagesArray = allImages;

    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Remove the page view from the ViewPager
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return this.imagesArray.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false because the view is added to the container explicitly below.
        View view = ((Activity) mContext).getLayoutInflater().inflate(R.layout.adapter_press_image, container, false);
        // Get the position image to set inside the ImageView
        AppCompatImageView imageView = view.findViewById(R.id.imageViewPress);
        Glide.with((Activity) mContext).load(imagesArray.get(position)).error(R.drawable.gray_rect).into(imageView);
        // Add the view to View Pager
        container.addView(view);
        // Return the currently displayed view in the ViewPager
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view as its key.
        return view == object;
    }
}
