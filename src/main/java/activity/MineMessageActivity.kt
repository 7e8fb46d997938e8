/*
 * Shows the list of message categories from getMsgTypes and routes a tap on a category to the
 * screen for its type. The list reloads in every onResume as well as on pull-to-refresh, so it is
 * fetched again each time the user returns from a category screen. Success and failure both close
 * the refresh indicator.
 */
package activity

import adapter.MessageListAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import bean.HttpResult
import bean.MsgTypeListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galdalix.R
import com.galdalix.databinding.MineMessageBinding
import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers
import utils.LogUtils

/**
 * 我的消息
 */
class MineMessageActivity : BaseActivity<MineMessageBinding>(), View.OnClickListener,
    OnItemClickListener {

    /**
     * Takes no parameters and replaces the whole list on each call; there is no paging.
     */
    private fun loadData() {
        ApiConfig.initialize(this).getMsgTypes().compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle()).subscribe(object : BaseSubscriber<MsgTypeListBean>(this) {
                override fun onData(t: MsgTypeListBean) {
                    bindingView.refreshLayout.finishRefresh(true)
                    // linearLayout serves as the empty state and is shown when the reply has no
                    // categories.
                    if (t.list.isNullOrEmpty()) {
                        bindingView.linearLayout.visibility = View.VISIBLE
                    } else {
                        bindingView.linearLayout.visibility = View.GONE
                    }
                    adapter.setNewInstance(t.list?.toMutableList())
                }

                // On failure, the rows already shown stay as they were.
                override fun onResult(t: HttpResult<Any>) {
                    bindingView.refreshLayout.finishRefresh(false)
                }
            })
    }

    private val adapter by lazy {
        MessageListAdapter(null)
    }

    private fun initView() {
        bindingView.frameLayout.setOnClickListener { finish() }
        bindingView.emptyImage.setOnClickListener(this)
        bindingView.recyclerView.layoutManager = LinearLayoutManager(this)
        bindingView.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(this)
        bindingView.refreshLayout.setOnRefreshListener { loadData() }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.setting -> {
                baseStartActivity(PushSettingActivity::class.java, false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_mine_message)
        // No load happens here; onResume, which follows onCreate, makes the first request.
        initView()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads the row from this activity's adapter, not from the parameter of the same name.
        this.adapter.getItem(position).run {
            // Type 1 opens StockRemindActivity with only the title. Types 2 and 3 open
            // MessageRemindActivity with both type and title, and that screen uses type for its
            // query and default title. Any other type is only logged.
            when (type) {
                1 -> {
                    val bundle = Bundle()
                    bundle.putString("title", title)
                    baseStartActivity(
                        StockRemindActivity::class.java, bundle, false
                    )
                }

                2 -> {
                    val bundle = Bundle()
                    bundle.putInt("type", type)
                    bundle.putString("title", title)
                    baseStartActivity(
                        MessageRemindActivity::class.java, bundle, false
                    )
                }

                3 -> {
                    val bundle = Bundle()
                    bundle.putInt("type", type)
                    bundle.putString("title", title)
                    baseStartActivity(
                        MessageRemindActivity::class.java, bundle, false
                    )
                }

                else -> LogUtils.d("未知类型消息")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }
}
