/*
 * Shows a list of plates for one region, loaded from the server and re-sortable by gain. initView
 * reads the "type" argument, picks the region ("US" for 0, "CN" otherwise) and wires the list,
 * adapter and pull-to-refresh. initData and pull-to-refresh both run fetchPlates, which sends
 * region, sortField and sortOrder, reacts to failure codes, then on the main thread ends the
 * refresh, shows or hides rootLayout and replaces the adapter data. Clicking the sort header moves
 * the divider tag through three states, changes the sort settings and reloads. Tapping a row opens
 * PlateDetailActivity for that plate.
 */
package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import activity.PlateDetailActivity
import adapter.PlateNameAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import bean.HttpResult
import bean.PlateListBean
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galdalix.R
import com.galdalix.databinding.ConceptPlateBinding2
import http.ApiConfig
import http.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.scwang.smart.refresh.layout.api.RefreshLayout
import utils.AppUtils
import utils.LogUtils

class PlateFragment : BaseFragment<ConceptPlateBinding2>(), View.OnClickListener, OnItemClickListener {
    /**
     * Set from the "type" argument in initView; besides choosing the region, it is passed on
     * unchanged to the detail screen.
     */
    private var argType = 0
    private val adapter: PlateNameAdapter by lazy { PlateNameAdapter(null) }

    /**
     * Sent as "field" and "order" in every request; the default is isPreferred with an empty order
     * until the sort header changes them.
     */
    private var sortField = "isPreferred"
    /**
     * Stays empty until initView runs, so fetchPlates must not run before initView.
     */
    private var region = ""
    private var sortOrder = ""

    override fun initView() {
        argType = argumentBundle.getInt("type", 0)

        // For example, type 1 gives "CN".
        region = if (argType == 0) "US" else "CN"
        bindView.plateList.setLayoutManager(LinearLayoutManager(getMContext()))
        adapter.setOnItemClickListener(this)
        bindView.plateList.setAdapter(adapter)
        // The layout passed in is not used; a refresh reloads with whatever sort settings are
        // current.
        bindView.refreshLayout.setOnRefreshListener { onRefreshRequested(it) }
        bindView.footerLayout.setOnClickListener(this)
    }
    override fun getLayoutRes(): Int
        = R.layout.f_concept_palte

    override fun initData() {
        lifecycleScope.launch(Dispatchers.IO) {
            fetchPlates()
        }
    }

    private fun onRefreshRequested(refreshLayout: RefreshLayout) {
        lifecycleScope.launch(Dispatchers.IO) {
            fetchPlates()
        }
    }

    /**
     * The body runs on IO, so each view or adapter change below is wrapped in
     * withContext(Dispatchers.Main).
     */
    private suspend fun fetchPlates() {
        withContext(Dispatchers.IO) {
            val params = JSONObject()
            params["type"] = region
            params["field"] = sortField
            params["order"] = sortOrder
            val context = getMContext()
            // Request the plate list and report failures according to the result code
            val res: HttpResult<PlateListBean> = withContext(Dispatchers.IO) {
                val result: HttpResult<PlateListBean> = try {
                    // Any throwable is turned into an HttpResult by ApiException.handleException,
                    // so the code checks below always get a result; only code 1 counts as success.
                    ApiConfig.initialize(getMContext()).getPreferredPlates(params)
                } catch (e: Throwable) {
                    ApiException.handleException(context, e)
                }
                LogUtils.e("ApiCaller", result.msg)
                // Code 6 is only logged, 500 and 400 show fixed toasts, and 401 and 402 open
                // LoginActivity or LoginCounterActivity with the code in the extras.
                if (result.code != 1) {
                    when (result.code) {
                        6 -> LogUtils.d("---->ApiCaller:\u6570\u636e\u62c9\u53d6\u5931\u8d25")
                        500 -> withContext(Dispatchers.Main) {
                            AppUtils.showToast("server error")
                        }
                        400 -> withContext(Dispatchers.Main) {
                            AppUtils.showToast("param error")
                        }
                        401 -> withContext(Dispatchers.Main) {
                            val intent = Intent(context, LoginActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", result.code)
                            intent.putExtras(bundle)
                            context.startActivity(intent)
                        }
                        402 -> withContext(Dispatchers.Main) {
                            val intent = Intent(context, LoginCounterActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", result.code)
                            intent.putExtras(bundle)
                            context.startActivity(intent)
                        }
                        else -> if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                            val msg = result.msg
                            if (msg != null) {
                                withContext(Dispatchers.Main) {
                                    AppUtils.showToast(msg)
                                }
                            }
                        }
                    }
                }
                result
            }
            // On failure the refresh ends as unsuccessful and the adapter keeps its previous rows.
            if (res.code != 1) {
                withContext(Dispatchers.Main) {
                    bindView.refreshLayout.finishRefresh(false)
                }
            } else {
                // A null data or list counts as 0, so rootLayout is shown; with 3 rows, for
                // example, it is hidden.
                val size = res.data?.list?.size ?: 0
                withContext(Dispatchers.Main) {
                    bindView.refreshLayout.finishRefresh()
                    if (size > 0) {
                        bindView.rootLayout.visibility = View.GONE
                    } else {
                        bindView.rootLayout.visibility = View.VISIBLE
                    }
                    adapter.setNewInstance(res.data?.list)
                }
            }
        }
    }


    override fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        // Rows whose leadUp or securityType is null do nothing when tapped.
        val securityType = item.leadUp?.securityType ?: return
        val bundle = Bundle()
        bundle.putString("name", item.name)
        bundle.putString("code", item.key)
        bundle.putInt("type", argType)
        bundle.putInt("securityType", securityType)
        bundle.putInt("plateType", 2)
        bundle.putBoolean("isPreferred", item.isPreferred)
        startActivity(PlateDetailActivity::class.java, bundle)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.zdf_layout -> {
                // The divider tag must hold an integer as text, or parseInt throws.
                when (Integer.parseInt(bindView.divider.tag.toString())) {
                    // Each click advances the state: tag 0 sorts by gain DESC, tag 1 by gain ASC,
                    // and any other tag returns to isPreferred with an empty order.
                    0 -> {
                        bindView.divider.tag = 1
                        sortField = "gain"
                        sortOrder = "DESC"
                        bindView.divider.setBackgroundResource(R.mipmap.xia)
                    }

                    1 -> {
                        bindView.divider.tag = 2
                        sortField = "gain"
                        sortOrder = "ASC"
                        bindView.divider.setBackgroundResource(R.mipmap.shang)
                    }

                    else -> {
                        bindView.divider.tag = 0
                        sortField = "isPreferred"
                        sortOrder = ""
                        bindView.divider.setBackgroundResource(R.mipmap.moren)
                    }
                }
                // Reloads with the new sort without starting the refresh animation.
                initData()
            }
        }
    }
}
