package com.evrefen.hbdj.base

/**
 * 定义view接口，BasePresenter attaches one
 */
interface BaseView
