/*
 * Lets the user pick one of four language options, marks the chosen one with a selected icon, and
 * restarts the app in that language. The current choice is stored in LanguagePrefs.languageInt as
 * 0 to 3. initView reads it to mark the selection, and onClick compares against it to ignore taps
 * on the option already chosen. switchLanguage writes the preferences and updates the icons, then
 * restartWithLanguage launches MainActivity as a fresh task and finishes this screen.
 */
package activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import app.LanguagePrefs
import base.BaseActivity
import com.galdalix.R
import com.galdalix.databinding.LanguageBinding
import utils.AppUtils
import utils.Language
import utils.LocaleUtils

class LanguageActivity : BaseActivity<LanguageBinding>(), View.OnClickListener {
    /** 使用新语言重启 MainActivity */
    private fun restartWithLanguage(language: String) {
        // Below Android N the locale is applied directly through LocaleUtils. On N and later no
        // locale is set here; only the preferences written by switchLanguage differ.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // Android 7.0 以下手动设置 Locale
            LocaleUtils.setLocale(this, language)
        }
        val intent = Intent(this, MainActivity::class.java)
        // NEW_TASK with CLEAR_TASK removes every activity in the current task, this one included,
        // so MainActivity starts as the new root and every screen is built again. The "type" and
        // "isskip" extras are read by MainActivity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("type", 0)
        intent.putExtra("isskip", true)
        startActivity(intent)
        // Set just before finish, after the restart has already been requested.
        window.navigationBarColor = AppUtils.getColorRes(R.color.color_0f10)
        finish()
    }
    private fun initView() {
        bindingView.includedBinding.textSecond.text = AppUtils.getStringRes(this, R.string.s_xzyy)
        bindingView.includedBinding.frameLayout.setOnClickListener {
            finish()
        }
        bindingView.fourthContainer.setOnClickListener(this)
        bindingView.thirdContainer.setOnClickListener(this)
        bindingView.firstContainer.setOnClickListener(this)
        bindingView.secondContainer.setOnClickListener(this)
        // The index maps to the rows as follows: 0 to fourth, 1 to third, 2 to first, and any
        // other value, normally 3, to second. Each branch sets all four icons, so exactly one row
        // shows as selected.
        val languageInt = LanguagePrefs.languageInt
        when (languageInt) {
            0 -> {
                bindingView.fourthImage.setImageResource(R.mipmap.ovel_select)
                bindingView.thirdImage.setImageResource(R.mipmap.ovel_nor)
                bindingView.firstImage.setImageResource(R.mipmap.ovel_nor)
                bindingView.secondImage.setImageResource(R.mipmap.ovel_nor)
            }
            1 -> {
                bindingView.fourthImage.setImageResource(R.mipmap.ovel_nor)
                bindingView.thirdImage.setImageResource(R.mipmap.ovel_select)
                bindingView.firstImage.setImageResource(R.mipmap.ovel_nor)
                bindingView.secondImage.setImageResource(R.mipmap.ovel_nor)
            }
            2 -> {
                bindingView.fourthImage.setImageResource(R.mipmap.ovel_nor)
                bindingView.thirdImage.setImageResource(R.mipmap.ovel_nor)
                bindingView.firstImage.setImageResource(R.mipmap.ovel_select)
                bindingView.secondImage.setImageResource(R.mipmap.ovel_nor)
            }
            else -> {
                bindingView.fourthImage.setImageResource(R.mipmap.ovel_nor)
                bindingView.thirdImage.setImageResource(R.mipmap.ovel_nor)
                bindingView.firstImage.setImageResource(R.mipmap.ovel_nor)
                bindingView.secondImage.setImageResource(R.mipmap.ovel_select)
            }
        }
    }

    /**
     * An unrecognised string matches no branch and changes nothing. In the "de" branch languageTag
     * is not written. setAutoLanguage(true) runs after restartWithLanguage, which still works
     * because finish() does not return from this method. The other branches write the tag, turn
     * automatic language off and set the index before restarting.
     */
    private fun switchLanguage(language: String) {
        when (language) {
            "de" -> {
                LanguagePrefs.languageInt = 0
                bindingView.fourthImage.setImageResource(R.mipmap.ovel_select)
                bindingView.thirdImage.setImageResource(R.mipmap.ovel_nor)
                bindingView.firstImage.setImageResource(R.mipmap.ovel_nor)
                bindingView.secondImage.setImageResource(R.mipmap.ovel_nor)
                restartWithLanguage(Language.DEFAULT.code)
                LanguagePrefs.setAutoLanguage(true)
            }
            "zh-CN" -> {
                LanguagePrefs.languageTag = "zh-CN"
                LanguagePrefs.setAutoLanguage(false)
                LanguagePrefs.languageInt = 1
                bindingView.fourthImage.setImageResource(R.mipmap.ovel_nor)
                bindingView.thirdImage.setImageResource(R.mipmap.ovel_select)
                bindingView.firstImage.setImageResource(R.mipmap.ovel_nor)
                bindingView.secondImage.setImageResource(R.mipmap.ovel_nor)
                restartWithLanguage(Language.CHINESE.code)
            }
            "en" -> {
                LanguagePrefs.languageTag = "en"
                LanguagePrefs.setAutoLanguage(false)
                LanguagePrefs.languageInt = 2
                bindingView.fourthImage.setImageResource(R.mipmap.ovel_nor)
                bindingView.thirdImage.setImageResource(R.mipmap.ovel_nor)
                bindingView.firstImage.setImageResource(R.mipmap.ovel_select)
                bindingView.secondImage.setImageResource(R.mipmap.ovel_nor)
                restartWithLanguage(Language.ENGLISH.code)
            }
            "tc" -> {
                LanguagePrefs.languageTag = "tc"
                LanguagePrefs.setAutoLanguage(false)
                LanguagePrefs.languageInt = 3
                bindingView.fourthImage.setImageResource(R.mipmap.ovel_nor)
                bindingView.thirdImage.setImageResource(R.mipmap.ovel_nor)
                bindingView.firstImage.setImageResource(R.mipmap.ovel_nor)
                bindingView.secondImage.setImageResource(R.mipmap.ovel_select)
                restartWithLanguage(Language.TC.code)
            }
        }
    }

    /**
     * Each guard returns when the tapped option is already the stored choice, so reselecting the
     * current language never restarts the app.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.back -> finish()
            R.id.ftzw_layout -> {
                if (LanguagePrefs.languageInt == 3) return
                switchLanguage("tc")
            }
            R.id.eng_layout -> {
                if (LanguagePrefs.languageInt == 2) return
                switchLanguage("en")
            }
            R.id.jtzw_layout -> {
                if (LanguagePrefs.languageInt == 1) return
                switchLanguage("zh-CN")
            }
            R.id.zidong_layout -> {
                if (LanguagePrefs.languageInt == 0) return
                switchLanguage("de")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_language)
        initView()
    }
}
