/*
 * Collects the deposit amount and up to three pictures of the transfer slip, then submits them in
 * two chained requests. uploadImages sends the picked files as multipart parts. From its onData,
 * submitPayment sends the returned urls, joined by commas, together with the bank id, the currency
 * and the amount. The progress dialog opened before the upload stays up across both requests; it
 * is closed by the payment's onData or by either request's onResult. selectedImages is the one
 * list that the album result and delete clicks change, and showImages redraws the grid from it
 * after each change.
 */
package activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import app.AppConstants
import base.BaseActivity
import bean.Bank
import bean.HttpResult
import bean.LocalMedia
import bean.PostPaymentBean
import bean.UploadsBean
import com.alibaba.fastjson.JSONObject
import com.galdalix.R
import com.galdalix.databinding.DepositConfirmBinding
import event.DepositSuccess
import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers
import okhttp3.MediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import utils.AppUtils
import utils.EditTextWatcher
import views.imagewatcher.MessagePicturesLayout
import java.io.File

/**
 * Last deposit step: the amount sent and pictures of the transfer slip. The pictures are uploaded
 * first and their urls go with the amount to the payment confirmation; success posts
 * DepositSuccess, which closes the deposit screens, and opens the deposit records.
 */
class DepositConfirmActivity : BaseActivity<DepositConfirmBinding>(), View.OnClickListener,
    MessagePicturesLayout.Callback {

    /**
     * The bank chosen on the previous screen, read from the Serializable extra "bean". Its bankId
     * goes into the payment request, and its name is shown.
     */
    private var bank: Bank? = null
    private var currency: String = ""
    /**
     * The limit handed to the album picker. showImages also uses it to decide whether to add the
     * placeholder slot.
     */
    private val maxImages = 3
    /**
     * The picked pictures in upload order. An index in this list is also the position that
     * onDeleteClick receives, and it becomes the prefix of the uploaded filename.
     */
    private val selectedImages = ArrayList<LocalMedia>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_deposit_confirm)
        initViews()
    }

    private fun initViews() {
        bindingView.baseHead.textSecond.text = AppUtils.getStringRes(this, R.string.s_crzj)
        bindingView.baseHead.frameLayout.setOnClickListener { finish() }
        currency = intentExtras.getString("currency") ?: ""
        bank = intentExtras.getSerializable("bean") as Bank?
        bindingView.bank.text = bank?.bankName ?: ""
        bindingView.currency.text = AppUtils.getCurrencyName(this, currency)
        bindingView.currencyStr.text = currency
        bindingView.tips.text = intentExtras.getString("payVoucher") ?: ""
        bindingView.etAmount.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        bindingView.etAmount.addTextChangedListener(EditTextWatcher(bindingView.etAmount, 2, null))
        bindingView.nineGrid.setCallback(this)
        bindingView.addImg.setOnClickListener(this)
        bindingView.tvConfirm.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.add_img -> openAlbum()
            R.id.tv_confirm -> {
                val amount = bindingView.etAmount.text.toString().trim()
                if (TextUtils.isEmpty(amount) || !AppUtils.isValidNumber(amount)) {
                    AppUtils.showToastWithFlag(AppUtils.getStringRes(this, R.string.s_srjebzq), true)
                    return
                }
                // A value such as "0.00" passes the number check but is rejected here as zero.
                if (amount.toDouble() == 0.0) {
                    AppUtils.showToastWithFlag(AppUtils.getStringRes(this, R.string.s_jebxdy), true)
                    return
                }
                // At least one picture must be picked before anything is uploaded.
                if (selectedImages.isEmpty()) {
                    AppUtils.showToastWithFlag(AppUtils.getStringRes(this, R.string.s_zsyztp), true)
                    return
                }
                uploadImages(amount)
            }
        }
    }

    private fun openAlbum() {
        val bundle = Bundle()
        // The current picks and the limit are passed to AlbumActivity; its reply is handled in
        // onActivityResult under REQUEST_ALBUM.
        bundle.putParcelableArrayList(AppConstants.ParamKeys.SELECTED_IMAGE, ArrayList(selectedImages))
        bundle.putInt(AppConstants.ParamKeys.SELECT_IMAGE_NUM, maxImages)
        startActivityForResult(Intent(this, AlbumActivity::class.java).putExtras(bundle), REQUEST_ALBUM)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_ALBUM && resultCode == Activity.RESULT_OK) {
            // The returned list replaces the old picks instead of adding to them. A missing extra
            // leaves no picks, and the add button shows again.
            selectedImages.clear()
            data?.getParcelableArrayListExtra<LocalMedia>("selectedImage")?.let { selectedImages.addAll(it) }
            showImages()
        }
    }

    /**
     * The chosen pictures, with the add slot (a LocalMedia without uri) after them while fewer
     * than maxImages are chosen; the separate add button shows only while none is chosen.
     */
    private fun showImages() {
        val list = ArrayList<LocalMedia>(selectedImages)
        // For example, two picks give three grid cells with the add slot last, while three picks
        // give no slot.
        if (list.size < maxImages) list.add(LocalMedia(0, null, null))
        bindingView.nineGrid.set(list)
        bindingView.nineGrid.visibility = if (selectedImages.isEmpty()) View.GONE else View.VISIBLE
        bindingView.addImg.visibility = if (selectedImages.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onImageClick(i: ImageView, imageGroupList: SparseArray<ImageView>?, urlList: List<Any>?) {}

    override fun onDeleteClick(position: Int) {
        // Positions outside the picks, such as the add slot's, are ignored.
        if (position in selectedImages.indices) {
            selectedImages.removeAt(position)
            showImages()
        }
    }

    override fun onPlaceholderClick() {
        openAlbum()
    }

    private fun uploadImages(amount: String) {
        val parts = HashMap<String, RequestBody>()
        selectedImages.forEachIndexed { index, media ->
            val file = File(media.path ?: "")
            // The key carries a filename inside the form field's name, so each part is sent as
            // field "file" with filename index_name. The index keeps two files with the same name
            // apart; for example, picture 0 named a.jpg goes out as 0_a.jpg.
            parts["file\"; filename=\"" + index + "_" + file.name] =
                RequestBody.create(MediaType.parse("image/*"), file)
        }
        showProgressDialog()
        ApiConfig.initialize(this).uploads(parts)
            .compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<UploadsBean>(this) {
                override fun onData(t: UploadsBean) {
                    // The payment is sent only after the upload reports data, and the progress
                    // dialog stays open through it. A null url list gives an empty voucher string.
                    submitPayment(amount, t.url?.joinToString(",") ?: "")
                }

                override fun onResult(t: HttpResult<Any>) {
                    dismissProgressDialog()
                }
            })
    }

    private fun submitPayment(amount: String, voucher: String) {
        val params = JSONObject()
        params["bankId"] = bank?.bankId
        params["chargeCurrency"] = currency
        params["chargeAmount"] = amount
        params["chargeVoucher"] = voucher
        ApiConfig.initialize(this).confirmPayment(params)
            .compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<PostPaymentBean>(this) {
                override fun onData(t: PostPaymentBean) {
                    dismissProgressDialog()
                    // Other deposit screens listening for DepositSuccess close on it; the deposit
                    // records then open with type 0.
                    EventBus.getDefault().post(DepositSuccess())
                    AppUtils.showToastMessage(AppUtils.getStringRes(this@DepositConfirmActivity, R.string.s_tjcg))
                    val bundle = Bundle()
                    bundle.putInt("type", 0)
                    baseStartActivity(CapitalRecordActivity::class.java, bundle, true)
                }

                override fun onResult(t: HttpResult<Any>) {
                    dismissProgressDialog()
                }
            })
    }

    companion object {
        /**
         * The request code matched in onActivityResult to recognise the album's reply.
         */
        private const val REQUEST_ALBUM = 101
    }
}
