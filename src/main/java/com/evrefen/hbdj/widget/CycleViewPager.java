/*
 * A looping image carousel built on a ViewPager, with a row of page dots and timed auto-advance.
 * setData clears the old state, then builds one dot per image, the image pages and the pager. The
 * page list wraps extra copies around the real images: one at each end normally, two at each end
 * in clip mode. A Handler-posted task steps the pager every five seconds, and touches and drags
 * pause it. When scrolling stops on a copy, the pager jumps without animation to the matching real
 * page. Selected and clicked adapter positions are mapped back to real image indexes for the dots
 * and the listeners.
 */
package com.evrefen.hbdj.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evrefen.hbdj.R;
import com.evrefen.hbdj.utils.ConvertUtil;
import com.evrefen.hbdj.utils.GlideUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图控件
 */
public class CycleViewPager extends FrameLayout {

    /**
     * Number of real images from the last non-empty setData. Every wrap-around index calculation
     * below is based on it.
     */
    private int mCount;
    private ViewPager vpCycle;
    private OnItemClickListener mItemClickListener;
    private ViewPager.SimpleOnPageChangeListener mOnPageChangeListener;
    private LinearLayout llDots;
    /**
     * Pages in adapter order, wrap-around copies included: mCount + 2 entries normally, mCount + 4
     * in clip mode, or 1 for a single image.
     */
    private List<ImageView> mImageViewList;
    /**
     * 圆点列表
     */
    private List<ImageView> mDotViewList;
    private boolean mIsAutoPlay = true;
    /**
     * Created when the view is constructed, so it is bound to the constructing thread's looper and
     * the auto-play task runs there.
     */
    private Handler mHandler = new Handler();
    private final long delayMillis = 5000L;
    /**
     * Adapter position the auto-play task advances from. It is reset to the pager's current item
     * whenever scrolling goes idle.
     */
    private int mCurrentItem;
    /**
     * 预滑动界面position
     */
    private int preDotPosition = -1;
    private CycleViewPagerAdapter adapter;
    /**
     * Clip mode shows neighbouring pages at the sides, so it needs two wrap copies at each end
     * instead of one.
     */
    private boolean isClip;
    private int imageHorizonalPadding;
    private Runnable mTask = new Runnable() {
        @Override
        public void run() {
            // Steps through positions 1 to mCount + (isClip ? 1 : 2) and then wraps to 1. For
            // example, with 3 images and no clip, the modulus is 4 and the sequence is 1→2→3→4.
            // Page 4 is the copy of image 0, which the idle handler normally resets to 1. If the
            // value is still 4 here, 4 % 4 + 1 gives 1.
            mCurrentItem = (mCurrentItem % (mCount + (isClip ? 2 : 1))) + 1;

            if (mCurrentItem == 1) {
                // On wrap, jumps without animation to the first real page and reposts the task at
                // once. The next step is then computed from 1 without a further five-second delay.
                vpCycle.setCurrentItem(isClip ? 2 : 1, false);
                mHandler.post(mTask);
            } else {
                vpCycle.setCurrentItem(mCurrentItem);
                startAutoPlay();
            }
        }
    };

    public CycleViewPager(Context context) {
        this(context, null);
    }

    public CycleViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes must be read before initViews, because initViews checks isClip. initData creates
     * the lists that setData and clearData use.
     */
    public CycleViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getCustomAttrs(context, attrs);
        initViews();
        initData();
    }

    /**
     * Only pages instantiated after this call get a click handler. The listener field itself is
     * read when a click happens.
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public void setOnPageChangeListener(ViewPager.SimpleOnPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    public void setIsAutoPlay(boolean isAutoPlay) {
        mIsAutoPlay = isAutoPlay;
    }

    /**
     * 读取自定义属性
     *
     * @param context
     * @param attrs
     */
    private void getCustomAttrs(Context context, AttributeSet attrs) {
        // Reads by index into the CycleViewPager styleable array. Index 1 is the clip flag
        // (default false) and index 0 is the horizontal image padding in pixels (default 0).
        TypedArray customAttrs = context.obtainStyledAttributes(attrs, R.styleable.CycleViewPager);
        isClip = customAttrs.getBoolean(1, false);
        imageHorizonalPadding = customAttrs.getDimensionPixelSize(0, 0);
        customAttrs.recycle();
    }

    /**
     * 初始化视图组件
     */
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_cycle_viewpager, this, true);

        FrameLayout fl = findViewById(R.id.fl);
        vpCycle = findViewById(R.id.cycle_vp);
        llDots = findViewById(R.id.cycle_dots_ll);

        // Turning off child clipping on the frame and the pager, with 16dp side padding, lets the
        // neighbouring pages show in the padding.
        if (isClip) {
            // 裁剪效果 start
            fl.setClipChildren(false);
            vpCycle.setClipChildren(false);
            vpCycle.setClipToPadding(false);
            // 这里填两边免得被截了
            vpCycle.setPadding(ConvertUtil.dp2px(16, getContext()), 0,
                    ConvertUtil.dp2px(16, getContext()), 0);
            vpCycle.setPageTransformer(false,
                    new DepthPageTransformer());
            // 裁剪效果 end
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        mImageViewList = new ArrayList<>();
        mDotViewList = new ArrayList<>();
    }

    /**
     * 清空数据
     */
    private void clearData() {
        // Cancels any pending step before the lists change, so the task never runs against a
        // half-rebuilt list.
        removeAutoPlayCallbacks();
        mImageViewList.clear();
        mDotViewList.clear();
        preDotPosition = -1;
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    /**
     * 设置数据
     *
     * @param imageUrls
     */
    public void setData(List<String> imageUrls) {
        clearData();
        // A null or empty list only clears the data and empties the pager. Dots already on screen
        // stay as they are.
        if (imageUrls != null && imageUrls.size() > 0) {
            // Dots and auto-play are used only when there is more than one image. A single image
            // gets one page and no timer.
            mCount = imageUrls.size();
            initDots(mCount > 1);
            initImages(imageUrls, mCount > 1);
            initViewPager(mCount > 1);
        }
    }

    /**
     * 停止轮播
     */
    public void stopAutoPlay() {
        removeAutoPlayCallbacks();
    }

    /**
     * 开始轮播
     */
    public void startAutoPlay() {
        // Only schedules a step. Every path that pauses auto-play goes through
        // removeAutoPlayCallbacks.
        if (mIsAutoPlay)
            mHandler.postDelayed(mTask, delayMillis);
    }

    /**
     * 初始化圆点
     *
     * @param show 是否显示圆点
     */
    private void initDots(boolean show) {
        llDots.removeAllViews();
        if (!show)
            return;
        int dotMargin = ConvertUtil.dp2px(getContext(), 3);
        ImageView imageView;
        for (int i = 0; i < mCount; i++) {
            imageView = new ImageView(getContext());
            imageView.setImageResource(R.drawable.bg_7fffffff_five_size_five);
            mDotViewList.add(imageView);

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = dotMargin;
            lp.rightMargin = dotMargin;
            llDots.addView(imageView, lp);
        }
        // The first dot starts lit, matching the initial real page 0.
        mDotViewList.get(0).setImageResource(R.drawable.bg_ffffff_five_size_five);
    }

    /**
     * 初始化图片
     *
     * @param imageUrls
     * @param multiple  多张
     */
    private void initImages(List<String> imageUrls, boolean multiple) {
        if (multiple) {
            if (isClip) {
                ImageView imageView;
                // Builds mCount + 4 pages. Positions 0 and 1 hold the last two images and
                // positions mCount + 2 and mCount + 3 hold the first two. Position i in between
                // shows image i - 2. For example, with 3 images the order is 1,2,0,1,2,0,1.
                for (int i = 0; i <= mCount + 1 + 2; i++) {
                    imageView = new ImageView(getContext());
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    if (imageHorizonalPadding > 0)
                        imageView.setPadding(imageHorizonalPadding, 0, imageHorizonalPadding, 0);
                    if (i == 0) {
                        Glide.with(getContext()).load(imageUrls.get(mCount - 2))
                                .apply(GlideUtils.getRoundRectangleRequestOptions(getContext(), 4)).into(imageView);
                    } else if (i == 1) {
                        Glide.with(getContext()).load(imageUrls.get(mCount - 1))
                                .apply(GlideUtils.getRoundRectangleRequestOptions(getContext(), 4)).into(imageView);
                    } else if (i == mCount + 3) {
                        Glide.with(getContext()).load(imageUrls.get(1))
                                .apply(GlideUtils.getRoundRectangleRequestOptions(getContext(), 4)).into(imageView);
                    } else if (i == mCount + 3 - 1) {
                        Glide.with(getContext()).load(imageUrls.get(0))
                                .apply(GlideUtils.getRoundRectangleRequestOptions(getContext(), 4)).into(imageView);
                    } else {
                        Glide.with(getContext()).load(imageUrls.get(i - 2))
                                .apply(GlideUtils.getRoundRectangleRequestOptions(getContext(), 4)).into(imageView);
                    }
                    mImageViewList.add(imageView);
                }
            } else {
                ImageView imageView;
                // Builds mCount + 2 pages: the last image, then images 0 to mCount - 1, then the
                // first image. For example, with 3 images the order is 2,0,1,2,0.
                for (int i = 0; i <= mCount + 1; i++) {
                    imageView = new ImageView(getContext());
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    if (imageHorizonalPadding > 0)
                        imageView.setPadding(imageHorizonalPadding, 0, imageHorizonalPadding, 0);
                    if (i == 0) {
                        Glide.with(getContext()).load(imageUrls.get(mCount - 1))
                                .apply(GlideUtils.getRoundRectangleRequestOptions(getContext(), 4)).into(imageView);
                    } else if (i == mCount + 1) {
                        Glide.with(getContext()).load(imageUrls.get(0))
                                .apply(GlideUtils.getRoundRectangleRequestOptions(getContext(), 4)).into(imageView);
                    } else {
                        Glide.with(getContext()).load(imageUrls.get(i - 1))
                                .apply(GlideUtils.getRoundRectangleRequestOptions(getContext(), 4)).into(imageView);
                    }
                    mImageViewList.add(imageView);
                }
            }
        } else {
            // A single image gets a single page with no copies.
            ImageView imageView;
            imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            if (imageHorizonalPadding > 0)
                imageView.setPadding(imageHorizonalPadding, 0, imageHorizonalPadding, 0);
            Glide.with(getContext()).load(imageUrls.get(0))
                    .apply(GlideUtils.getRoundRectangleRequestOptions(getContext(), 4)).into(imageView);
            mImageViewList.add(imageView);
        }
    }

    /**
     * 初始化ViewPager
     *
     * @param multiple 多张
     */
    private void initViewPager(boolean multiple) {
        // The adapter and the internal listener are created once. Later setData calls only notify
        // the adapter, so the listener is never added twice.
        if (adapter == null) {
            adapter = new CycleViewPagerAdapter();
            vpCycle.setAdapter(adapter);
            vpCycle.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                    switch (state) {
                        case ViewPager.SCROLL_STATE_IDLE:
                            // Each time scrolling settles, the next step is scheduled, including
                            // after a drag ends.
                            startAutoPlay();

                            // Each copy maps to the real page showing the same image. For example,
                            // in clip mode, position 0 shows image mCount - 2, whose real page is
                            // mCount.
                            if (isClip) {
                                // 滑到首尾的占位页时跳回对应的真实页
                                if (vpCycle.getCurrentItem() == 1) {
                                    vpCycle.setCurrentItem(mCount + 1, false);
                                } else if (vpCycle.getCurrentItem() == 0) {
                                    vpCycle.setCurrentItem(mCount, false);
                                } else if (vpCycle.getCurrentItem() == mCount + 3) {
                                    vpCycle.setCurrentItem(3, false);
                                } else if (vpCycle.getCurrentItem() == mCount + 2) {
                                    vpCycle.setCurrentItem(2, false);
                                }
                            } else {
                                // 滑到首尾的占位页时跳回对应的真实页
                                if (vpCycle.getCurrentItem() == 0) {
                                    vpCycle.setCurrentItem(mCount, false);
                                } else if (vpCycle.getCurrentItem() == mCount + 1) {
                                    vpCycle.setCurrentItem(1, false);
                                }
                            }

                            // Resyncs the auto-play position with whatever page the user or a jump
                            // left the pager on.
                            mCurrentItem = vpCycle.getCurrentItem();
                            break;
                        case ViewPager.SCROLL_STATE_DRAGGING:
                        case ViewPager.SCROLL_STATE_SETTLING:
                            // Pauses stepping while a drag or settle is in progress.
                            if (mIsAutoPlay)
                                removeAutoPlayCallbacks();
                            break;
                        default:
                            break;
                    }

                    if (mOnPageChangeListener != null) {
                        mOnPageChangeListener.onPageScrollStateChanged(state);
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // With a single image the dot list is empty, so selection does nothing.
                    if (mDotViewList != null && mDotViewList.size() > 0) {
                        // 正常显示的position
                        int realPosition = isClip ? position - 2 : position - 1;
                        if (realPosition < 0) {
                            realPosition += mCount;
                        } else if (realPosition >= mCount) {
                            realPosition = 0;
                        }
                        mDotViewList.get(realPosition).setImageResource(R.drawable.bg_ffffff_five_size_five);
                        // With no previous dot recorded, such as the first selection after
                        // setData, nothing is dimmed and the outside listener is not called.
                        if (preDotPosition >= 0) {
                            mDotViewList.get(preDotPosition).setImageResource(R.drawable.bg_7fffffff_five_size_five);

                            if (mOnPageChangeListener != null) {
                                mOnPageChangeListener.onPageSelected(realPosition);
                            }
                        }

                        // On the copies next to the real pages, clearing the previous dot means
                        // the no-animation jump to the matching real page re-lights the same dot.
                        // That jump is not reported to the listener a second time.
                        if (isClip && (position == mCount + 2 || position == 1)
                                || !isClip && (position == mCount + 1 || position == 0)) {
                            preDotPosition = -1;
                            return;
                        }

                        // The outer clip copies record a neighbouring dot index: 0 for position
                        // mCount + 3, or mCount - 1 for position 0.
                        if (isClip && (position == mCount + 3 || position == 0)) {
                            preDotPosition = mCount + 3 == position ? 0 : mCount - 1;
                            return;
                        }

                        // Records the dot to dim on the next selection.
                        preDotPosition = realPosition;
                    }
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }

        // Starts on the first real page. In clip mode that is position 2, after the two leading
        // copies.
        if (isClip) vpCycle.setCurrentItem(2);
        else vpCycle.setCurrentItem(1);
        mCurrentItem = isClip ? 2 : 1;
        // Only multi-image data gets the page gap and the timer. A single-image pager never
        // auto-plays from here.
        if (multiple) {
            vpCycle.setPageMargin(ConvertUtil.dp2px(getContext(), 6));
            startAutoPlay();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            // Touch down pauses the timer and touch up or cancel restarts it, so a scheduled step never
            // fires under the user's finger.
            case MotionEvent.ACTION_DOWN:
                removeAutoPlayCallbacks();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Restarting on touch-up is skipped for a single image, so no timer runs for it.
                if (mCount > 1) {
                    startAutoPlay();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops any pending step once the view leaves the window, so the Handler does not keep
        // running the task.
        removeAutoPlayCallbacks();
    }

    private void removeAutoPlayCallbacks() {
        mHandler.removeCallbacks(mTask);
    }

    /**
     * Serves the prebuilt views in mImageViewList by position. It creates no pages of its own.
     */
    private class CycleViewPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mImageViewList == null ? 0 : mImageViewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every item as gone makes notifyDataSetChanged rebuild all pages from the
            // new list.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            container.addView(mImageViewList.get(position));
            // The handler captures the adapter position and maps it to a real image index using
            // the same layout as initImages.
            if (mItemClickListener != null) {
                mImageViewList.get(position).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int newPosition;
                        if (isClip) {
                            if (position == 0) {
                                // The copy at position 0 shows image mCount - 2. The ternary keeps
                                // the index from going below 0.
                                newPosition = 0 <= mCount - 2 ? mCount - 2 : 0;
                            } else if (1 == position) {
                                newPosition = mCount - 1;
                            } else if (mCount + 3 == position) {
                                newPosition = 1;
                            } else if (mCount + 2 == position) {
                                newPosition = 0;
                            } else {
                                newPosition = position - 2;
                            }
                        } else {
                            // Without clip, the first page shows the last image and the final page
                            // shows the first image.
                            if (position == 0) {
                                newPosition = mCount - 1;
                            } else if (position == mCount + 1) {
                                newPosition = 0;
                            } else {
                                newPosition = position - 1;
                            }
                        }

                        mItemClickListener.onItemClicked(newPosition);
                    }
                });
            }
            return mImageViewList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * 轮播图被点击的回调接口
     */
    public interface OnItemClickListener {
        /**
         * 轮播图被点击的回调函数
         *
         * @param position
         */
        void onItemClicked(int position);
    }
}
