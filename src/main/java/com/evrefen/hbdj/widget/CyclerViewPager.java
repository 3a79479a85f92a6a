/*
 * Shows a list of banner images in a ViewPager that loops endlessly. It pads the page list with
 * copies of the images at each end, and once scrolling stops on a copy it jumps without animation
 * to the real page showing the same image. setData rebuilds the dots, the image views and the
 * pager in that order. The adapter serves the shared mImageViewList, and one page-change listener
 * keeps the dot highlight, mCurrentItem and autoplay in step. A Handler task advances one page
 * every 5000 ms; dragging, settling, touch down and detaching remove it, while the idle state and
 * touch release post it again. Gallery mode (isClip) adds two copies on each side instead of one
 * and shows neighbouring pages shrunk at the edges.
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
import com.evrefen.hbdj.model.BannerBean;
import com.evrefen.hbdj.utils.ConvertUtil;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class CyclerViewPager extends FrameLayout {
    private ViewPager vpCycle;
    private LinearLayout llDots;

    private OnItemClickListener mItemClickListener;
    private ViewPager.SimpleOnPageChangeListener mOnPageChangeListener;

    private List<ImageView> mImageViewList;
    private List<ImageView> mDotViewList;
    private CycleViewPagerAdapter adapter;
    private Handler mHandler = new Handler();

    /**
     * Pager index that the autoplay task counts from; the idle handler resyncs it to the pager's
     * current item after each scroll.
     */
    private int mCurrentItem;
    private boolean mIsAutoPlay = true;
    private final long delayMillis = 5000;
    /**
     * Index of the highlighted dot, or -1 when the next selection must neither dim a previous dot
     * nor notify the outside listener.
     */
    private int preDotPosition = -1;
    /**
     * Number of real banner items; when it is above one, the pager holds mCount + 2 views, or
     * mCount + 4 in gallery mode.
     */
    private int mCount;
    private boolean isClip;
    private int imageHorizonalPadding;

    /**
     * 假轮播循环
     */
    private Runnable mTask = new Runnable() {
        @Override
        public void run() {
            // Steps to the next index modulo the real count plus the leading copies: for mCount 3
            // without gallery mode, 3 goes to 4 (the trailing copy of the first image) and 4 wraps
            // to 1.
            mCurrentItem = mCurrentItem % (mCount + (isClip ? 2 : 1)) + 1;
            // A result of 1 means the stored index was at the trailing end, so the pager jumps
            // unanimated to the first real page and the task runs again at once instead of
            // waiting.
            if (mCurrentItem == 1) {
                vpCycle.setCurrentItem(isClip ? 2 : 1, false);
                mHandler.post(mTask);
            } else {
                vpCycle.setCurrentItem(mCurrentItem);
                // Posting again keeps the loop going with a 5000 ms gap; startAutoPlay does
                // nothing when autoplay is off.
                startAutoPlay();
            }
        }
    };

    /**
     * 监听器
     */
    public void setItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClicked(int position);
    }

    public void setOnPageChangeListener(ViewPager.SimpleOnPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    public void setIsAutoPlay(boolean isAutoPlay) {
        mIsAutoPlay = isAutoPlay;
    }

    public CyclerViewPager(Context context) {
        this(context, null);
    }

    public CyclerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CyclerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read first because initViews and the image setup depend on isClip and the
        // padding.
        getCustomAttrs(context, attrs);
        initViews();
        initData();
    }

    private void getCustomAttrs(Context context, AttributeSet attrs) {
        // The attributes are read by index, so the order of entries in the CycleViewPager
        // styleable must match the indices used below.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CycleViewPager);
        // 索引 1：是否画廊模式；索引 0：图片水平内边距
        isClip = array.getBoolean(1, false);
        imageHorizonalPadding = array.getDimensionPixelSize(0, 0);
        array.recycle();
    }

    /**
     * 初始化布局
     */
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_cycle_viewpager, this, true);
        FrameLayout fl =  findViewById(R.id.fl);
        vpCycle =  findViewById(R.id.cycle_vp);
        llDots =  findViewById(R.id.cycle_dots_ll);
        // Gallery mode turns off child clipping and adds 16 dp side padding so parts of the
        // neighbouring pages stay visible beside the current one, shrunk by DepthPageTransformer.
        if (isClip) {
            fl.setClipChildren(false);
            vpCycle.setClipChildren(false);
            vpCycle.setClipToPadding(false);
            vpCycle.setPadding(ConvertUtil.dp2px(16, getContext()), 0, ConvertUtil.dp2px(16, getContext()), 0);

            vpCycle.setPageTransformer(false, new DepthPageTransformer());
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
        // The pending autoplay step is dropped and the dot marker reset, so a rebuild starts with
        // no queued step and no dot to dim.
        removeAutoPlayCallbacks();
        preDotPosition = -1;
        mImageViewList.clear();
        mDotViewList.clear();
    }

    /**
     * 设置数据
     */
    public void setData(List<BannerBean> imagePaths) {
        clearData();
        // Null or empty input clears the lists and the pager and stops autoplay.
        if (null == imagePaths || imagePaths.size() <= 0) {
            // With the lists already emptied, notifyDataSetChanged leaves the adapter reporting no
            // pages.
            mCount = 0;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            return;
        }
        mCount = imagePaths.size();
        // The adapter and the listener read the dot and image lists, so those lists are filled
        // first; a single item gets one page, no dots and no autoplay.
        initDots(mCount > 1);
        initImages(imagePaths, mCount > 1);
        initViewPager(mCount > 1);
    }

    /**
     * 停止自动轮播
     */
    public void stopAutoPlay() {
        removeAutoPlayCallbacks();
    }

    /**
     * 开始自动轮播
     */
    public void startAutoPlay() {
        if (mIsAutoPlay) {
            mHandler.postDelayed(mTask, delayMillis);
        }
    }

    /**
     * 初始化圆点导航
     */
    private void initDots(boolean isVisible) {
        llDots.removeAllViews();
        if (!isVisible) {
            return;
        }
        int diameter = ConvertUtil.dp2px(getContext(), 3f);

        for (int i = 0; i < mCount; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setImageResource(R.drawable.bg_7fffffff_five_size_five);
            mDotViewList.add(imageView);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = diameter;
            params.rightMargin = diameter;
            llDots.addView(imageView, params);
        }

        // The first dot starts highlighted to match the first real page that initViewPager
        // selects.
        mDotViewList.get(0).setImageResource(R.drawable.bg_ffffff_five_size_five);
    }

    /**
     * 初始化图片
     */
    private void initImages(List<BannerBean> imgeUrlList, boolean isVisible) {
        if (isVisible) {
            // For mCount 3, views 0 to 6 show images 1, 2, 0, 1, 2, 0, 1, so each end has two
            // copies of the images at the opposite end.
            if (isClip) {
                for (int i = 0; i <= mCount + 1 + 2; i++) {
                    ImageView imageView = new ImageView(getContext());
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setBackgroundResource(android.R.color.transparent);
                    if (imageHorizonalPadding > 0) {
                        imageView.setPadding(imageHorizonalPadding, 0, imageHorizonalPadding, 0);
                    }
                    if (i == 0) {
                        Glide.with(getContext()).load(imgeUrlList.get(mCount - 2).getImage()).into(imageView);
                    } else if (i == 1) {
                        Glide.with(getContext()).load(imgeUrlList.get(mCount - 1).getImage()).into(imageView);
                    } else if (i == mCount + 3) {
                        Glide.with(getContext()).load(imgeUrlList.get(1).getImage()).into(imageView);
                    } else if (i == mCount + 2) {
                        Glide.with(getContext()).load(imgeUrlList.get(0).getImage()).into(imageView);
                    } else {
                        Glide.with(getContext()).load(imgeUrlList.get(i - 2).getImage()).into(imageView);
                    }
                    mImageViewList.add(imageView);
                }
            } else {
                // For mCount 3, views 0 to 4 show images 2, 0, 1, 2, 0: one copy of the last image
                // in front and one of the first at the end.
                for (int i = 0; i <= mCount + 1; i++) {
                    ImageView imageView = new ImageView(getContext());
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setBackgroundResource(android.R.color.transparent);
                    if (imageHorizonalPadding > 0) {
                        imageView.setPadding(imageHorizonalPadding, 0, imageHorizonalPadding, 0);
                    }
                    if (i == 0) {
                        Glide.with(getContext()).load(imgeUrlList.get(mCount - 1).getImage()).into(imageView);
                    } else if (i == mCount + 1) {
                        Glide.with(getContext()).load(imgeUrlList.get(0).getImage()).into(imageView);
                    } else {
                        Glide.with(getContext()).load(imgeUrlList.get(i - 1).getImage()).into(imageView);
                    }
                    mImageViewList.add(imageView);
                }
            }
        } else {
            // A single item gets one view and no copies, so there is nothing to loop.
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setBackgroundResource(android.R.color.transparent);
            if (imageHorizonalPadding > 0) {
                imageView.setPadding(imageHorizonalPadding, 0, imageHorizonalPadding, 0);
            }
            Glide.with(getContext()).load(imgeUrlList.get(0).getImage()).into(imageView);
            mImageViewList.add(imageView);
        }
    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager(boolean isVisible) {
        // The adapter and the listener are created only once; later setData calls reuse them and
        // only notify the change, which with POSITION_NONE rebuilds every page.
        if (adapter == null) {
            adapter = new CycleViewPagerAdapter();
            vpCycle.setAdapter(adapter);
            // 加入监听
            vpCycle.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                    switch (state) {
                        case ViewPager.SCROLL_STATE_IDLE:
                            startAutoPlay();
                            // When scrolling stops on a copy, the pager jumps without animation to
                            // the real page with the same image; with mCount 3, item 5 goes to 2
                            // and item 1 goes to 4.
                            if (isClip) {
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
                                // With mCount 3, item 0 goes to 3 and item 4 goes to 1.
                                if (vpCycle.getCurrentItem() == 0) {
                                    vpCycle.setCurrentItem(mCount, false);
                                } else if (vpCycle.getCurrentItem() == mCount + 1) {
                                    vpCycle.setCurrentItem(1, false);
                                }
                            }
                            // Syncing here makes the autoplay task continue from the page where
                            // the user or the jump left the pager.
                            mCurrentItem = vpCycle.getCurrentItem();
                            break;
                        // When a drag or settle begins, any queued step is dropped; the idle case
                        // posts the next one.
                        case ViewPager.SCROLL_STATE_DRAGGING:
                            if (mIsAutoPlay) {
                                removeAutoPlayCallbacks();
                            }
                            break;
                        case ViewPager.SCROLL_STATE_SETTLING:
                            if (mIsAutoPlay) {
                                removeAutoPlayCallbacks();
                            }
                            break;
                        default:
                            break;
                    }
                    // The outside listener sees every state change after the internal handling.
                    if (mOnPageChangeListener != null) {
                        mOnPageChangeListener.onPageScrollStateChanged(state);
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    if (mDotViewList != null && mDotViewList.size() > 0) {
                        // Maps the pager item to a dot index and wraps the copies: without gallery
                        // mode and with mCount 3, item 0 gives -1 + 3 = 2, and item 4 gives 3,
                        // which resets to 0.
                        int newPosition = isClip ? position - 2 : position - 1;
                        int N = mCount;
                        if (newPosition < 0) {
                            newPosition += N;
                        } else if (newPosition >= N) {
                            newPosition = 0;
                        }
                        mDotViewList.get(newPosition).setImageResource(R.drawable.bg_ffffff_five_size_five);
                        // The previous dot is dimmed, and the outside listener gets the real
                        // index, only when a previous dot is recorded.
                        if (preDotPosition >= 0) {
                            mDotViewList.get(preDotPosition).setImageResource(R.drawable.bg_7fffffff_five_size_five);
                            if (mOnPageChangeListener != null) {
                                mOnPageChangeListener.onPageSelected(newPosition);
                            }
                        }
                        // Copies reached by one step past either end clear the marker. The idle
                        // jump to the matching real page then neither dims that page's dot nor
                        // reports it again.
                        if ((isClip && (position == N + 2 || position == 1))
                                ||
                                (!isClip && (position == N + 1 || position == 0))) {
                            preDotPosition = -1;
                        } else {
                            // The outer gallery copies record 0 (for item mCount + 3) or mCount -
                            // 1 (for item 0) as the previous dot.
                            if (isClip && (position == N + 3 || position == 0)) {
                                preDotPosition = N + 3 == position ? 0 : N - 1;
                            } else {
                                preDotPosition = newPosition;
                            }
                        }
                    }
                }

            });
        } else {
            adapter.notifyDataSetChanged();
        }

        vpCycle.setCurrentItem(isClip ? 2 : 1);
        mCurrentItem = isClip ? 2 : 1;

        if (isVisible) {
            vpCycle.setPageMargin(ConvertUtil.dp2px(getContext(), 6));
            startAutoPlay();
        }
    }

    /**
     * Serves by index the views built in setData; the page count is the list size.
     */
    private class CycleViewPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mImageViewList == null ? 0 : mImageViewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes notifyDataSetChanged destroy and re-instantiate every
            // page, so the views from a new setData replace the old ones.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            container.setBackgroundResource(android.R.color.transparent);
            container.addView(mImageViewList.get(position));
            // The click handler is attached when a page is instantiated, so a listener set later
            // reaches only pages created after that.
            if (mItemClickListener != null) {
                mImageViewList.get(position).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Maps the pager index back to the data index the same way the images were
                        // loaded: in gallery mode with mCount 3, items 0, 1, 5 and 6 give 1, 2, 0
                        // and 1.
                        int js = 0;
                        if (isClip) {
                            if (position == 0) {
                                js = mCount - 2 < 0 ? 0 : mCount - 2;
                            } else if (1 == position) {
                                js = mCount - 1;
                            } else if (mCount + 3 == position) {
                                js = 1;
                            } else if (mCount + 2 == position) {
                                js = 0;
                            } else {
                                js = position - 2;
                            }
                        } else {
                            if (position == 0) {
                                js = mCount - 1;
                            } else if (position == mCount + 1) {
                                js = 0;
                            } else {
                                js = position - 1;
                            }
                        }
                        mItemClickListener.onItemClicked(js);
                    }
                });
            }
            return mImageViewList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only the view leaves the container; it stays in mImageViewList and is added again
            // when the page is next instantiated.
            container.removeView((View) object);
        }
    }


    /**
     * 按下时暂停自动轮播，抬起时恢复
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touch down anywhere in the banner pauses autoplay before the children see the event;
        // release or cancel resumes it only when there is more than one item.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                removeAutoPlayCallbacks();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mCount > 1) {
                    startAutoPlay();
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the pending task so the Handler does not run it after the view has left the
        // window.
        removeAutoPlayCallbacks();
    }


    private void removeAutoPlayCallbacks() {
        mHandler.removeCallbacks(mTask);
    }

}
