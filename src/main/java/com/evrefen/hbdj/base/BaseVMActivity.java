/*
 * Gives a page a ViewModel whose class is read from the page's own generic superclass, plus a
 * content or empty switch over one view, a loading dialog, error toasts, runtime permission
 * requests and a container of RxJava subscriptions. The ViewModel is looked up in the
 * beforeContentView() hook that BaseActivity.onCreate calls before initView() and initData(). The
 * page state is rebuilt whenever the view found under initPageStateContentViewId() is no longer
 * the cached one. Subscriptions added through addSubscribe live until unSubscribe() or
 * onDestroy().
 */
package com.evrefen.hbdj.base;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evrefen.hbdj.R;
import com.evrefen.hbdj.network.BaseRepository;
import com.evrefen.hbdj.utils.PermissionUtil;
import com.evrefen.hbdj.utils.ToastUtil;
import com.evrefen.hbdj.widget.LoadingDialogFragment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Activity基类 with a ViewModel. The ViewModel is made before the content view, so initView()
 * and initData() can use it; its errorLiveData is observed here and goes to onRequestError().
 * Written in Java so that Kotlin pages can use both getViewModel() and viewModel.
 */
public abstract class BaseVMActivity<VM extends BaseViewModel> extends BaseActivity {

    private VM mViewModel;
    private ContentPageState mPageState;
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * The ViewModel class. By default the type argument VM of the page's class.
     */
    @SuppressWarnings("unchecked")
    protected Class<VM> providerVMClass() {
        // Walks up from the runtime class, so a page two levels below still finds the argument:
        // for B extends A and A extends BaseVMActivity<MyVM>, B's generic superclass is plain A,
        // and A's is BaseVMActivity<MyVM>, which gives MyVM.
        Class<?> cls = getClass();
        while (cls != null) {
            Type type = cls.getGenericSuperclass();
            if (type instanceof ParameterizedType
                    && ((ParameterizedType) type).getRawType() == BaseVMActivity.class) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                // Any argument that is not a plain Class, such as a type variable left open by an
                // abstract subclass, gives null, and then no ViewModel is made.
                return arg instanceof Class ? (Class<VM>) arg : null;
            }
            cls = cls.getSuperclass();
        }
        // Reached when no class in the chain extends BaseVMActivity with type arguments, for
        // example a raw subclass, so getViewModel() stays null.
        return null;
    }

    @Override
    void beforeContentView() {
        Class<VM> vmClass = providerVMClass();
        if (vmClass != null) {
            // ViewModelProvider keyed on this activity returns the same instance after a
            // configuration change, so state held there survives rotation.
            mViewModel = new ViewModelProvider(this).get(vmClass);
            // The activity is the lifecycle owner, so errors reach onRequestError only while the
            // page is at least started, and the observer is removed on destroy.
            mViewModel.getErrorLiveData().observe(this, this::onRequestError);
        }
    }

    public VM getViewModel() {
        return mViewModel;
    }

    /**
     * The id of the view that showContentData() and showContentEmpty() switch; 0 for none.
     */
    protected int initPageStateContentViewId() {
        return 0;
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
        // Read on every call, so a page may change the id later; 0 or a view missing from the
        // layout makes both show methods do nothing.
        int id = initPageStateContentViewId();
        if (id == 0) {
            return null;
        }
        View content = findViewById(id);
        if (content == null) {
            return null;
        }
        // Compared by reference: a different view, for example after the layout was replaced, gets
        // a fresh ContentPageState rather than reusing an empty view tied to the old one.
        if (mPageState == null || mPageState.getContent() != content) {
            mPageState = new ContentPageState(content);
        }
        return mPageState;
    }

    /**
     * Closes the progress dialog and shows the error: a BizException's message, otherwise a
     * network error text.
     */
    public void onRequestError(Exception exception) {
        dismissProgressDialog();
        String msg = null;
        if (exception instanceof BaseRepository.BizException) {
            msg = ((BaseRepository.BizException) exception).getErrorMsg();
        }
        // isEmpty covers both a non-BizException, where msg is still null, and a BizException
        // whose message is null or empty.
        if (TextUtils.isEmpty(msg)) {
            msg = "网络异常，请稍后重试";
        }
        ToastUtil.showCenterToast(this, msg);
    }

    public void showProgressDialog() {
        showProgressDialog("加载中...");
    }

    public void showProgressDialog(String msg) {
        LoadingDialogFragment.show(msg, getSupportFragmentManager());
    }

    public void dismissProgressDialog() {
        LoadingDialogFragment.hide(getSupportFragmentManager());
    }

    public void requestCameraPermission(int requestCode, Function0<Unit> onGranted) {
        requestPermission(Manifest.permission.CAMERA, R.string.core_permission_camera_hint,
                requestCode, onGranted, "相机");
    }

    public void requestSDPermission(int requestCode, Function0<Unit> onGranted) {
        // Only the camera request passes a hint string resource; the storage and location requests
        // pass 0.
        requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 0, requestCode, onGranted, "存储");
    }

    public void requestLocationPermission(int requestCode, Function0<Unit> onGranted) {
        requestPermission(Manifest.permission.ACCESS_FINE_LOCATION, 0, requestCode, onGranted, "定位");
    }

    private void requestPermission(String permission, int hint, int requestCode,
                                   Function0<Unit> onGranted, String name) {
        // onGranted runs only from the granted callback; on denial the toast names the permission,
        // so name "相机" gives "请在设置中开启相机权限".
        PermissionUtil.requestPermission(this, permission, hint, requestCode,
                granted -> onGranted.invoke(),
                denied -> ToastUtil.showCenterToast(this, "请在设置中开启" + name + "权限"));
    }

    protected void addSubscribe(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    /**
     * Disposes what addSubscribe added; later additions still work.
     */
    protected void unSubscribe() {
        mCompositeDisposable.clear();
    }

    @Override
    protected void onDestroy() {
        // After dispose() the container stays disposed, so anything passed to addSubscribe
        // afterwards is disposed at once.
        mCompositeDisposable.dispose();
        super.onDestroy();
    }
}
