/*
 * Shows a ranked list of market plates fetched from the server, for one market and one plate kind
 * chosen by the intent extras "type" and "plateType". onCreate first runs initView, which reads
 * those extras, sets the title and wires up the list, and then calls loadData. loadData sends
 * sortOrder, plateType and a market code to getPlateList and replaces the adapter contents with
 * the reply. A click handled by onClick flips sortOrder between "DESC" and "ASC" and reloads;
 * tapping a row opens HYActivity with that row's name and key plus the same type and plateType.
 */
package activity

import adapter.MarkHotHYAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import bean.HttpResult
import bean.MarkTopListBean
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galdalix.R
import com.galdalix.databinding.MarkHothyBinding
import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers
import utils.AppUtils.getStringRes

/**
 * 热门行业
 */
class MarkHotHYActivity : BaseActivity<MarkHothyBinding>(), View.OnClickListener,
    OnItemClickListener {

    /**
     * Market index from the intent: 0 maps to "HK", 1 to "US" and any other value to "CN" in the
     * request, and the same split picks the title prefix.
     */
    private var type = 0
    /**
     * Plate kind from the intent: 1 selects the R.string.s_rmhy title suffix and every other value
     * selects R.string.s_rmgn. It is passed unchanged to the request and to HYActivity.
     */
    private var plateType = 0

    /**
     * Created on first use with no data; rows arrive only through setNewInstance in onData.
     */
    private val adapter by lazy {
        MarkHotHYAdapter(null)
    }

    /**
     * Sort direction sent as "order". It starts descending and only onClick changes it.
     */
    private var sortOrder = "DESC"

    /**
     * Always asks for one page of up to 100 rows, so each call replaces the whole list rather than
     * paging.
     */
    private fun loadData() {
        val params = JSONObject()
        params["order"] = sortOrder
        params["pageSize"] = 100
        params["securityType"] = 1
        params["plateType"] = plateType
        // For example, type 1 sends "US", while type 2 or an unexpected 5 both send "CN".
        params["type"] = when (type) {
            0 -> "HK"
            1 -> "US"
            else -> "CN"
        }
        ApiConfig.initialize(this).getPlateList(params).compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle()).subscribe(object : BaseSubscriber<MarkTopListBean>(this) {
                override fun onResult(t: HttpResult<Any>) {
                    // Failures are ignored on this screen
                }

                // setNewInstance swaps the whole list, so a re-sort replaces the rows rather than
                // appending to them.
                override fun onData(t: MarkTopListBean) {
                    adapter.setNewInstance(t.list)
                }
            })
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        bindingView.titleBar.frameLayout.setOnClickListener { finish() }
        type = intentExtras.getInt("type")
        plateType = intentExtras.getInt("plateType")
        // The title is the market name followed by the plate-kind label; for example, type 0 with
        // plateType 1 shows R.string.s_hk then R.string.s_rmhy.
        if (plateType == 1) {
            when (type) {
                0 -> bindingView.titleBar.textSecond.text =
                    "${getStringRes(this, R.string.s_hk)}${getStringRes(this, R.string.s_rmhy)}"

                1 -> bindingView.titleBar.textSecond.text =
                    "${getStringRes(this, R.string.s_us)}${getStringRes(this, R.string.s_rmhy)}"

                else -> bindingView.titleBar.textSecond.text =
                    "${getStringRes(this, R.string.s_hs1)}${getStringRes(this, R.string.s_rmhy)}"
            }
        } else {
            when (type) {
                0 -> bindingView.titleBar.textSecond.text =
                    "${getStringRes(this, R.string.s_hk)}${getStringRes(this, R.string.s_rmgn)}"

                1 -> bindingView.titleBar.textSecond.text =
                    "${getStringRes(this, R.string.s_us)}${getStringRes(this, R.string.s_rmgn)}"

                else -> bindingView.titleBar.textSecond.text =
                    "${getStringRes(this, R.string.s_hs1)}${getStringRes(this, R.string.s_rmgn)}"
            }
        }
        bindingView.listView.layoutManager = LinearLayoutManager(this@MarkHotHYActivity)
        bindingView.listView.adapter = adapter
        // This activity is the item click listener, so row taps go to onItemClick.
        adapter.setOnItemClickListener(this)
        bindingView.contentLayout.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.zdf -> {
                // Each press toggles the arrow icon along with the order: ASC shows R.mipmap.shang
                // and DESC shows R.mipmap.xia.
                if (sortOrder == "DESC") {
                    sortOrder = "ASC"
                    bindingView.iconImage.setImageResource(R.mipmap.shang)
                } else {
                    sortOrder = "DESC"
                    bindingView.iconImage.setImageResource(R.mipmap.xia)
                }
                // Reloads from the server with the new order instead of re-sorting the rows
                // already shown.
                loadData()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_markhothy)
        initView()
        // Data loads once on creation; after that, a load happens only after a sort toggle.
        loadData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes the adapter's own data, which holds the rows last set by onData.
        this.adapter.data[position].run {
            val bundle = Bundle()
            bundle.putString("name", name)
            bundle.putString("code", key)
            bundle.putInt("type", this@MarkHotHYActivity.type)
            // Falls back to 1 when the row has no leadUp, the same securityType used in the
            // request.
            bundle.putInt("securityType", leadUp?.securityType ?: 1)
            bundle.putInt("plateType", this@MarkHotHYActivity.plateType)
            baseStartActivity(HYActivity::class.java, bundle, false)
        }
    }
}
