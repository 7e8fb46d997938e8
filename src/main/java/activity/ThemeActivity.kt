/*
 * Lets the user choose between two app skins and shows which one is active. initView marks the
 * current choice from ThemePrefs.theme. Each click loads the chosen skin through
 * SkinCompatManager, picking the skin name from UpDownPrefs.upDown. It then stores the new theme
 * value, posts ThemeSuccess on the default EventBus and recolours the system bars through
 * mImmersionBar.
 */
package activity

import android.os.Bundle
import android.view.View
import app.ThemePrefs
import app.UpDownPrefs
import base.BaseActivity
import com.galdalix.R
import com.galdalix.databinding.ThemeBinding
import event.ThemeSuccess
import org.greenrobot.eventbus.EventBus
import skin.support.SkinCompatManager
import utils.AppUtils

class ThemeActivity : BaseActivity<ThemeBinding>(), View.OnClickListener {

    private fun initView() {
        bindingView.titleBar.frameLayout.setOnClickListener { finish() }
        bindingView.titleBar.textSecond.text = AppUtils.getStringRes(this, R.string.s_pfsz)
        bindingView.bottomLayout.setOnClickListener(this)
        bindingView.headerLayout.setOnClickListener(this)
        // Theme 0 marks firstImage and titleText as selected; any other value marks leftImage and
        // hintText.
        if(ThemePrefs.theme==0){
            bindingView.firstImage.setImageResource(R.mipmap.ovel_select)
            bindingView.titleText.setTextColor(AppUtils.getColorFromContext(this,R.color.color_448))
            bindingView.leftImage.setImageResource(R.mipmap.ovel_nor)
            bindingView.hintText.setTextColor(AppUtils.getColorFromContext(this,R.color.color_afb0))
        }else{
            bindingView.leftImage.setImageResource(R.mipmap.ovel_select)
            bindingView.hintText.setTextColor(AppUtils.getColorFromContext(this,R.color.color_448))
            bindingView.firstImage.setImageResource(R.mipmap.ovel_nor)
            bindingView.titleText.setTextColor(AppUtils.getColorFromContext(this,R.color.color_afb0))
        }
    }

    override fun onClick(v: View) {
        val id = v.id
        when (id) {
            R.id.white_layout -> {
                bindingView.leftImage.setImageResource(R.mipmap.ovel_select)
                bindingView.hintText.setTextColor(AppUtils.getColorFromContext(this,R.color.color_448))
                bindingView.firstImage.setImageResource(R.mipmap.ovel_nor)
                bindingView.titleText.setTextColor(AppUtils.getColorFromContext(this,R.color.color_afb0))
                // The skin loaded depends on UpDownPrefs.upDown: 0 loads "white" and any other
                // value loads "whitelzhd".
                if (UpDownPrefs.upDown == 0) {
                    SkinCompatManager.getInstance().loadSkin("white", 1)
                } else {
                    SkinCompatManager.getInstance().loadSkin("whitelzhd", 1)
                }
                // The theme value is stored before ThemeSuccess is posted, so subscribers that
                // read ThemePrefs.theme see the new value.
                ThemePrefs.theme = 1
                EventBus.getDefault().post(ThemeSuccess())

                // Bars use the bg_app_white colour here; the other branch uses bg_app.
                mImmersionBar.autoDarkModeEnable(true)
                mImmersionBar.barColorInt(getColor(R.color.bg_app_white))
                mImmersionBar.init()
            }
            R.id.night_layout -> {
                bindingView.firstImage.setImageResource(R.mipmap.ovel_select)
                bindingView.titleText.setTextColor(AppUtils.getColorFromContext(this,R.color.color_448))
                bindingView.leftImage.setImageResource(R.mipmap.ovel_nor)
                bindingView.hintText.setTextColor(AppUtils.getColorFromContext(this,R.color.color_afb0))
                if (UpDownPrefs.upDown == 0) {
                    // With upDown 0 this choice restores the library's default theme instead of
                    // loading a named skin.
                    SkinCompatManager.getInstance().restoreDefaultTheme()
                } else {
                    SkinCompatManager.getInstance().loadSkin("lzhd", 1)
                }
                // Stores 0, the value that initView treats as the firstImage selection on the next
                // visit.
                ThemePrefs.theme = 0
                EventBus.getDefault().post(ThemeSuccess())

                mImmersionBar.autoDarkModeEnable(true)
                mImmersionBar.barColorInt(getColor(R.color.bg_app))
                mImmersionBar.init()
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_theme)
        initView()
    }
}
