package com.mobile.dost.jk;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

/** Lays a list out on a phone-sized screen and reads its rows. */
public final class Rows {
    private Rows() {
    }

    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T view(RecyclerView list, int position, int id) {
        return (T) row(list, position).findViewById(id);
    }

    public static String text(RecyclerView list, int position, int id) {
        return ((TextView) view(list, position, id)).getText().toString();
    }

    /**
     * Binds row 0 into a holder that still shows another row's picture, as a recycled holder does;
     * returns the drawable resource that its image then shows.
     */
    public static <H extends RecyclerView.ViewHolder> int rebindImage(RecyclerView.Adapter<H> adapter, int imageId) {
        H holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        ImageView image = holder.itemView.findViewById(imageId);
        image.setImageDrawable(new ColorDrawable(Color.RED));
        adapter.onBindViewHolder(holder, 0);
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }
}
