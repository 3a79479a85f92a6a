/*
 * Contract for presenters that attach to a BaseView subtype and later detach.
 */
package com.evrefen.hbdj.base

/**
 * 定义presenter接口
 */
interface BasePresenter<T : BaseView> {
    fun attachView(view: T)

    fun detachView()
}
