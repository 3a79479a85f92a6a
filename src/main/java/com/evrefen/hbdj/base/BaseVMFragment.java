package com.evrefen.hbdj.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evrefen.hbdj.network.BaseRepository;
import com.evrefen.hbdj.utils.ToastUtil;

/**
 * Fragment基类 with a ViewModel, made in onCreate. onCreateView inflates getLayoutId(), and
 * onViewCreated runs initView(), startObserve() and initData() in that order. Written in Java so
 * that Kotlin pages can use both getViewModel() and viewModel.
 */
public abstract class BaseVMFragment<VM extends BaseViewModel> extends Fragment {

    private VM mViewModel;
    private ContentPageState mPageState;

    protected abstract Class<VM> providerVMClass();

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    /**
     * Where a page observes its ViewModel, e.g. errorLiveData into onRequestError().
     */
    protected void startObserve() {
    }

    /**
     * The id of the view that showContentData() and showContentEmpty() switch; 0 for none.
     */
    protected int initPageStateContentViewId() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Class<VM> vmClass = providerVMClass();
        if (vmClass != null) {
            mViewModel = new ViewModelProvider(this).get(vmClass);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        startObserve();
        initData();
    }

    public VM getViewModel() {
        return mViewModel;
    }

    /**
     * Shows the error: a BizException's message, otherwise a network error text.
     */
    public void onRequestError(Exception exception) {
        String msg = null;
        if (exception instanceof BaseRepository.BizException) {
            msg = ((BaseRepository.BizException) exception).getErrorMsg();
        }
        if (TextUtils.isEmpty(msg)) {
            msg = "网络异常，请稍后重试";
        }
        ToastUtil.showCenterToast(getContext(), msg);
    }

    /**
     * Called by pages for each completeLiveData value (0 after success, -1 after failure); nothing
     * more to do here, the data observers switch the page states.
     */
    public void onRequestComplete(Integer code) {
    }

    public void showContentData() {
        ContentPageState pageState = getPageState();
        if (pageState != null) {
            pageState.showData();
        }
    }

    public void showContentEmpty() {
        ContentPageState pageState = getPageState();
        if (pageState != null) {
            pageState.showEmpty();
        }
    }

    private ContentPageState getPageState() {
        int id = initPageStateContentViewId();
        View root = getView();
        if (id == 0 || root == null) {
            return null;
        }
        View content = root.findViewById(id);
        if (content == null) {
            return null;
        }
        if (mPageState == null || mPageState.getContent() != content) {
            mPageState = new ContentPageState(content);
        }
        return mPageState;
    }
}
