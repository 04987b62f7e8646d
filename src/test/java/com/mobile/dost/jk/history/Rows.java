package com.mobile.dost.jk.history;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Lays a list out on a phone-sized screen and reads a view of one of its rows. */
final class Rows {
    private Rows() {
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T view(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return (T) list.getLayoutManager().findViewByPosition(position).findViewById(id);
    }

    static String text(RecyclerView list, int position, int id) {
        return ((TextView) view(list, position, id)).getText().toString();
    }
}
