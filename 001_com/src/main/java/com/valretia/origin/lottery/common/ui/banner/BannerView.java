/*
 * Auto-rotating image carousel: a ViewPager of Glide-loaded images with a circle indicator pinned
 * bottom-right. setBanner installs a fresh adapter and circle count. A handler message with code 2
 * then fires every delayTime ms, steps to the next page (wrapping to the first) and re-queues
 * itself while the view is visible. startPlay and stopPlay add and remove that message and are
 * driven by window visibility and page selection. Page clicks go to the listener set with
 * setBannerClick.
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

public class BannerView extends FrameLayout {
    private static final String TAG = "BannerView";
    ViewPager mViewPager;
    CircleNavigator mNavigator;
    MagicIndicator magicIndicator;
    List<BannerEntity> mEntity;
    int delayTime = 3000;
    /**
     * While this is false, startPlay queues nothing, so automatic stepping never begins.
     */
    boolean isAuto = true;
    OnBannerClickListener mListener;
    /**
     * Each message runs changePage, which posts the next one, so a single pending message keeps
     * the rotation going. Returning true marks the message as handled.
     */
    private WeakHandler handler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            Log.d(TAG, "BannerView Change.......");
            changePage();
            return true;
        }
    });

    /**
     * Steps to the next index and wraps to 0. With 3 banners at index 2, cur is 3, which is not
     * below 3, so it becomes 0; an empty list also lands on 0. The next step is queued only while
     * this view's own visibility is VISIBLE, so a hidden banner stays still until startPlay runs
     * again.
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
     * Builds the children in code: the pager at index 0 fills the frame, and the indicator at
     * index 1 sits on top, sized to its content at bottom-right with 15dp and 10dp margins.
     * addViewInLayout adds them without requesting a layout pass.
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
                // Selecting index 1 or 2 removes any pending step, selecting index 0 queues a
                // fresh one through startPlay, and any other index leaves the queue unchanged.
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
        // Stops the timer whenever the window is not visible, so no steps fire behind other
        // screens.
        if (visibility == View.VISIBLE) {
            startPlay();
        } else {
            stopPlay();
        }
    }

    public BannerView(Context context) {
        super(context);
        initView();
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BannerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Accepts a raw List and stores it, unchecked, as BannerEntity items; null is ignored and
     * keeps the current banners. Each call installs a new adapter and resets the circle count, but
     * does not start playback. Returns this for chaining.
     */
    public BannerView setBanner(List beans) {
        if (beans != null) {
            mEntity = beans;
            mViewPager.setAdapter(new BannerPagerAdapter(mEntity));
            mNavigator.setCircleCount(mEntity.size());
        }
        return this;
    }

    /**
     * The listener is read at click time, so setting it after setBanner still applies to pages
     * already shown.
     */
    public BannerView setBannerClick(OnBannerClickListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Removes any pending step before posting one, so repeated calls leave a single timer instead
     * of stacking them.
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
     * Serves one ImageView per banner, and that view is itself the page key, which is why
     * isViewFromObject compares identity and destroyItem removes the object.
     */
    private class BannerPagerAdapter extends PagerAdapter {

        List<BannerEntity> entities;

        public BannerPagerAdapter(List<BannerEntity> entities) {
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
         * Shows the launcher icon until Glide replaces it with the image at entity.getUrl(), and
         * FIT_CENTER keeps the image's aspect ratio inside the page. The click handler captures
         * this page's view and entity.
         */
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            final ImageView imageView = new ImageView(getContext());
            imageView.setFocusable(false);
            imageView.setFocusableInTouchMode(false);
            imageView.setImageResource(R.mipmap.ic_launcher);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            final BannerEntity entity = entities.get(position);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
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
