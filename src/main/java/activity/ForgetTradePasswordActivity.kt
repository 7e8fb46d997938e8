/*
 * Runs a two-step request for resetting a trade password: the user enters an account id and an
 * email, the input is checked on the device, and then two server calls run one after the other. A
 * click on the confirm view validates the fields and calls submitAccountCheck, and only a result
 * code of 1 from that call starts submitEmailVerification. Both calls read the current text of the
 * two edit fields when they run, so edits made before the second call are sent with it. The
 * progress dialog stays up between the two calls and is dismissed on every failure or at the final
 * success, which closes any SetTradePasswordActivity instances and then this screen.
 */
package activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import com.alibaba.fastjson.JSONObject
import com.galdalix.R
import com.galdalix.databinding.ForgetTradePasswordBinding
import http.ApiConfig
import http.ApiException
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.AppActivityStack
import utils.AppUtils
import utils.AppUtils2
import utils.LogUtils

/**
 * Handles view clicks itself through onClick, which tells views apart by their id.
 */
class ForgetTradePasswordActivity : BaseActivity<ForgetTradePasswordBinding>(), View.OnClickListener {

    /**
     * Wires the back frame to finish the screen and fills the account field from the "accountId"
     * intent extra, but only when that extra is non-empty.
     */
    private fun initViews() {
        bindingView.includedBinding.frameLayout.setOnClickListener { finish() }
        val accountId = intentExtras.getString("accountId")
        if (!TextUtils.isEmpty(accountId)) {
            bindingView.codeEditText.setText(accountId)
        }
        bindingView.titleText.setOnClickListener(this)
    }

    private fun isValidEmail(email: String): Boolean {
        if (email.isBlank()) return false
        val pattern = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*")
        val mat = pattern.matcher(email)
        return mat.matches()
    }

    /**
     * First step: checks the trimmed account id with the server and, only on code 1, hands off to
     * the email step with the dialog still showing.
     */
    private fun submitAccountCheck() {
        showProgressDialog()
        lifecycleScope.launch(Dispatchers.IO) {

            val currentUserId = JSONObject().apply {
                put("accountId", bindingView.codeEditText.text.toString().trim())
            }
            val result = withContext(Dispatchers.IO) {
                val context = this@ForgetTradePasswordActivity
                // Any thrown error is mapped into a response object, so the code below always
                // reads a code and msg instead of handling exceptions.
                val response = try {
                    ApiConfig.initialize(context).checkLogin(currentUserId)
                } catch (e: Throwable) {
                    ApiException.ERROR_MAPPER.map(context, e)
                }
                LogUtils.error("ApiCaller", response.msg)
                // Every non-1 code is sorted here: 6 only logs; 500 and 400 show fixed toasts; 401
                // and 402 open LoginActivity or LoginCounterActivity and pass the code as an
                // extra; anything else shows the server message. Each UI step switches to the main
                // thread.
                if (response.code != 1) {
                    when (response.code) {
                        6 -> {
                            LogUtils.debug("---->ApiCaller:数据拉取失败")
                        }
                        500 -> {
                            withContext(Dispatchers.Main) {
                                AppUtils.showToastMessage("server error")
                            }
                        }
                        400 -> {
                            withContext(Dispatchers.Main) {
                                AppUtils.showToastMessage("param error")
                            }
                        }
                        401 -> {
                            withContext(Dispatchers.Main) {
                                val intent = Intent(context, LoginActivity::class.java)
                                val bundle = Bundle()
                                bundle.putInt("code", response.code)
                                intent.putExtras(bundle)
                                context.startActivity(intent)
                            }
                        }
                        402 -> {
                            withContext(Dispatchers.Main) {
                                val intent = Intent(context, LoginCounterActivity::class.java)
                                val bundle = Bundle()
                                bundle.putInt("code", response.code)
                                intent.putExtras(bundle)
                                context.startActivity(intent)
                            }
                        }
                        else -> {
                            // These three codes show no toast at all; any other unlisted code
                            // shows msg, but only when it is non-null.
                            if (response.code == 1010109 || response.code == 1010110 || response.code == 1010602) {
                            } else {
                                if (response.msg != null) {
                                    withContext(Dispatchers.Main) {
                                        AppUtils.showToastMessage(response.msg)
                                    }
                                }
                            }
                        }
                    }
                }
                response
            }
            // A failed check ends the flow here, so the dialog is dismissed on the main thread.
            if (result.code == 1) {
                submitEmailVerification()
            } else {
                withContext(Dispatchers.Main) {
                    dismissProgressDialog()
                }
            }
        }
    }

    /**
     * Second step: sends the account id and the email together to resetAccountPassword and handles
     * the codes in the same way as the first step.
     */
    private fun submitEmailVerification() {
        showProgressDialog()
        lifecycleScope.launch(Dispatchers.IO) {

            // Fields are read again here rather than passed in from the first step, so the body
            // reflects the text at this moment.
            val currentUserId = JSONObject().apply {
                put("accountId", bindingView.codeEditText.text.toString().trim())
                put("email", bindingView.phoneEditText.text.toString().trim())
            }
            val result = withContext(Dispatchers.IO) {
                val context = this@ForgetTradePasswordActivity
                val response = try {
                    ApiConfig.initialize(context).resetAccountPassword(currentUserId)
                } catch (e: Throwable) {
                    ApiException.ERROR_MAPPER.map(context, e)
                }
                LogUtils.error("ApiCaller", response.msg)
                if (response.code != 1) {
                    when (response.code) {
                        6 -> {
                            LogUtils.debug("---->ApiCaller:数据拉取失败")
                        }
                        500 -> {
                            withContext(Dispatchers.Main) {
                                AppUtils.showToastMessage("server error")
                            }
                        }
                        400 -> {
                            withContext(Dispatchers.Main) {
                                AppUtils.showToastMessage("param error")
                            }
                        }
                        401 -> {
                            withContext(Dispatchers.Main) {
                                val intent = Intent(context, LoginActivity::class.java)
                                val bundle = Bundle()
                                bundle.putInt("code", response.code)
                                intent.putExtras(bundle)
                                context.startActivity(intent)
                            }
                        }
                        402 -> {
                            withContext(Dispatchers.Main) {
                                val intent = Intent(context, LoginCounterActivity::class.java)
                                val bundle = Bundle()
                                bundle.putInt("code", response.code)
                                intent.putExtras(bundle)
                                context.startActivity(intent)
                            }
                        }
                        else -> {
                            if (response.code == 1010109 || response.code == 1010110 || response.code == 1010602) {
                            } else {
                                if (response.msg != null) {
                                    withContext(Dispatchers.Main) {
                                        AppUtils.showToastMessage(response.msg)
                                    }
                                }
                            }
                        }
                    }
                }
                response
            }
            // On success the server's own message is shown, SetTradePasswordActivity instances are
            // finished through the activity stack, and then this activity closes, all on the main
            // thread.
            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    dismissProgressDialog()
                    AppUtils.showToastMessage(result.msg)
                    AppActivityStack.finishActivityOfClass(SetTradePasswordActivity::class.java)
                    finish()
                }
            } else {
                withContext(Dispatchers.Main) {
                    dismissProgressDialog()
                }
            }
        }
    }

    /**
     * Only the confirm id is acted on. The checks run in order (empty account, empty email,
     * malformed email), and the first one that fails shows its message and stops, so no request
     * starts until all three pass.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.confirm -> {
                if (AppUtils.isTextEmpty(bindingView.codeEditText)) {
                    AppUtils2.showMessage(this, AppUtils.getStringRes(this, R.string.s_qsrzhhm))
                } else if (AppUtils.isTextEmpty(bindingView.phoneEditText)) {
                    AppUtils2.showMessage(this, AppUtils.getStringRes(this, R.string.s_qsrndyx))
                } else if (!isValidEmail(bindingView.phoneEditText.text.toString().trim())) {
                    AppUtils2.showMessage(this, AppUtils.getStringRes(this, R.string.s_qsrzqdyx))
                } else {
                    submitAccountCheck()
                }
            }
        }
    }

    /**
     * The views must exist before initViews attaches listeners and fills in the account field.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_forget_trade_password)
        initViews()
    }

}
