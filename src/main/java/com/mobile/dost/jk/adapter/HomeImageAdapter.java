/*
 * Pages a fixed array of drawable resource ids through a ViewPager. Each page inflates the slide
 * layout, sets its image, is added to the container and is returned as its own key. Because of
 * that, isViewFromObject compares identities and destroyItem removes that same view.
 */
package com.mobile.dost.jk.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;

import com.mobile.dost.jk.R;

public class HomeImageAdapter extends PagerAdapter {

    /**
     * Holds one drawable resource id per page; the page count is its length.
     */
    private final Integer[] imagesArray;
    private final Activity activity;

    public HomeImageAdapter( Activity activity, Integer[] imagesArray) {
        this.activity = activity;
        this.imagesArray = imagesArray;

    }


    @Override
    public int getCount() {
        return imagesArray.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        LayoutInflater inflater = activity.getLayoutInflater();
        View imageLayout = inflater.inflate(R.layout.adapter_home_programs, container,
                false);
        final AppCompatImageView imageView = imageLayout.findViewById(R.id.imageViewSlide);

        // The position comes from the pager within 0 to length minus one; a null element would
        // fail when unboxed to int.
        imageView.setImageResource(imagesArray[position]);
        container.addView(imageLayout);
        return imageLayout;
    }

}
