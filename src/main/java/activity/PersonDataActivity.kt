/*
 * Shows the signed-in user's profile and sends each row to its editing screen or request. onResume
 * first draws the cached UserSession copy. It then fetches the user from the server, saves it to
 * the session and redraws, so stored data appears at once and current data follows once the reply
 * arrives. Avatar and gender changes go through updateProfile, whose success runs loadUserInfo
 * again; the avatar first passes through uploadAvatar, which sends the picked album image as a
 * multipart part. Nickname and album picks come back through onActivityResult, told apart by the
 * two request codes in the companion object.
 */
package activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.View.OnClickListener
import app.AppConstants
import app.UserSession
import base.BaseActivity
import bean.HttpResult
import bean.LocalMedia
import bean.UploadsBean
import bean.UserBean
import com.alibaba.fastjson.JSONObject
import com.galdalix.R
import com.galdalix.databinding.PersonDataBinding
import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import popWindow.SexPopWindow
import utils.AppUtils

/**
 * 个人资料: the user's avatar, nickname, gender and mobile, and the entries to change the
 * nickname, the avatar, the bound mobile, the login password, the trade PIN and the account type.
 * The binding's field names do not follow the layout ids: birthdayLayout/avatarIcon is the avatar
 * row, nameLayout/nameText the nickname, emailLayout/addressText the gender, addressLayout/
 * phoneText the mobile, idLayout/genderText the login password, bankLayout/birthdayText the trade
 * PIN and pwdLayout the account type.
 */
class PersonDataActivity : BaseActivity<PersonDataBinding>(), OnClickListener {

    /**
     * The latest profile: the session copy set in onResume, then replaced by each server reply.
     * While it is null, refreshViews leaves the rows as they are and the nickname and trade-PIN
     * rows treat it as empty or not set.
     */
    private var user: UserBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_persondata)

        bindingView.toolbar.frameLayout.setOnClickListener(this)
        bindingView.toolbar.textSecond.text = AppUtils.getStringRes(this, R.string.s_grzl)
        bindingView.birthdayLayout.setOnClickListener(this)
        bindingView.nameLayout.setOnClickListener(this)
        bindingView.emailLayout.setOnClickListener(this)
        bindingView.addressLayout.setOnClickListener(this)
        bindingView.idLayout.setOnClickListener(this)
        bindingView.bankLayout.setOnClickListener(this)
        bindingView.pwdLayout.setOnClickListener(this)
        // The login-password row has a fixed label, so it is set once here and not in
        // refreshViews.
        bindingView.genderText.text = AppUtils.getStringRes(this, R.string.s_xgdlmm)
    }

    override fun onResume() {
        super.onResume()
        user = UserSession.getUserInfo()
        refreshViews()
        // Runs on every return to this screen, so changes made on the nickname, mobile or PIN
        // screens show up here.
        loadUserInfo()
    }

    private fun refreshViews() {
        user?.let {
            AppUtils.loadCircleImageUrl(bindingView.avatarIcon, it.avatar)
            bindingView.nameText.text = it.nickname
            // Country code, a space, then the account: code "86" and account "123" give "86 123".
            bindingView.phoneText.text = it.countryCode + " " + it.account
            bindingView.addressText.text = AppUtils.getStringRes(
                this, when (it.sex) {
                    1 -> R.string.s_nan
                    2 -> R.string.s_nv
                    else -> R.string.s_wz
                }
            )
            // The row reads as change or set, matching the branch onClick takes for bankLayout.
            bindingView.birthdayText.text = AppUtils.getStringRes(this, if (it.isSetTradePass) R.string.s_xgjymm else R.string.s_szjymm)
        }
    }

    private fun loadUserInfo() {
        val map = JSONObject()
        map["platform"] = "Android"
        ApiConfig.initialize(this).getUserInfo(map).compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<UserBean>(this) {
                override fun onData(t: UserBean) {
                    // The session is saved before the redraw, so the next onResume starts from
                    // this copy.
                    UserSession.saveUserInfo(t)
                    user = t
                    refreshViews()
                }

                override fun onResult(t: HttpResult<Any>) {}
            })
    }

    override fun onClick(v: View) {
        // A fresh bundle for each click; each branch fills only its own keys.
        val bundle = Bundle()
        when (v) {
            bindingView.toolbar.frameLayout -> finish()
            bindingView.birthdayLayout -> {
                // Asks the album for a single picture; the result returns under REQUEST_ALBUM.
                bundle.putInt(AppConstants.ParamKeys.SELECT_IMAGE_NUM, 1)
                baseStartActivityForResult(AlbumActivity::class.java, bundle, REQUEST_ALBUM)
            }

            bindingView.nameLayout -> {
                // Passes the current nickname, or an empty string when no profile is loaded.
                bundle.putString(AppConstants.ParamKeys.PRESENT, user?.nickname ?: "")
                baseStartActivityForResult(NickNameActivity::class.java, bundle, REQUEST_NICKNAME)
            }

            // Wires the popup's own buttons: each closes the popup before sending the choice, 1
            // for man and 2 for woman.
            bindingView.emailLayout -> SexPopWindow(this).apply {
                findViewById<View>(R.id.man).setOnClickListener { dismiss(); updateSex(1) }
                findViewById<View>(R.id.woman).setOnClickListener { dismiss(); updateSex(2) }
            }.showPopupWindow()
            bindingView.addressLayout -> {
                bundle.putString(AppConstants.ParamKeys.PHONE, UserSession.userAccount)
                bundle.putString(AppConstants.ParamKeys.QUHAO, UserSession.countryCode)
                bundle.putInt(AppConstants.ParamKeys.TYPE, 2)
                baseStartActivity(SMSCodeActivity::class.java, bundle, false)
            }

            bindingView.idLayout -> {
                bundle.putString("account", UserSession.userAccount)
                bundle.putString("countryCode", UserSession.countryCode)
                baseStartActivity(OldLoginPwdActivity::class.java, bundle, false)
            }

            // A trade PIN already set opens the change screen, otherwise the set screen; a null
            // user counts as not set.
            bindingView.bankLayout -> if (user?.isSetTradePass == true) {
                bundle.putString("countryCode", UserSession.countryCode)
                baseStartActivity(SetXgJyPasswordActivity::class.java, bundle, false)
            } else {
                bundle.putInt(AppConstants.ParamKeys.TYPE, 0)
                baseStartActivity(SetJyPasswordActivity::class.java, bundle, false)
            }

            bindingView.pwdLayout -> baseStartActivity(UpAccountActivity::class.java, false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The nickname screen answers with result code 400 and the new name under PRESENT. The row
        // shows it at once, and the reload in the next onResume replaces it with the server's
        // value.
        if (requestCode == REQUEST_NICKNAME && resultCode == 400) {
            bindingView.nameText.text = data?.getStringExtra(AppConstants.ParamKeys.PRESENT)
        } else if (requestCode == REQUEST_ALBUM && resultCode == Activity.RESULT_OK) {
            // Only the first selected picture is used; a missing intent, list or uri ends here
            // with nothing sent.
            data?.getParcelableArrayListExtra<LocalMedia>(AppConstants.ParamKeys.SELECTED_IMAGE)?.firstOrNull()?.uri?.let {
                // Reads the whole image into memory; if the resolver gives no stream, the method
                // returns without uploading.
                val bytes = contentResolver.openInputStream(it)?.use { input -> input.readBytes() } ?: return
                // Sends the bytes as form field "file" under a fixed file name.
                uploadAvatar(MultipartBody.Part.createFormData("file", "avatar.jpg", RequestBody.create(MediaType.parse("image/*"), bytes)))
            }
        }
    }

    /**
     * Uploads the picked image, then saves its url as the avatar.
     */
    private fun uploadAvatar(part: MultipartBody.Part) {
        showProgressDialog()
        ApiConfig.initialize(this).uploadParts(listOf(part)).compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<UploadsBean>(this) {
                override fun onData(t: UploadsBean) {
                    val json = JSONObject()
                    // Only the first returned url becomes the avatar.
                    json["avatar"] = t.url.firstOrNull()
                    updateProfile(json)
                }

                override fun onResult(t: HttpResult<Any>) {
                    dismissProgressDialog()
                }
            })
    }

    /** Saves the gender picked in SexPopWindow (1 male, 2 female); the profile then shows it. */
    private fun updateSex(sex: Int) {
        // updateProfile opens no dialog of its own, so its callers do: here for gender, and in
        // uploadAvatar for the avatar.
        showProgressDialog()
        val json = JSONObject()
        json["sex"] = sex
        updateProfile(json)
    }

    private fun updateProfile(json: JSONObject) {
        ApiConfig.initialize(this).updateProfile(json).compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<Any>(this) {
                override fun onData(t: Any) {
                    dismissProgressDialog()
                    // Reloads instead of patching user, so the rows show what the server stored.
                    loadUserInfo()
                }

                override fun onResult(t: HttpResult<Any>) {
                    dismissProgressDialog()
                }
            })
    }

    companion object {
        /**
         * Request codes that onActivityResult uses to tell the album result from the nickname
         * result.
         */
        private const val REQUEST_ALBUM = 100
        private const val REQUEST_NICKNAME = 101
    }
}
