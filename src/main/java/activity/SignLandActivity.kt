/*
 * Lets the user draw a signature on a landscape screen and returns the saved image's file path to
 * the caller. AutoSize scaling uses a 1080 dp design size and is re-applied on resume and on each
 * main-thread resource fetch. Saving finishes with RESULT_OK and a path extra, while cancel and
 * close finish without setting a result.
 */
package activity

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import app.MyApplication
import base.BaseLandActivity
import com.galdalix.databinding.SignBinding
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.internal.CustomAdapt
import utils.AppUtils
import utils.MediaFileUtils
import utils.ScreenUtils2
import java.io.IOException
import com.galdalix.R

class SignLandActivity : BaseLandActivity<SignBinding>(), CustomAdapt {
    override fun getSizeInDp(): Float {
        return 1080f
    }

    /**
     * False makes AutoSize scale against screen height rather than width.
     */
    override fun isBaseOnWidth(): Boolean {
        return false
    }

    private var path: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_sign)
        bindingView.submitText.text = AppUtils.getStringRes(this, R.string.s_xyqsqr)
        //点击取消按钮的监听器
        bindingView.frameLayout.setOnClickListener { v -> onCancelClick(v) }
        // On notched screens, both bars get left padding from the second value of getNotchSize.
        if (ScreenUtils2.hasNotch(this)) {
            bindingView.topLayout.setPadding(ScreenUtils2.getNotchSize(this)[1], 0, 0, 0)
            bindingView.bottomLayout.setPadding(ScreenUtils2.getNotchSize(this)[1], 0, 0, 0)
        }

        bindingView.endText.setOnClickListener { v -> onSaveClick(v) }
        bindingView.startText.setOnClickListener { v -> onCloseClick(v) }
    }

    override fun onResume() {
        super.onResume()
        if (MyApplication.isOnMainThread()) {
            AutoSize.autoConvertDensity(this, 1080f, false)
        }
    }

    private fun onCloseClick(v: View) {
        finish()
    }

    //签名保存的监听器
    private fun onSaveClick(v: View) {
        path = MediaFileUtils.newPictureFilePath(this)
        try {
            bindingView.signatureView.save(path!!)
            setResult(Activity.RESULT_OK, Intent().putExtra("path", path))
            finish()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    //点击取消按钮的监听器
    private fun onCancelClick(v: View) {
        finish()
    }

    /**
     * Re-applies the 1080 density to the base resources before returning them.
     */
    override fun getResources(): Resources {
        if (MyApplication.isOnMainThread()) {
            AutoSizeCompat.autoConvertDensity(super.getResources(), 1080f, false)
        }
        return super.getResources()
    }
}
