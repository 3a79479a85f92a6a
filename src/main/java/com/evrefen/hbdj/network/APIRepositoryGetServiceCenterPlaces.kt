package com.evrefen.hbdj.network

//获取服务中心场所列表
suspend fun APIRepository.getServiceCenterPlaces(orgId: Int) = RetrofitClient.meetIngApiService.getServiceCenterPlaces(orgId)
