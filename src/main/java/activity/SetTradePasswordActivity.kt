/*
 * Lets a user change the trade password of an account: it collects an account id, the old
 * password, a new password and its confirmation, then calls two server endpoints in a fixed order.
 * onClick checks the fields locally; only when they all pass does verifyAccount check the account,
 * and only when that returns code 1 does submitTradePassword send the old and new passwords. Both
 * network methods run on lifecycleScope with the IO dispatcher, map error codes to toasts or login
 * screens in the same way, and switch to the main thread for any UI work. The progress dialog
 * shown by the first call is dismissed on the first failure or at the end of the second call.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import bean.CheckLoginTradeBean
import bean.HttpResult
import app.UserSession
import com.alibaba.fastjson.JSONObject
import com.galdalix.R
import com.galdalix.databinding.SetTradePasswordBinding
import event.KhSuccess
import http.ApiConfig
import http.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import utils.AppUtils
import utils.AppUtils2
import utils.LogUtils

/**
 * The binding is inflated by BaseActivity from the layout set in onCreate; every view below is
 * read through bindingView, so bindListeners must run after setContentView.
 */
class SetTradePasswordActivity : BaseActivity<SetTradePasswordBinding>(), View.OnClickListener {

   override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_set_trade_password)
       bindListeners()
    }

   private fun bindListeners() {
        bindingView.titleBar.frameLayout.setOnClickListener { _: View? -> onBackClicked() }
       // An absent "accountId" extra falls back to an empty string, so the account field starts
       // blank and the empty check in onClick then catches it.
       val idSwitch = intentExtras.getString("accountId", "")
       bindingView.passwordEdit.setText(idSwitch)
       // Each check box drives one field: thirdCheckBox shows or hides phoneEdit (old password),
       // firstCheckBox confirmPasswordEdit (new password), secondCheckBox codeEdit (confirmation).
       bindingView.thirdCheckBox.setOnCheckedChangeListener { _, isChecked ->
           togglePasswordVisibleNew(isChecked)
       }
       bindingView.firstCheckBox.setOnCheckedChangeListener { _, isChecked ->
           togglePasswordVisibleConfirm(isChecked)
       }
       bindingView.secondCheckBox.setOnCheckedChangeListener { _, isChecked ->
           togglePasswordVisibleOld(isChecked)
       }
        // Both views route to onClick, which acts only on the view ids it matches.
        bindingView.hintText.setOnClickListener(this)
        bindingView.titleText.setOnClickListener(this)

    }

   /**
    * A checked box swaps in HideReturnsTransformationMethod to show plain text; an unchecked one
    * masks it again. The cursor is then placed at the end of the text, or at 0 when the field is
    * empty, so typing continues after the last character.
    */
   private fun togglePasswordVisibleNew(isSwitch: Boolean) {
       bindingView.phoneEdit.setTransformationMethod(if (isSwitch) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance())
       bindingView.phoneEdit.setSelection(if (AppUtils.isTextEmpty(bindingView.phoneEdit)) 0 else bindingView.phoneEdit.text.toString().length)
   }

   private fun togglePasswordVisibleConfirm(isSwitch: Boolean) {
       bindingView.confirmPasswordEdit.setTransformationMethod(if (isSwitch) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance())
       bindingView.confirmPasswordEdit.setSelection(if (AppUtils.isTextEmpty(bindingView.confirmPasswordEdit)) 0 else bindingView.confirmPasswordEdit.text.toString().length)
   }

   private fun togglePasswordVisibleOld(isSwitch: Boolean) {
       bindingView.codeEdit.setTransformationMethod(if (isSwitch) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance())
       bindingView.codeEdit.setSelection(if (AppUtils.isTextEmpty(bindingView.codeEdit)) 0 else bindingView.codeEdit.text.toString().length)
   }

    /**
     * 校验账号，成功后提交新的交易密码
     */
   private fun verifyAccount() {
       showProgressDialog()
       // Any Throwable from the call is turned into an HttpResult by ApiException.handleException,
       // so the code below always has a result code to branch on.
       lifecycleScope.launch(Dispatchers.IO) {
            val jsonObject = JSONObject()
           jsonObject.put("accountId", bindingView.passwordEdit.text.toString().trim())
            val result: HttpResult<CheckLoginTradeBean> = withContext(Dispatchers.IO) {
                val httpResult: HttpResult<CheckLoginTradeBean> = try {
                    ApiConfig.initialize(this@SetTradePasswordActivity).checkLogin(jsonObject)
                } catch (e: Throwable) {
                    ApiException.handleException(this@SetTradePasswordActivity, e)
                }
                LogUtils.e("ApiCaller", httpResult.msg)
                // Code 1 means success and skips all error handling; every other code is
                // dispatched here before the result is returned.
                if (httpResult.code != 1) {
                    val context: Context = this@SetTradePasswordActivity
                    // 根据状态处理
                    when (httpResult.code) {
                        // Code 6 is only logged; the user sees no message.
                        6 -> LogUtils.d("---->ApiCaller:数据拉取失败")

                        500 -> withContext(Dispatchers.Main) {
                            AppUtils.showToastMessage("server error")
                        }

                        400 -> withContext(Dispatchers.Main) {
                            AppUtils.showToastMessage("param error")
                        }

                        // On 401 the login screen is opened with the code in the "code" extra; on
                        // 402 LoginCounterActivity gets the same extra.
                        401 -> withContext(Dispatchers.Main) {
                            // 跳转到登录页面
                            val intent = Intent(context, LoginActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", httpResult.code)
                            intent.putExtras(bundle)
                            context.startActivity(intent)
                        }

                        402 -> withContext(Dispatchers.Main) {
                            val intent = Intent(context, LoginCounterActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", httpResult.code)
                            intent.putExtras(bundle)
                            context.startActivity(intent)
                        }

                        else -> if (httpResult.code != 1010110 && httpResult.code != 1010109 && httpResult.code != 1010602) {
                            // 以上错误码不弹出提示
                            val msg = httpResult.msg
                            if (msg != null) {
                                withContext(Dispatchers.Main) {
                                    AppUtils.showToastMessage(msg)
                                }
                            }
                        }
                    }
                }
                httpResult
            }
            // Success hands over to submitTradePassword, which shows its own progress dialog. Any
            // failure ends the flow here by dismissing the dialog on the main thread.
            if (result.code == 1) {
                submitTradePassword()
            } else {
                withContext(Dispatchers.Main) {
                    dismissProgressDialog()
                }
            }
       }
    }

    /**
     * 提交旧密码和新密码
     */
   private fun submitTradePassword() {
       showProgressDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            val jsonObject = JSONObject()
           // accountId comes from passwordEdit, oldPass from phoneEdit and newPass from
           // confirmPasswordEdit, all trimmed; codeEdit is never sent and is only compared in
           // onClick.
           jsonObject.put("accountId", bindingView.passwordEdit.text.toString().trim())
           jsonObject.put("oldPass", bindingView.phoneEdit.text.toString().trim())
           jsonObject.put("newPass", bindingView.confirmPasswordEdit.text.toString().trim())
            val result: HttpResult<Any> = withContext(Dispatchers.IO) {
                val httpResult: HttpResult<Any> = try {
                    ApiConfig.initialize(this@SetTradePasswordActivity).setAccountPassword(jsonObject)
                } catch (e: Throwable) {
                    ApiException.handleException(this@SetTradePasswordActivity, e)
                }
                LogUtils.e("ApiCaller", httpResult.msg)
                // Same error-code handling as in verifyAccount: toasts for 500, 400 and server
                // messages, login screens for 401 and 402.
                if (httpResult.code != 1) {
                    val context: Context = this@SetTradePasswordActivity
                    // 根据状态处理
                    when (httpResult.code) {
                        6 -> LogUtils.d("---->ApiCaller:数据拉取失败")

                        500 -> withContext(Dispatchers.Main) {
                            AppUtils.showToastMessage("server error")
                        }

                        400 -> withContext(Dispatchers.Main) {
                            AppUtils.showToastMessage("param error")
                        }

                        401 -> withContext(Dispatchers.Main) {
                            // 跳转到登录页面
                            val intent = Intent(context, LoginActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", httpResult.code)
                            intent.putExtras(bundle)
                            context.startActivity(intent)
                        }

                        402 -> withContext(Dispatchers.Main) {
                            val intent = Intent(context, LoginCounterActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", httpResult.code)
                            intent.putExtras(bundle)
                            context.startActivity(intent)
                        }

                        else -> if (httpResult.code != 1010110 && httpResult.code != 1010109 && httpResult.code != 1010602) {
                            // 以上错误码不弹出提示
                            val msg = httpResult.msg
                            if (msg != null) {
                                withContext(Dispatchers.Main) {
                                    AppUtils.showToastMessage(msg)
                                }
                            }
                        }
                    }
                }
                httpResult
            }
            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    dismissProgressDialog()
                    AppUtils.showToastMessage(result.msg)
                    // When a stored user has isOpen false, the flag is set to true and saved,
                    // KhSuccess is posted on EventBus, and MainActivity is started with type 3 and
                    // isskip true. In every other case, including no stored user, the activity
                    // only finishes.
                    val userInfo = UserSession.getUserInfo()
                    if (null != userInfo && !userInfo.isOpen) {
                        UserSession.getUserInfo()?.isOpen = true
                        UserSession.saveUserInfo(UserSession.getUserInfo())
                        EventBus.getDefault().post(KhSuccess())
                        val bundle = Bundle()
                        bundle.putInt("type", 3)
                        bundle.putBoolean("isskip", true)
                        // Skips starting MainActivity if the activity is already finishing by the
                        // time the response comes back.
                        if (!isFinishing) {
                            baseStartActivity(MainActivity::class.java, bundle, true)
                        }
                    } else {
                        finish()
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    dismissProgressDialog()
                }
            }
        }
    }

   private fun isValidPassword(password: String): Boolean {
       // Accepts 8 to 16 characters from '!' to '~' (printable ASCII without space). It rejects
       // strings made only of digits, only of letters, or only of the listed symbols. Example:
       // "abcdefgh" fails (letters only), "abc123" fails (6 characters), "abc12345" passes.
       val REGEX_PASSWORD = "^(?!(?:[0-9]+|[a-zA-Z]+|[-/\\\\^$*+?.()|\\[\\]{}]+)$)[!-~]{8,16}$"
        return !TextUtils.isEmpty(password) && password.matches(REGEX_PASSWORD.toRegex())
    }

    private fun onBackClicked() {
        finish()
    }

    /**
     * Checks run in order: account, old password, new password empty, new password format,
     * confirmation empty, then new and confirmation equal. The first failure shows its message and
     * stops, so verifyAccount runs only when all checks pass.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.confirm -> if (AppUtils.isTextEmpty(bindingView.passwordEdit)) {
                AppUtils2.showMessage(this, AppUtils.getStringRes(this, R.string.s_qsrzhhm))
            } else if (AppUtils.isTextEmpty(bindingView.phoneEdit)) {
                AppUtils2.showMessage(this, AppUtils.getStringRes(this, R.string.s_qsrymm))
            } else if (AppUtils.isTextEmpty(bindingView.confirmPasswordEdit)) {
                AppUtils2.showMessage(this, AppUtils.getStringRes(this, R.string.s_xmmbnwk))
            } else if (!isValidPassword(bindingView.confirmPasswordEdit.text.toString())) {
                AppUtils2.showMessage(this, AppUtils.getStringRes(this, R.string.s_qsry8z16w))
            } else if (AppUtils.isTextEmpty(bindingView.codeEdit)) {
                AppUtils2.showMessage(this, AppUtils.getStringRes(this, R.string.s_qrmmbnwk))
            } else if (bindingView.confirmPasswordEdit.text.toString() != bindingView.codeEdit.text.toString()) {
                AppUtils2.showMessage(this, AppUtils.getStringRes(this, R.string.s_lcmmsrbyz))
            } else {
                verifyAccount()
            }
            // Passes the current account text on to ForgetTradePasswordActivity; the false
            // argument goes to baseStartActivity, whereas the success path in submitTradePassword
            // passes true.
            R.id.forget_pwd -> {
                val bundle = Bundle()
                bundle.putString("accountId", bindingView.passwordEdit.text.toString())
                baseStartActivity(ForgetTradePasswordActivity::class.java, bundle, false)
            }
        }
    }

}
