package com.evrefen.hbdj.model

// 网格消息
data class GridNCSummaryBean(
    val gridNCCount: Int = 0, //本周通知任务
    val gridNCFinishCount: Int = 0,// 本周完成
    val monthlyFinish: MutableList<MonthCountBean> = mutableListOf(),//月完成
    val monthlyTotal: MutableList<MonthCountBean> = mutableListOf(),//月总数
)
