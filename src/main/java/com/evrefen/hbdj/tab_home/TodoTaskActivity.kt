package com.evrefen.hbdj.tab_home

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.tab_home.adapter.ToDotaskAdapter
import kotlinx.android.synthetic.main.activity_todo_list.*

class TodoTaskActivity : BaseVMActivity<TodoTaskViewModel>() {

    override fun providerVMClass(): Class<TodoTaskViewModel> = TodoTaskViewModel::class.java

    override fun getContentLayout(): Int = R.layout.activity_todo_list

    override fun initView() {
        setToolbarTitle("待我处理")
    }

    override fun initData() {
        todo_list_rv.layoutManager = LinearLayoutManager(this)
        // getMyTask() starts a new request and returns a new LiveData
        // each time, so it is read only once here; each result replaces the adapter.
        viewModel.getMyTask().observe(this, { list ->
            todo_list_rv.adapter = ToDotaskAdapter(list)
        })
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, TodoTaskActivity::class.java))
        }
    }
}
