package com.evrefen.hbdj.base;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.evrefen.hbdj.R;

/**
 * Activity基类。With useToolbar() the content layout goes below the common toolbar of
 * root_toolbar_container, whose navigation icon calls onNavigationIconClick(). Pages without it
 * may set mToolbar themselves. Written in Java so that Kotlin pages can use both mToolbar and
 * setMToolbar(..).
 */
public abstract class BaseActivity extends AppCompatActivity {

    private Toolbar mToolbar;

    protected abstract int getContentLayout();

    protected abstract void initView();

    protected abstract void initData();

    protected boolean useToolbar() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beforeContentView();
        if (useToolbar()) {
            setContentView(R.layout.root_toolbar_container);
            ViewGroup rootLayout = findViewById(R.id.root_layout);
            getLayoutInflater().inflate(getContentLayout(), rootLayout, true);
            mToolbar = findViewById(R.id.common_tool_bar);
            setSupportActionBar(mToolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setDisplayShowTitleEnabled(false);
            }
            mToolbar.setNavigationOnClickListener(v -> onNavigationIconClick());
        } else {
            setContentView(getContentLayout());
        }
        initView();
        initData();
    }

    /**
     * For BaseVMActivity: runs before the content view is set.
     */
    void beforeContentView() {
    }

    protected Toolbar getMToolbar() {
        return mToolbar;
    }

    protected void setMToolbar(Toolbar toolbar) {
        mToolbar = toolbar;
    }

    /**
     * 设置标题：the common_center_tv of the page, if it has one.
     */
    public void setToolbarTitle(String title) {
        TextView titleView = findViewById(R.id.common_center_tv);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void onNavigationIconClick() {
        finish();
    }
}
