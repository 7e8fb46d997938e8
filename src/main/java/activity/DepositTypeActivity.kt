/*
 * Lets the user pick a deposit currency and a payment route for a bank passed in through the
 * intent extras under "bean". initView fills a four-column grid with the currencies the bank
 * supports and preselects the first one. onItemClicked moves the selection, and onClick passes the
 * chosen currency and the bank to the FPS or online deposit screen. selectedCurrency is the state
 * shared between these steps. It stays blank when the bank lists no supported currency, and then
 * no screen is opened.
 */
package activity

import adapter.DepositCurrencyAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import base.BaseActivity
import bean.Bank
import bean.CurrencyBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galdalix.R
import com.galdalix.databinding.DepositTypeBinding
import utils.AppUtils

class DepositTypeActivity : BaseActivity<DepositTypeBinding>(), View.OnClickListener {
    /**
     * Stays null when the extra is missing, so the whole bank section of initView and every click
     * in onClick do nothing.
     */
    private var selectedBank: Bank? = null
    private var selectedCurrency = ""
    private val currencyAdapter: DepositCurrencyAdapter by lazy {
        DepositCurrencyAdapter(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_deposit_type)
        initView()
    }

    private fun initView() {
        bindingView.includedPanel.textSecond.setText(AppUtils.getStringRes(this, R.string.s_crzj))
        bindingView.includedPanel.frameLayout.setOnClickListener(::onBackClicked)
        selectedBank = intentExtras.getSerializable("bean") as Bank?
        bindingView.typeList.layoutManager = GridLayoutManager(this, 4)

        currencyAdapter.setOnItemClickListener(::onItemClicked)
        bindingView.typeList.adapter = currencyAdapter

        selectedBank?.run {
            bindingView.boldText.text = "${AppUtils.getStringRes(this@DepositTypeActivity, R.string.s_hkyh)}: $bankName"
            currency?.let {
                // Codes are tested by substring in the fixed order HKD, USD, CNY, and only the
                // first one added is marked selected. For a currency string "USD,CNY" the list
                // becomes USD (selected) then CNY, and selectedCurrency becomes USD, matching the
                // highlighted cell.
                val list: ArrayList<CurrencyBean> = arrayListOf()
                if (it.contains("HKD")) {
                    selectedCurrency = "HKD"
                    list.add(
                        CurrencyBean(
                            "HKD", list.size == 0
                        )
                    )
                }
                if (it.contains("USD")) {
                    if (selectedCurrency.isBlank()) {
                        selectedCurrency = "USD"
                    }
                    list.add(
                        CurrencyBean(
                            "USD", list.size == 0
                        )
                    )
                }
                if (it.contains("CNY")) {
                    if (selectedCurrency.isBlank()) {
                        selectedCurrency = "CNY"
                    }
                    list.add(
                        CurrencyBean(
                            "CNY", list.size == 0
                        )
                    )
                }
                currencyAdapter.setNewInstance(list)
            }
            // Each payment frame is made visible only when the bank carries the matching non-blank
            // payment code; otherwise it keeps its visibility from the layout.
            if(!paymentEddaCode.isNullOrBlank()){
                bindingView.leftFrame.visibility = View.VISIBLE
            }
            if(!paymentFpsCode.isNullOrBlank()){
                bindingView.rightFrame.visibility = View.VISIBLE
            }
        }
        bindingView.leftFrame.setOnClickListener(this)
        bindingView.rightFrame.setOnClickListener(this)
        bindingView.emptyFrame.setOnClickListener(this)
    }

    private fun onItemClicked(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        val data = currencyAdapter.data
        // Single selection: every item's flag is reset so that only the tapped position stays
        // selected, then the whole list is redrawn.
        for (i in 0 until data.size) {
            data[i].isSelect = i == position
        }
        selectedCurrency = data[position].currency
        currencyAdapter.notifyDataSetChanged()
    }

    private fun onBackClicked(v: View?) {
        finish()
    }

    override fun onClick(v: View) {
        selectedBank?.run {
            when(v.id){
                R.id.fps_layout -> {
                    // Because run is inline, this return leaves onClick itself, so nothing opens
                    // until a currency is chosen.
                    if (selectedCurrency.isBlank()) {
                        return
                    }
                    val bundle = Bundle()
                    bundle.putString("currency", selectedCurrency)
                    // Inside run, this is the Bank, which is passed on to the next screen under
                    // the same "bean" key it arrived with.
                    bundle.putSerializable("bean", this)
                    this@DepositTypeActivity.baseStartActivity(
                        DepositFpsActivity::class.java,
                        bundle,
                        false
                    )
                }
                R.id.wy_layout -> {
                    if (selectedCurrency.isBlank()) {
                        return
                    }
                    val bundle = Bundle()
                    bundle.putString("currency", selectedCurrency)
                    bundle.putSerializable("bean", this)
                    this@DepositTypeActivity.baseStartActivity(
                        DepositOnLineActivity::class.java,
                        bundle,
                        false
                    )
                }
            }
        }

    }
}
