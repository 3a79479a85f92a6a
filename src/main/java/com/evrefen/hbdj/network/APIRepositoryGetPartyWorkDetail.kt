package com.evrefen.hbdj.network

//党务工作信息详情
suspend fun APIRepository.getPartyWorkDetail(partyworkId: String) = RetrofitClient.commonApiService.getPartyWorkDetail(partyworkId)
