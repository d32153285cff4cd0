/*
 * Auto-rotating carousel built the same way as BannerView, except that each image is stretched to
 * fill its page with FIT_XY. A handler message with code 2 advances the pager every delayTime ms
 * and re-queues itself while the view is visible. Window visibility and page selection start and
 * stop that message. Clicks go to a BannerView.OnBannerClickListener, so one listener works with
 * both views.
 */
package com.valretia.origin.lottery.common.ui.banner;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valretia.origin.lottery.R;
import com.valretia.origin.ui.annotation.FlipHorizontalTransformer;
import com.valretia.origin.utils.Log;
import com.valretia.origin.utils.UIUtil;
import com.valretia.origin.utils.WeakHandler;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

public class HomeBannerView extends FrameLayout {
    private static final String TAGS = "BannerView";
    ViewPager mViewPager;
    CircleNavigator mNavigator;
    MagicIndicator magicIndicator;
    List<BannerEntity> mEntity;
    /**
     * Milliseconds between steps, passed to every sendEmptyMessageDelayed call.
     */
    int delayTime = 3000;
    boolean isAuto = true;
    /**
     * Typed as BannerView.OnBannerClickListener, so a single implementation serves both banner
     * views.
     */
    BannerView.OnBannerClickListener mListener;
    /**
     * Runs changePage for each message; since changePage posts the next message, one pending
     * message sustains the rotation.
     */
    private WeakHandler handler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            Log.d(TAGS, "BannerView Change.......");
            changePage();
            return true;
        }
    });

    /**
     * Advances one page and wraps: with 4 banners at index 3, cur becomes 4, reaches the size and
     * resets to 0. Re-queues only while this view's own visibility is VISIBLE.
     */
    private void changePage() {
        if (mViewPager != null && mEntity != null) {
            int num = mEntity.size();
            int cur = mViewPager.getCurrentItem() + 1;
            if (cur >= num) {
                cur = 0;
            }
            mViewPager.setCurrentItem(cur, true);
        }
        if (getVisibility() == View.VISIBLE) {
            handler.sendEmptyMessageDelayed(2, delayTime);
        }
    }

    /**
     * The pager fills the frame at child index 0. The indicator sits above it at index 1,
     * bottom-right with 15dp and 10dp margins, and is bound so it tracks the pager's scroll and
     * selection.
     */
    private void initView() {
        mViewPager = new ViewPager(getContext());
        LayoutParams layoutParams = new LayoutParams(-1, -1);
        mViewPager.setLayoutParams(layoutParams);
        addViewInLayout(mViewPager, 0, layoutParams);

        magicIndicator = new MagicIndicator(getContext());
        LayoutParams layoutParams1 = new LayoutParams(-2, -2);
        layoutParams1.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        layoutParams1.rightMargin = (int) UIUtil.dpToPixel(15);
        layoutParams1.bottomMargin = (int) UIUtil.dpToPixel(10);
        magicIndicator.setLayoutParams(layoutParams1);
        addViewInLayout(magicIndicator, 1, layoutParams1);

        mNavigator = new CircleNavigator(getContext());
        mNavigator.setCircleColor(Color.parseColor("#d6d6d6"));
        magicIndicator.setNavigator(mNavigator);
        ViewPagerHelper.bind(magicIndicator, mViewPager);
        mViewPager.setPageTransformer(true, new FlipHorizontalTransformer());
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Landing on index 1 or 2 clears any pending step, landing on index 0 re-queues
                // through startPlay, and higher indexes leave the timer as it is.
                if (position == 1 || position == 2) {
                    stopPlay();
                } else if (position == 0) {
                    startPlay();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Playback follows window visibility: it starts when the window becomes visible and stops
        // otherwise.
        if (visibility == View.VISIBLE) {
            startPlay();
        } else {
            stopPlay();
        }
    }

    public HomeBannerView(Context context) {
        super(context);
        initView();
    }

    public HomeBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public HomeBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public HomeBannerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Null keeps the current banners. Otherwise the list is stored unchecked, a new adapter
     * replaces the old one and the indicator gets one circle per item. Playback is not started
     * here.
     */
    public HomeBannerView setBanner(List beans) {
        if (beans != null) {
            mEntity = beans;
            mViewPager.setAdapter(new HomeBannerPagerAdapter(mEntity));
            mNavigator.setCircleCount(mEntity.size());
        }
        return this;
    }

    public HomeBannerView setBannerClick(BannerView.OnBannerClickListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Clearing first means at most one step message is pending after this call, however often it
     * is invoked.
     */
    public void startPlay() {
        if (isAuto) {
            stopPlay();
            handler.sendEmptyMessageDelayed(2, delayTime);
        }
    }

    public void stopPlay() {
        handler.removeMessages(2);
    }

    /**
     * Each page is a single ImageView that also serves as the page key, matched by identity in
     * isViewFromObject and removed in destroyItem.
     */
    private class HomeBannerPagerAdapter extends PagerAdapter {

        List<BannerEntity> entities;

        public HomeBannerPagerAdapter(List<BannerEntity> entities) {
            this.entities = entities;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return entities == null ? 0 : entities.size();
        }

        @Override
        public int getItemPosition(Object object) {
            //得到缓存的index
            String index = ((TextView) object).getText().toString();
            int p = entities.indexOf(index);
            if (p >= 0) {
                //重新更新
                return p;
            } else {
                //删除
                return POSITION_NONE;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return entities.get(position).getTitle();
        }

        /**
         * Shows the launcher icon until Glide loads entity.getUrl(). FIT_XY stretches the image to
         * the page bounds without keeping its aspect ratio, and the click handler passes this
         * page's view and entity to mListener if one is set.
         */
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            final ImageView imageView = new ImageView(getContext());
            imageView.setFocusable(false);
            imageView.setFocusableInTouchMode(false);
            imageView.setImageResource(R.mipmap.ic_launcher);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            final BannerEntity entity = entities.get(position);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            container.addView(imageView);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onClick(imageView, entity);
                    }
                }
            });
            Glide.with(getContext()).load(entity.getUrl()).into(imageView);
            return imageView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    public interface OnBannerClickListener {
        void onClick(ImageView view, BannerEntity bean);
    }
}
