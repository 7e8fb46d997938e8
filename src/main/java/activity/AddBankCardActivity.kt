/*
 * Collects bank card details on one screen, checks them and sends them to the server to bind the
 * card. The user picks a bank area from a wheel picker. That choice is stored in bankType as 1 to
 * 4, and it decides whether the layoutSecond row is shown and whether a SWIFT code is required and
 * sent. Pressing confirm runs the field checks in a fixed order and calls submitBankCard only if
 * all of them pass. On success, cardType, read from the launching intent, decides between opening
 * BankCardListActivity and simply closing.
 */
package activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import base.BaseActivity
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import com.bigkoo.pickerview.view.OptionsPickerView
import com.galdalix.R
import com.galdalix.databinding.AddBankCardBinding
import com.mukesh.R as MukeshR
import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import popWindow.BJrPopWindow
import razerdp.basepopup.BasePopupWindow
import utils.AppUtils
import views.InputLimitWatcher

class AddBankCardActivity : BaseActivity<AddBankCardBinding>(), View.OnClickListener {
    private var bankType = 0 // 银行地区，按选项顺序取 1~4，0 表示未选择
    private var cardType =
        0 // 0-进入增加银行卡的页面并点击提交成功后跳转银行卡管理页面 其余-进入增加银行卡的页面并点击提交成功后进入上一页面

    /**
     * Lazy, so the activity's string resources are read on first use rather than during
     * construction. The order of these four entries is the index order that onOptionSelected maps
     * to bankType.
     */
    private val typeOptions: List<String> by lazy { getBankTypes() }

    // 创建一个数组来存放标签列表
    private fun getBankTypes(): ArrayList<String> = arrayListOf(
        AppUtils.getStringRes(this, R.string.s_xg1),
        AppUtils.getStringRes(this, R.string.s_zgnd),
        AppUtils.getStringRes(this, R.string.s_mg1),
        AppUtils.getStringRes(this, R.string.s_qtgjdq)
    )

    /**
     * Built on first access, which happens from onClick. This matters because the builder reads
     * optionSelectListener, a field declared further down; an eager initialiser here would run
     * before that field is assigned and would pass null.
     */
    private val pickerView: OptionsPickerView<String> by lazy {
        OptionsPickerBuilder(this, optionSelectListener)
            .setDividerColor(AppUtils.getColorRes(R.color.color_0f1))
            .setTextColorCenter(AppUtils.getSkinColor(this, R.color.white))
            .setLineSpacingMultiplier(1.6f)
            .setTitleBgColor(AppUtils.getSkinColor(this, R.color.bg_app))
            .setBgColor(AppUtils.getSkinColor(this, R.color.bg_app))
            .setSubmitColor(AppUtils.getColorRes(R.color.color_448))
            .setCancelColor(AppUtils.getColorRes(R.color.color_448))
            .setContentTextSize(20)
            .setCyclic(false, false, false)
            .build()
    }

    /**
     * Only the first wheel's index is used, since the picker is given a single list.
     */
    private val optionSelectListener = OnOptionsSelectListener { options1, _, _, _ ->
        // 处理选中的选项
        onOptionSelected(options1)
    }

    /**
     * Maps the picker index to bankType by adding one, so index 1 gives bankType 2. Areas 2 and 4
     * show layoutSecond and divider, matching the two areas for which the confirm check demands a
     * SWIFT code and submitBankCard sends it; areas 1 and 3 hide them.
     */
    private fun onOptionSelected(options: Int) {
        bindingView.textFifth.text = typeOptions[options]
        when (options) {
            0 -> {
                bankType = 1
                bindingView.layoutSecond.visibility = View.GONE
                bindingView.divider.visibility = View.GONE
            }

            1 -> {
                bankType = 2
                bindingView.layoutSecond.visibility = View.VISIBLE
                bindingView.divider.visibility = View.VISIBLE
            }

            2 -> {
                bankType = 3
                bindingView.layoutSecond.visibility = View.GONE
                bindingView.divider.visibility = View.GONE
            }

            3 -> {
                bankType = 4
                bindingView.layoutSecond.visibility = View.VISIBLE
                bindingView.divider.visibility = View.VISIBLE
            }
        }
    }

    private fun initViews() {
        // The extra "name" is shown as-is in textSecond. The extra "type" sets cardType,
        // defaulting to 0 when absent, which leads to the card list after a successful submit.
        val intentExtras = intentExtras
        val bankNum = intentExtras.getString("name")
        cardType = intentExtras.getInt("type", 0)
        bindingView.baseHead.textSecond.text = AppUtils.getStringRes(this, R.string.s_yhkxx)
        // The header's back area closes the screen without submitting anything.
        bindingView.baseHead.frameLayout.setOnClickListener { finish() }
        bindingView.textFirst.setOnClickListener(this)
        bindingView.imageSecond.setOnClickListener(this)
        bindingView.imageView.setOnClickListener(this)
        bindingView.layoutFirst.setOnClickListener(this)

        bindingView.textSecond.text = bankNum
        bindingView.editTextSecond.addTextChangedListener(
            InputLimitWatcher(
                bindingView.editTextSecond,
                4,
                24
            )
        )
    }

    /**
     * Does no validation of its own; the confirm branch of onClick checks the fields before
     * calling it. The request runs on the schedulers from SchedulerTransformers and is tied to the
     * activity lifecycle through bindToLifecycle.
     */
    fun submitBankCard() {
        val jsonObject = JSONObject()
        jsonObject["bankArea"] = bankType

        var bankName = bindingView.editTextThird.text.toString().trim { it <= ' ' }//银行名称
        jsonObject["bankName"] = bankName

        var bankNum = bindingView.editTextSecond.text.toString().trim { it <= ' ' }//银行账号
        // Spaces inside the number are removed as well, so "6222 0200 1234" is sent as
        // "622202001234"; the trim above only strips characters up to space at both ends.
        bankNum = bankNum.replace(" ".toRegex(), "")
        jsonObject["bankCode"] = bankNum

        // For areas 1 and 3 the swiftCode key is left out entirely, even if text was typed into
        // editTextFifth while another area was selected.
        if (bankType == 2 || bankType == 4) {
            var swiftCode = bindingView.editTextFifth.text.toString().trim { it <= ' ' }
            jsonObject["swiftCode"] = swiftCode
        }

        var address = bindingView.editTextFirst.text.toString().trim { it <= ' ' }
        jsonObject["address"] = address

        // Remarks are sent even when empty; no check in onClick requires them.
        var remarks = bindingView.editTextFourth.text.toString().trim { it <= ' ' }
        jsonObject["remarks"] = remarks

        ApiConfig.initialize(this).bindBankCard(jsonObject)
            .compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<Any>(this) {
                override fun onData(`object`: Any) {
                    // cardType 0 opens BankCardListActivity; any other value returns to the
                    // previous screen.
                    if (cardType == 0) baseStartActivity(BankCardListActivity::class.java, true)
                    else finish()
                }

                override fun onResult(result: HttpResult<Any>) {

                }
            })
    }

    @SuppressLint("NonConstantResourceId", "SetTextI18n")
    override fun onClick(v: View) {
        when (v.id) {
            R.id.bank_layout -> {
                hideKeyboard()
                // The list is handed to the picker only while no area has been chosen yet; after a
                // choice, the picker keeps the list it already has.
                pickerView.show()
                if (bankType == 0) pickerView.setPicker(typeOptions)
            }

            // Checks run in order and stop at the first failure, so each press shows at most one
            // toast and submitBankCard is reached only when every required field passes.
            R.id.confirm -> {
                //银行地区必选
                if (bankType == 0) {
                    AppUtils.showToastWithFlag(
                        AppUtils.getStringRes(this, R.string.s_qxzyhsz),
                        true
                    )
                    return
                }

                //银行名称必填
                if (AppUtils.isTextEmpty(bindingView.editTextThird)) {
                    AppUtils.showToastWithFlag(AppUtils.getStringRes(this, R.string.s_qsryh), true)
                    return
                }

                //银行账号必填
                if (AppUtils.isTextEmpty(bindingView.editTextSecond)) {
                    AppUtils.showToastWithFlag(AppUtils.getStringRes(this, R.string.s_qsryhzh), true)
                    return
                }

                //银行地区为 2 或 4 时
                //银行SWIFTCODE必填
                //银行SWIFTCODE格式验证
                if (bankType == 2 || bankType == 4) {
                    if (AppUtils.isTextEmpty(bindingView.editTextFifth)) {
                        AppUtils.showToastWithFlag(
                            AppUtils.getStringRes(this, R.string.s_qsrswift),
                            true
                        )
                        return
                    }

                    val swiftCode = bindingView.editTextFifth.text.toString().trim { it <= ' ' }
                    if (!isValidSwift(swiftCode)) {
                        AppUtils.showToastWithFlag(
                            AppUtils.getStringRes(this, R.string.s_swift8d11wsz),
                            true
                        )
                        return
                    }
                }

                //银行地址必填
                if (AppUtils.isTextEmpty(bindingView.editTextFirst)) {
                    AppUtils.showToastWithFlag(AppUtils.getStringRes(this, R.string.s_qsrlxdz), true)
                    return
                }

                submitBankCard()
            }

            R.id.swift -> {
                // A new popup is created on every tap. Its title and content TextViews are looked
                // up by id in the popup's content view and filled in before it is shown.
                var basePopup: BasePopupWindow = BJrPopWindow(this)
                basePopup.setOverlayNavigationBar(false)
                val textViewConfirm = basePopup.getContentView().findViewById<TextView>(MukeshR.id.title)
                val textView = basePopup.getContentView().findViewById<TextView>(MukeshR.id.content)
                textViewConfirm.text = "Swift Code"
                textView.text = AppUtils.getStringRes(this, R.string.s_swiftcode)
                basePopup.showPopupWindow()
            }

            R.id.yhzh -> {
                // Same popup pattern as the swift branch, filled with the bank account title and
                // explanation text.
                var basePopup: BasePopupWindow = BJrPopWindow(this)
                basePopup.setOverlayNavigationBar(false)
                val textViewConfirm = basePopup.getContentView().findViewById<TextView>(MukeshR.id.title)
                val textView = basePopup.getContentView().findViewById<TextView>(MukeshR.id.content)
                textViewConfirm.text = AppUtils.getStringRes(this, R.string.s_yhzh)
                textView.text = AppUtils.getStringRes(this, R.string.s_yhkhkn)
                basePopup.showPopupWindow()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before initViews, which reads the intent extras and wires listeners
        // through bindingView.
        setContentView(R.layout.a_addbankcard)
        initViews()
    }

    // SWIFT 码：6 位字母后跟 2 位或 5 位字母数字
    private fun isValidSwift(pass: String): Boolean {
        // Regex.matches requires the whole string to match, so each alternative is in effect
        // anchored at both ends. "ABCDEF12" (8 characters) and "abcdef12345" (11) pass, while
        // "ABCDE123" fails because only five letters lead.
        return Regex("^[a-zA-Z]{6}[a-zA-Z0-9]{2}$|[a-zA-Z]{6}[a-zA-Z0-9]{5}$").matches(pass)
    }
}
