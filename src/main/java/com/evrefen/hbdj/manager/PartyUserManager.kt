/*
 * Keeps the signed-in user's profile in PartySP preferences, one key per field, and reads each
 * property back from storage on every access, so the shared instance holds no user data in memory.
 * setUserInfo takes a LoginUserResult, writes each field through its property setter and then
 * stores the whole object as JSON. reset clears most keys to empty or zero. Token, name, phone,
 * id, grid name and the JSON copy pass through encryptUserInfo on write and decryptUserInfo on
 * read, while the other fields are stored as given. Login state comes only from the decrypted user
 * id.
 */
package com.evrefen.hbdj.manager

import android.text.TextUtils
import com.evrefen.hbdj.model.LoginUserResult
import com.evrefen.hbdj.sm4.Sm4
import com.evrefen.hbdj.utils.PartySP
import com.google.gson.Gson
import kotlin.LazyThreadSafetyMode

class PartyUserManager {
    companion object{
        /**
         * Created on first access; the SYNCHRONIZED lazy mode lets only one thread run the
         * initializer, so every caller gets the same object.
         */
        val instance: PartyUserManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            PartyUserManager()
        }

        // Callers write getInstance(); the JVM name keeps it apart from the getter of instance.
        @JvmStatic @JvmName("sharedInstance") fun getInstance() = instance
    }

    // Callers use both the Java accessor forms and the Kotlin property forms; the JVM names keep
    // these apart from the property accessors.
    @JvmName("userId") fun getUserId() = userId
    @JvmName("userRole") fun getUserRole() = userRole
    @JvmName("userMobile") fun getUserMobile() = userMobile
    @JvmName("password") fun getPassword() = password
    @JvmName("userStatus") fun getUserStatus() = userStatus
    @JvmName("userType") fun getUserType() = userType
    @JvmName("userName") fun getUserName() = userName
    @JvmName("userGridId") fun getUserGridId() = userGridId
    @JvmName("orgId") fun getOrgId() = orgId
    @JvmName("userBeOrgManager") fun getUserBeOrgManager() = userBeOrgManager
    @JvmName("userOrgManagerLevel") fun getUserOrgManagerLevel() = userOrgManagerLevel
    /**
     * Same effect as assigning userMemberType: the value is stored as given, without encryption.
     */
    @JvmName("userMemberType") fun setUserMemberType(value: String?) { userMemberType = value }
    /**
     * The property getter and the isLogin() function would share one JVM name, so the getter is
     * renamed to loggedIn; both return the same result.
     */
    val isLogin: Boolean @JvmName("loggedIn") get() = isLogin()
    /**
     * Reading rebuilds the object from the stored JSON copy, while assigning runs the
     * field-by-field setUserInfo, so assigning null leaves storage unchanged.
     */
    var userInfo: LoginUserResult?
        @JvmName("userInfo") get() = getUserInfo()
        @JvmName("userInfo") set(value) = setUserInfo(value)

    /**
     * Preference key names; each getter below reads back the key its setter writes, so changing a
     * name makes earlier stored values unreachable.
     */
    private val PREF_TOKEN = "pref_sso_token"
    private val PREF_USERNAME = "pref_sso_username"
    private val PREF_USER_UNIT = "pref_sso_userunit"
    private val PREF_USER_TYPE = "pref_sso_type"
    private val PREF_USERID = "pref_sso_sid"
    private val PREF_USER_ROLE = "pref_user_role"
    private val PREF_ORGID = "pref_sso_org_id"
    private val PREF_USER_ORG_LEVEL = "pref_user_org_level"

    private val PREF_LEVEL = "pref_level"

    private val PREF_AVATAR_URL = "pref_sso_avatar_url"
    private val PREF_VERIFY = "pref_sso_verify"
    private val PREF_STATUS = "pref_sso_status"
    private val PREF_GRID_ID = "pref_sso_grid_id"
    private val PREF_GRID_NAME = "pref_sso_grid_name"
    private val PREF_USER_PHONE = "pref_sso_grid_phone"
    private val PREF_USER_MOBILE = "pref_sso_grid_mobile"
    private val PREF_USER_PWD = "pref_sso_pwd"
    private val PREF_USER_MEMBER_TYPE = "pref_sso_member_type"
    private val PREF_USER_IS_ORGMANAGERLEVEL = "pref_sso_is_orgmanagerlevel"
    private val PREF_USER_IS_ORGMANAGER = "pref_sso_is_orgmanager"
    private val PREF_USER_IS_GRIDMANAGER = "pref_sso_is_gridmanager"
    private val PREF_USER_GRIDMANAGER = "pref_sso_gridmanager"
    private val PREF_USER_STREET_ID = "pref_user_street_id"
    private val PREF_USER_COMMUNITY_ID = "pref_user_community_id"
    private val PREF_USER_INFO = "pref_user_info"
    private val PREF_PLACE_MANAGER = "pref_user_placeManager"
    private val PREF_USER_CHANGE = "pref_user_change"
    private val PREF_USER_TOTAL_POINT = "pref_user_totalpoint"
    private val PREF_USER_EXCHANGE_POINT = "pref_user_exchangepoint"


    /**
     * True once setUserInfo has stored a non-empty userId; after reset the stored id is "",
     * decryptUserInfo returns "" for it, and this becomes false.
     */
    fun isLogin(): Boolean {
        return userId.isNullOrEmpty().not()
    }

    var token: String?
        get() = PartySP.getInstance()?.getPreferencesVal(PREF_TOKEN, "")?.let {
            decryptUserInfo(it)
        }
        set(value) {
            // The setter needs a non-null value; reset assigns "", which encryptUserInfo stores as
            // "" rather than as ciphertext.
            val encryptData = encryptUserInfo(value!!)
            PartySP.getInstance().putPreferencesVal(PREF_TOKEN, encryptData)
        }

    var userRole: String
        get() {
            val result = PartySP.getInstance()?.getPreferencesVal(PREF_USER_ROLE, "")
            // Null and empty stored values both come back as "", so callers never get null from
            // this getter.
            return if (TextUtils.isEmpty(result)) {
                ""
            } else {
                result!!
            }
        }
        set(value) {
            PartySP.getInstance().putPreferencesVal(PREF_USER_ROLE, value)
        }

    var userName: String?
        get() = PartySP.getInstance()?.getPreferencesVal(PREF_USERNAME, "")?.let {
            decryptUserInfo(it)
        }
        set(value) {
            // A null name is handed to PartySP as null, while "" is stored as "" by
            // encryptUserInfo.
            val encryptData = value?.let { encryptUserInfo(it) }
            PartySP.getInstance().putPreferencesVal(PREF_USERNAME, encryptData)
        }

    /**
     * Reads 0 when nothing is stored; setUserInfo always overwrites it, even with 0.
     */
    var orgId: Int
        get() = PartySP.getInstance().getPreferencesVal(PREF_ORGID, 0)
        set(value) {
            PartySP.getInstance().putPreferencesVal(PREF_ORGID, value)
        }

    var userUnit: String?
        get() = PartySP.getInstance().getPreferencesVal(PREF_USER_UNIT, "")

    set(value) {
        PartySP.getInstance().putPreferencesVal(PREF_USER_UNIT, value)
    }

    //电话
    var userPhone: String?
        get() = decryptUserInfo(PartySP.getInstance().getPreferencesVal(PREF_USER_PHONE, ""))
        set(value) {
            val encryptData = value?.let { encryptUserInfo(it) }
            PartySP.getInstance().putPreferencesVal(PREF_USER_PHONE, encryptData)
        }

    //手机号
    var userMobile: String?
        get() = PartySP.getInstance().getPreferencesVal(PREF_USER_MOBILE, "")

    set(value) {
        PartySP.getInstance().putPreferencesVal(PREF_USER_MOBILE, value)
    }

    //人员身份类型
    var userMemberType: String?
        get() = PartySP.getInstance().getPreferencesVal(PREF_USER_MEMBER_TYPE, "")

    set(value) {
        PartySP.getInstance().putPreferencesVal(PREF_USER_MEMBER_TYPE, value)
    }


    //是否是组织管理员-级别
    var userOrgManagerLevel: String?
        get() = PartySP.getInstance().getPreferencesVal(PREF_USER_IS_ORGMANAGERLEVEL, "")
        set(value) {
            // Null is ignored, so a LoginUserResult without this field keeps the previously stored
            // level instead of clearing it.
            if (value != null) {
                PartySP.getInstance().putPreferencesVal(PREF_USER_IS_ORGMANAGERLEVEL, value)
            }
        }

    //是否是组织管理员
    val userBeOrgManager: Boolean
        get() = PartySP.getInstance().getPreferencesVal(PREF_USER_IS_ORGMANAGER, false)

    fun setUserBeOrgManager(beOrgManager: Boolean?) {
        // As with the other nullable flag setters, null writes nothing and the old flag stays in
        // place.
        if (beOrgManager != null) {
            PartySP.getInstance().putPreferencesVal(PREF_USER_IS_ORGMANAGER, beOrgManager)
        }
    }

    //场所管理员
    var userPlaceManager: Boolean
        get() = PartySP.getInstance().getPreferencesVal(PREF_PLACE_MANAGER, false)
        set(value) {
            PartySP.getInstance().putPreferencesVal(PREF_PLACE_MANAGER, value)
        }


    //是否是网格管理员
    val userBeGridManager: Boolean
        get() = PartySP.getInstance().getPreferencesVal(PREF_USER_IS_GRIDMANAGER, false)

    fun setUserBeGridManager(beGridManager: Boolean?) {
        if (beGridManager != null) {
            PartySP.getInstance().putPreferencesVal(PREF_USER_IS_GRIDMANAGER, beGridManager)
        }
    }

    //网格员
    val userGridManager: Boolean
        get() = PartySP.getInstance().getPreferencesVal(PREF_USER_GRIDMANAGER, false)

    fun setUserGridManager(gridManager: Boolean?) {
        if (gridManager != null) {
            PartySP.getInstance().putPreferencesVal(PREF_USER_GRIDMANAGER, gridManager)
        }
    }

    //所属街道，未设置时为 null
    var userStreetId: Int?
        get() {
            // -1 marks an unset key, and any value of 0 or below reads as null: a stored 0 gives
            // null, a stored 12 gives 12.
            val streetId = PartySP.getInstance().getPreferencesVal(PREF_USER_STREET_ID, -1)
            return if (streetId > 0) streetId else null
        }
        set(value) {
            // Null is skipped and reset never writes this key, so a street id stays until a later
            // non-null id replaces it.
            if (value != null) {
                PartySP.getInstance().putPreferencesVal(PREF_USER_STREET_ID, value)
            }
        }

    //所属小区
    var userCommunityId: Int?
        get() = PartySP.getInstance().getPreferencesVal(PREF_USER_COMMUNITY_ID, -1)
        set(value) {
            // Null input is skipped here too, but unlike userStreetId the getter returns the raw
            // -1 when nothing was stored.
            if (value != null) {
                PartySP.getInstance().putPreferencesVal(PREF_USER_COMMUNITY_ID, value)
            }
        }

    //用户类型
    var userType: String?
        get() = PartySP.getInstance().getPreferencesVal(PREF_USER_TYPE, "")

        set(value) {
            PartySP.getInstance().putPreferencesVal(PREF_USER_TYPE, value)
        }

    //需要 加密处理
    var userId: String?
        get() = decryptUserInfo(PartySP.getInstance().getPreferencesVal(PREF_USERID, ""))
        /**
         * Private, so only setUserInfo and reset can change the id that isLogin depends on.
         */
        private set(value) {
            val encryptData = value?.let { encryptUserInfo(it) }
            PartySP.getInstance().putPreferencesVal(PREF_USERID, encryptData)
        }

    var avatarUrl: String?
        get() = PartySP.getInstance().getPreferencesVal(PREF_AVATAR_URL, "")

        set(value) {
            PartySP.getInstance().putPreferencesVal(PREF_AVATAR_URL, value)
        }

    fun setUserVerifyState(verify: Int) {
        PartySP.getInstance().putPreferencesVal(PREF_VERIFY, verify)
    }

    //认证状态为1表示已认证
    fun isUserVerified(): Boolean {
        // Only the exact value 1 counts as verified; the default 0 and every other number read as
        // false.
        return PartySP.getInstance().getPreferencesVal(PREF_VERIFY, 0) == 1
    }

    val userStatus: Int?
        get() = PartySP.getInstance().getPreferencesVal(PREF_STATUS, 0)

    fun setUserStatus(status: Int) {
        PartySP.getInstance().putPreferencesVal(PREF_STATUS, status)
    }

    val userGridId: Int?
        get() = PartySP.getInstance().getPreferencesVal(PREF_GRID_ID, 0)

    fun setUserGridId(gridId: Int) {
        PartySP.getInstance().putPreferencesVal(PREF_GRID_ID, gridId)
    }

    /**
     * setUserInfo never writes this key; reset clears it, and an empty stored value decrypts to
     * "".
     */
    var userGridName: String
        get() = decryptUserInfo(PartySP.getInstance().getPreferencesVal(PREF_GRID_NAME, ""))
        set(value) {
            val encryptData = encryptUserInfo(value)
            PartySP.getInstance().putPreferencesVal(PREF_GRID_NAME, encryptData)
        }

    var level: String
        get() = PartySP.getInstance().getPreferencesVal(PREF_LEVEL, "")
        set(value) {
            PartySP.getInstance().putPreferencesVal(PREF_LEVEL, value)
        }

    var userOrgLevel: Int
        get() = PartySP.getInstance().getPreferencesVal(PREF_USER_ORG_LEVEL, 0)
        set(value) {
            PartySP.getInstance().putPreferencesVal(PREF_USER_ORG_LEVEL, value)
        }

    /**
     * setUserInfo copies isChange on every call, and reset returns it to 0.
     */
    var userIsChange: Int
        get() = PartySP.getInstance().getPreferencesVal(PREF_USER_CHANGE, 0)
        set(value) {
            PartySP.getInstance().putPreferencesVal(PREF_USER_CHANGE, value)
        }

    /**
     * Written and read as given, without going through encryptUserInfo; within this class only
     * reset assigns it.
     */
    var password: String
        get() = PartySP.getInstance().getPreferencesVal(PREF_USER_PWD, "")
        set(value) {
            PartySP.getInstance().putPreferencesVal(PREF_USER_PWD, value)
        }


    /**
     * Keeps the full copy that getUserInfo reads: the object is turned into JSON with Gson,
     * encrypted and stored, while null stores "" so the copy later reads back as null.
     */
    fun setWholeInfo(userInfo: LoginUserResult?) {
        if (userInfo != null) {
            val gson = Gson()
            val info = gson.toJson(userInfo)

            val encryptData = encryptUserInfo(info)
            PartySP.getInstance().putPreferencesVal(PREF_USER_INFO, encryptData)
        } else {
            PartySP.getInstance().putPreferencesVal(PREF_USER_INFO, "")
        }
    }

    fun setUserInfo(userInfo: LoginUserResult?) {
        // Null input writes nothing. Fields guarded by isNullOrEmpty keep their old stored value
        // when the new one is null or empty, while verify, status, type, placeManager, orgLevel,
        // isChange and level are overwritten on every call.
        userInfo?.let {
            orgId = it.orgId
            it.gridId?.apply {
                setUserGridId(this)
            }
            if (it.token.isNullOrEmpty().not()) {
                // The check above guarantees a non-empty token, so this non-null assertion cannot
                // fail.
                token = it.token!!
            }
            if (it.name.isNullOrEmpty().not()) {
                userName = it.name
            }
            if (it.avatar.isNullOrEmpty().not()) {
                avatarUrl = it.avatar
            }
            if (it.userId.isNullOrEmpty().not()) {
                userId = it.userId
            }
            if (it.unit.isNullOrEmpty().not()) {
                userUnit = it.unit
            }
            if (it.phone.isNullOrEmpty().not()) {
                userPhone = it.phone
            }
            if (it.mobile.isNullOrEmpty().not()) {
                userMobile = it.mobile
            }
            if (it.memberType.isNullOrEmpty().not()) {
                userMemberType = it.memberType
            }
            setUserVerifyState(it.verify)
            setUserStatus(it.status)
            userType = it.type
            userOrgManagerLevel = it.orgManagerLevel
            setUserBeOrgManager(it.bOrgManager)
            setUserBeGridManager(it.bGridManager)
            setUserGridManager(it.gridManager)
            userPlaceManager = it.placeManager
            userCommunityId = it.communityId
            userStreetId = it.streetId
            // A missing orgLevel or level falls back to 0 or "", the same values that reset
            // writes.
            userOrgLevel = it.orgLevel ?: 0
            userIsChange = it.isChange
            level = it.level ?: ""
            // Runs last and stores the incoming object as it is, so fields skipped above still
            // appear in this copy with the values the object carried.
            setWholeInfo(it)
        }
    }

    fun getUserInfo(): LoginUserResult? {
        // An empty stored copy decrypts to "", which Gson reads as null, so a cleared or
        // never-written copy gives null; the trailing return null is reached only when the
        // preference read itself yields null.
        PartySP.getInstance().getPreferencesVal(PREF_USER_INFO, "")
            ?.let {
                val info = decryptUserInfo(it)
                val gson = Gson()
                return gson.fromJson(info, LoginUserResult::class.java)
            }
        return null
    }

    /**
     * Leaves userRole, userStreetId and userCommunityId as they are, since none of them
     * are written here.
     */
    fun reset() {
        // Every string key gets "", which encryptUserInfo keeps as "", so later reads return ""
        // and isLogin turns false.
        token = ""
        orgId = 0
        userName = ""
        userId = ""
        avatarUrl = ""
        userUnit = ""
        userGridName = ""
        userOrgLevel = 0
        setUserGridId(0)
        setUserVerifyState(0)
        setUserStatus(0)
        userType = ""
        userPhone = ""
        userMobile = ""
        password = ""
        userMemberType = ""
        userOrgManagerLevel = ""
        setUserBeOrgManager(false)
        setUserBeGridManager(false)
        setUserGridManager(false)
        userPlaceManager = false
        level = ""
        // Clears the JSON copy as well, so getUserInfo returns null after reset.
        setWholeInfo(null)
        userIsChange = 0
    }

    fun encryptUserInfo(value: String): String {
        // Empty input returns "" without calling Sm4, which keeps cleared fields empty in storage;
        // decryptUserInfo mirrors this shortcut.
        if (TextUtils.isEmpty(value)) return ""
        return Sm4.encrypt(value, "SM4_KEY_PLACEHOLDER")
    }

    /**
     * Input must be text produced by encryptUserInfo with the same key string; an empty value
     * returns "" without calling Sm4.
     */
    fun decryptUserInfo(value: String): String {
        if (TextUtils.isEmpty(value)) return ""
        return Sm4.decrypt(value, "SM4_KEY_PLACEHOLDER")
    }
}
