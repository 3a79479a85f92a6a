package com.evrefen.hbdj.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.evrefen.hbdj.R;

/**
 * The page states of BaseVMActivity and BaseVMFragment around the view named by
 * initPageStateContentViewId(): the data (that view) or the empty view (layout_conent_empty,
 * "暂无数据") in its place. The empty view is added on the first showEmpty(): next to the content
 * with a copy of its layout params, or, in a parent whose params cannot be copied, together with
 * the content inside a FrameLayout that takes the content's place. The content keeps its id.
 */
final class ContentPageState {

    private final View mContent;
    private View mEmptyView;

    ContentPageState(View content) {
        mContent = content;
    }

    View getContent() {
        return mContent;
    }

    void showData() {
        mContent.setVisibility(View.VISIBLE);
        if (mEmptyView != null) {
            mEmptyView.setVisibility(View.GONE);
        }
    }

    void showEmpty() {
        if (mEmptyView == null) {
            mEmptyView = addEmptyView();
            if (mEmptyView == null) {
                return;
            }
        }
        mContent.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
    }

    private View addEmptyView() {
        ViewParent viewParent = mContent.getParent();
        if (!(viewParent instanceof ViewGroup)) {
            return null;
        }
        ViewGroup parent = (ViewGroup) viewParent;
        int index = parent.indexOfChild(mContent);
        ViewGroup.LayoutParams params = mContent.getLayoutParams();
        LayoutInflater inflater = LayoutInflater.from(mContent.getContext());
        ViewGroup.LayoutParams copy = copyParams(params);
        View emptyView;
        if (copy != null) {
            emptyView = inflater.inflate(R.layout.layout_conent_empty, parent, false);
            parent.addView(emptyView, index + 1, copy);
        } else {
            FrameLayout wrapper = new FrameLayout(mContent.getContext());
            parent.removeViewAt(index);
            parent.addView(wrapper, index, params);
            wrapper.addView(mContent, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            emptyView = inflater.inflate(R.layout.layout_conent_empty, wrapper, false);
            wrapper.addView(emptyView);
        }
        TextView emptyText = emptyView.findViewById(R.id.empty_tv);
        if (emptyText != null) {
            emptyText.setText("暂无数据");
        }
        return emptyView;
    }

    private static ViewGroup.LayoutParams copyParams(ViewGroup.LayoutParams params) {
        if (params instanceof ConstraintLayout.LayoutParams) {
            return new ConstraintLayout.LayoutParams((ConstraintLayout.LayoutParams) params);
        }
        if (params instanceof CoordinatorLayout.LayoutParams) {
            return new CoordinatorLayout.LayoutParams((CoordinatorLayout.LayoutParams) params);
        }
        if (params instanceof RelativeLayout.LayoutParams) {
            return new RelativeLayout.LayoutParams((RelativeLayout.LayoutParams) params);
        }
        if (params instanceof LinearLayout.LayoutParams) {
            return new LinearLayout.LayoutParams((LinearLayout.LayoutParams) params);
        }
        if (params instanceof FrameLayout.LayoutParams) {
            return new FrameLayout.LayoutParams((FrameLayout.LayoutParams) params);
        }
        return null;
    }
}
