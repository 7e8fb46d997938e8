/*
 * Lets the user pick one of two display options, stored in UpDownPrefs as 0 or 1. Two round images
 * mark the active option. Choosing an option saves it, updates the images, and loads a
 * SkinCompatManager skin chosen by both that option and the ThemePrefs theme. It then posts
 * SwitchSuccess so subscribers can react.
 */
package activity

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import app.ThemePrefs
import app.UpDownPrefs
import base.BaseActivity
import com.galdalix.R
import com.galdalix.databinding.ZdphBinding
import event.SwitchSuccess
import org.greenrobot.eventbus.EventBus
import skin.support.SkinCompatManager
import utils.AppUtils

class SetUpDownActivity : BaseActivity<ZdphBinding>(), View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_zdph)
        initViews()
    }

    private fun initViews() {
        bindingView.includedPanel.textSecond.text = AppUtils.getStringRes(this, R.string.s_zdph)
        bindingView.includedPanel.frameLayout.setOnClickListener(this)
        bindingView.headerLayout.setOnClickListener(this)
        bindingView.contentLayout.setOnClickListener(this)
        val updown = UpDownPrefs.getUpDown()

        // A stored 0 marks backImage as selected and 1 marks closeImage; any other value leaves
        // both images as the layout defines them.
        if (updown != 0) {
            if (updown == 1) {
                bindingView.backImage.setImageResource(R.mipmap.ovel_nor)
                bindingView.closeImage.setImageResource(R.mipmap.ovel_select)
            }
        } else {
            bindingView.backImage.setImageResource(R.mipmap.ovel_select)
            bindingView.closeImage.setImageResource(R.mipmap.ovel_nor)
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    override fun onClick(view: View) {

        when (view.id) {
            // Option 1 first restores the default theme and then loads "lzhd" when the theme is 0,
            // or "whitelzhd" otherwise.
            R.id.lzhd_layout -> {
                SkinCompatManager.getInstance().restoreDefaultTheme();
                UpDownPrefs.upDown = 1
                bindingView.backImage.setImageResource(R.mipmap.ovel_nor)
                bindingView.closeImage.setImageResource(R.mipmap.ovel_select)
                if (ThemePrefs.getTheme() == 0) {
                    SkinCompatManager.getInstance().loadSkin("lzhd", 1);
                } else {
                    SkinCompatManager.getInstance().loadSkin("whitelzhd", 1);
                }

                EventBus.getDefault().post(SwitchSuccess())
            }
            // Option 0 loads no extra skin on theme 0, only the default theme, and loads "white"
            // on any other theme.
            R.id.hzlv_layout -> {
                UpDownPrefs.upDown = 0
                bindingView.backImage.setImageResource(R.mipmap.ovel_select)
                bindingView.closeImage.setImageResource(R.mipmap.ovel_nor)

                if (ThemePrefs.getTheme() == 0) {
                    SkinCompatManager.getInstance().restoreDefaultTheme();
                } else {
                    SkinCompatManager.getInstance().loadSkin("white", 1);
                }
                // Both option branches post SwitchSuccess after the skin call, so the event
                // follows the skin change.
                EventBus.getDefault().post(SwitchSuccess())

            }

            R.id.back -> {
                finish()
            }

        }
    }
}
