package com.evrefen.hbdj.network

/**
 * 使用该接口为双报到
 *
 * 参数名称	参数含义	                                    参数示例	                                  类型
 * app-id	无	                                        <app-id>	header
 * user-id	无	                                        <user-id>	header
 * userType	用户类型
 * residentOrgId	居住党组织ID	编号	路径
 * residentOrgListName	居住党组织list	父子类级联编号	路径
 * residentGridId	居住网格ID	编号	路径
 * residentGridListName	居住网格list	父子类级联编号	路径
 * realName	真实姓名	加密	Query
 * sex	性别	女	路径
 * workUnit	单位	单位 加密	Query
 * workAddress	工作地址	工作地址 加密	Query
 * birthday	生日	2023-03-01	Query
 * workSkill	工作专业	计算机	Query
 * workProgram	参加党建志愿服务情况	党建情况简述	Query
 */
suspend fun doubleSignIn(
    userId: String,
    userType: Int,
    orgId: String,
    orgPath: String,
    gridId: Int?,
    gridPath: String,
    name: String,
    sex: String,
    unit: String,
    address: String,
    birthday: String,
    skill: String,
    require: String,
) = RetrofitClient.commonApiService.doubleSignIn(
    userId,
    userType,
    orgId,
    orgPath,
    gridId,
    gridPath,
    name,
    sex,
    unit,
    address,
    birthday,
    skill,
    require
)
