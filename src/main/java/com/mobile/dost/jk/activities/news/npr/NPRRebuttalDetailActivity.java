/*
 * Shows one rebuttal entry passed in the launching intent under "mainData": its title, its HTML
 * description, and an image carousel that advances by itself. It uses the same layout as the
 * press-release detail screen. onCreate reads the entity, then initViews finds the text views and
 * sets the toolbar before initData fills them. initData keeps up to five picture URLs and calls
 * mSetViewPager, which builds the pager and starts a repeating Timer. Each Timer tick is posted
 * through a Handler to showNextPage, and the Timer is cancelled in onDestroy.
 */
package com.mobile.dost.jk.activities.news.npr;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mobile.dost.jk.R;
import com.mobile.dost.jk.activities.BaseActivity;
import com.mobile.dost.jk.activities.news.AsyncHtmlUtils;
import com.mobile.dost.jk.activities.news.npr.adapter.NewsImagePagerAdapter;
import com.mobile.dost.jk.activities.news.npr.models.GetRebuttalResponseModel;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class NPRRebuttalDetailActivity extends BaseActivity {

    /**
     * Holds the picture URLs that passed the extension check, in pic1 to pic5 order. The pager
     * adapter and showNextPage share this list.
     */
    private final ArrayList<String> listImageData = new ArrayList<>();
    private TextView newsHeadingText, newsDescText;
    /**
     * Holds the index of the page the next tick shows. It is post-incremented on each tick and
     * wraps to 0 when it reaches the list size.
     */
    public int pageIndex = 0;
    /**
     * Holds the entity filled from the intent. initData reads it directly, so the "mainData" extra
     * must be present and must be a rebuttal DataEntity.
     */
    private GetRebuttalResponseModel.DataEntity mainData;
    private Timer timer;


    private void initData() {


        newsHeadingText.setText(mainData.getTitle());

        // On API level N and above the description is parsed with AsyncHtmlUtils.parseHtml. Below
        // that, the one-argument Html.fromHtml is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            newsDescText.setText(AsyncHtmlUtils.parseHtml(mainData.getDescription()));
        } else {
            newsDescText.setText(Html.fromHtml(mainData.getDescription()));
        }

        // A URL qualifies when it is non-null and contains ".jpeg", ".png" or ".jpg" as a
        // substring. Case matters, so "b.jpg" is accepted and "b.JPG" is not.
        if (mainData.getPic1() != null && (mainData.getPic1().contains(".jpeg") || mainData.getPic1().contains(".png")
                || mainData.getPic1().contains(".jpg"))) {
            listImageData.add(mainData.getPic1());
        }

        if (mainData.getPic2() != null && (mainData.getPic2().contains(".jpeg") || mainData.getPic2().contains(".png")
                || mainData.getPic2().contains(".jpg"))) {
            listImageData.add(mainData.getPic2());
        }
        if (mainData.getPic3() != null && (mainData.getPic3().contains(".jpeg") || mainData.getPic3().contains(".png")
                || mainData.getPic3().contains(".jpg"))) {
            listImageData.add(mainData.getPic3());
        }
        if (mainData.getPic4() != null && (mainData.getPic4().contains(".jpeg") || mainData.getPic4().contains(".png")
                || mainData.getPic4().contains(".jpg"))) {
            listImageData.add(mainData.getPic4());
        }
        if (mainData.getPic5() != null && (mainData.getPic5().contains(".jpeg") || mainData.getPic5().contains(".png")
                || mainData.getPic5().contains(".jpg"))) {
            listImageData.add(mainData.getPic5());
        }
        // This runs last, because showing or hiding the carousel depends on how many URLs were
        // collected.
        mSetViewPager();

    }

    /**
     * This must precede initData, which writes into both text views.
     */
    private void initViews() {

        newsHeadingText = findViewById(R.id.newsHeadingText);
        newsDescText = findViewById(R.id.newsDescText);

        mSetBackToolbar("Rebuttal Details");
    }

    /**
     * With 2 images the ticks select 0 and 1. pageIndex is then 2, so it resets to 0, and the
     * pages keep alternating.
     */
    private void showNextPage(ViewPager viewPager) {
        if (pageIndex == listImageData.size()) {
            pageIndex = 0;
        }
        viewPager.setCurrentItem(pageIndex++, true);
    }

    private void mSetViewPager() {
        LinearLayout lyViewPager;
        lyViewPager = findViewById(R.id.lyViewPager);
        // When the list is empty the container is hidden and no Timer is started, so timer remains
        // null.
        if (listImageData.size() > 0) {
            lyViewPager.setVisibility(View.VISIBLE);
            ViewPager viewPager = findViewById(R.id.viewPagerNews);

            NewsImagePagerAdapter mViewPagerAdapter = new NewsImagePagerAdapter(NPRRebuttalDetailActivity.this, listImageData);
            viewPager.setAdapter(mViewPagerAdapter);
            TabLayout tabIndicator = findViewById(R.id.tabLayoutNews);
            tabIndicator.setupWithViewPager(viewPager, true);
            // The Handler is tied to the looper of the thread calling onCreate, so page changes
            // leave the Timer thread.
            final Handler handler = new Handler();
            final Runnable update = () -> showNextPage(viewPager);
            // Auto-scroll the images every 3 seconds on the main thread
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.post(update);
                }
            }, 500, 3000);
            // The indicator is hidden for a single image, since there is nothing to page between.
            if (listImageData.size() == 1) {
                tabIndicator.setVisibility(View.GONE);
            } else {
                tabIndicator.setVisibility(View.VISIBLE);
            }
        } else {
            lyViewPager.setVisibility(View.GONE);
        }

    }



    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_news_details_npr);

        if (getIntent() != null) {
            mainData = (GetRebuttalResponseModel.DataEntity) getIntent().getSerializableExtra("mainData");
        }

        initViews();
        initData();
    }

    /** The auto-scroll timer stops with the screen. */
    @Override
    protected void onDestroy() {
        // timer is null when mSetViewPager found no images.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
