/*
 * Lists the push notification types with their switches and lets the user turn each one on or off.
 * onCreate sets up the list and then fetches the settings once. The reply's pushTime text goes
 * into emptyText and its pushList fills the adapter. Tapping a row's switch calls switchPush,
 * which sends the flipped status and updates the row from the server's answer.
 */
package activity

import adapter.PushListAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import bean.HttpResult
import bean.PushListIndexBean
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.galdalix.R
import com.galdalix.databinding.PushSettingBinding
import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers
import utils.AppUtils

/**
 * 推送设置
 */
class PushSettingActivity : BaseActivity<PushSettingBinding>(), OnItemChildClickListener {

    private val adapter by lazy {
        // Starts with no data; loadData supplies the list.
        PushListAdapter(null)
    }

    private fun loadData() {
        ApiConfig.initialize(this).getPushSetting().compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle()).subscribe(object : BaseSubscriber<PushListIndexBean>(this) {
                override fun onData(t: PushListIndexBean) {
                    // A missing pushTime clears the text.
                    bindingView.emptyText.text = t.pushTime ?: ""
                    adapter.setNewInstance(t.pushType?.pushList)
                }

                override fun onResult(t: HttpResult<Any>) {
                }
            })
    }

    /**
     * Sends the row's new status; the switch shows the stored status again once the server answers.
     */
    private fun switchPush(position: Int) {
        val item = adapter.getItem(position)
        // Status 1 becomes 0; any other value, 0 included, becomes 1.
        val status = if (item.status == 1) 0 else 1
        val params = JSONObject()
        params["type"] = item.type
        params["status"] = status
        ApiConfig.initialize(this).setPush(params).compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle()).subscribe(object : BaseSubscriber<Any>(this) {
                override fun onData(t: Any) {
                    // The row's status changes only on success. Both callbacks redraw the row, so
                    // after a failure the switch falls back to the unchanged item.status.
                    item.status = status
                    adapter.notifyItemChanged(position)
                }

                override fun onResult(t: HttpResult<Any>) {
                    adapter.notifyItemChanged(position)
                }
            })
    }

    private fun initView() {
        bindingView.includedBinding.textSecond.text = AppUtils.getStringRes(this, R.string.s_tssz)
        bindingView.includedBinding.frameLayout.setOnClickListener { finish() }
        bindingView.recyclerView.layoutManager = LinearLayoutManager(this)
        bindingView.recyclerView.adapter = adapter
        // Only the switch view raises onItemChildClick, and each tap sends one request.
        adapter.addChildClickViewIds(R.id.swith)
        adapter.setOnItemChildClickListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_pushsetting)
        initView()
        loadData()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        switchPush(position)
    }
}
