/*
 * Lists reminder messages of one kind, chosen by the "type" extra, with pull-to-refresh and
 * load-more paging. loadData posts type and page to getMessageReminders; page 1 replaces the list,
 * later pages append to it, and every successful reply advances page. lastDate carries the minute
 * of the last message seen from one reply to the next. A message whose create_time falls in the
 * same minute as the one before it, even across a page boundary, has its create_time set to 0.
 * Refresh resets page to 1 before loading, and onLoadMore simply calls loadData with the current
 * page.
 */
package activity

import adapter.MessageRemindAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import bean.HttpResult
import bean.MessageRemindListBean
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.galdalix.R
import com.galdalix.databinding.MessageRemindBinding
import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers
import utils.DateUtils
import utils.AppUtils.getStringRes
import views.AppLoadMoreView

/**
 * 消息提醒
 */
class MessageRemindActivity : BaseActivity<MessageRemindBinding>(), View.OnClickListener,
    OnLoadMoreListener {

    /**
     * Depends on page already being set by the caller: 1 for a fresh list, anything higher for the
     * next page.
     */
    private fun loadData() {
        val params = JSONObject()
        params["type"] = type
        params["page"] = page
        ApiConfig.initialize(this).getMessageReminders(
            params
        ).compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<MessageRemindListBean>(this) {
                // A failure is reported to whichever control started the load: the refresh layout
                // for page 1, otherwise the load-more footer. page is not advanced, so a retry
                // asks for the same page.
                override fun onResult(t: HttpResult<Any>) {
                    when (page) {
                        1 -> {
                            bindingView.refreshLayout.finishRefresh(false)
                        }

                        else -> {
                            adapter.loadMoreModule.loadMoreFail()
                        }
                    }
                }

                override fun onData(t: MessageRemindListBean) {
                    when (page) {
                        1 -> {
                            // A fresh list must not be compared against the last minute of the
                            // previous list.
                            lastDate = ""
                            bindingView.refreshLayout.finishRefresh(true)
                            t.list?.run {
                                for (i in 0 until size) {
                                    // create_time is multiplied by 1000, so it is stored in
                                    // seconds; for example, 1700000000 becomes 1700000000000 ms
                                    // before formatting to the minute.
                                    val date = DateUtils.formatMillis(
                                        this[i].create_time * 1000, "yyyy-MM-dd HH:mm"
                                    )
                                    // Only the first message of each time slot keeps its time
                                    if (lastDate != date) {
                                        lastDate = date
                                    } else {
                                        // Zeroing marks the row as a repeat: messages at 10:05:10
                                        // and 10:05:50 format to the same minute, so only the
                                        // first keeps its create_time. This changes the beans that
                                        // are then handed to the adapter.
                                        this[i].create_time = 0
                                    }
                                }
                            }

                            // Only the first page decides the empty view; on later pages an empty
                            // reply ends the footer instead.
                            if (t.list.isNullOrEmpty()) {
                                bindingView.emptyText.visibility = View.VISIBLE
                            } else {
                                bindingView.emptyText.visibility = View.GONE
                            }
                            // toMutableList gives the adapter its own list, which later addData
                            // calls append to.
                            adapter.setNewInstance(t.list?.toMutableList())
                        }

                        else -> {
                            t.list?.run {
                                for (i in 0 until size) {
                                    val date = DateUtils.formatMillis(
                                        this[i].create_time * 1000, "yyyy-MM-dd HH:mm"
                                    )
                                    if (lastDate != date) {
                                        lastDate = date
                                    } else {
                                        this[i].create_time = 0
                                    }
                                }
                                // A non-empty page completes the footer and appends its rows; an
                                // empty page calls loadMoreEnd(false), which ends paging. A null
                                // list on a later page leaves the footer state as it was.
                                if (this.isNotEmpty()) {
                                    adapter.loadMoreModule.loadMoreComplete()
                                    adapter.addData(this)
                                } else {
                                    adapter.loadMoreModule.loadMoreEnd(false)
                                }
                            }
                        }
                    }
                    // Advances after every successful reply, including an empty later page.
                    page++
                }
            })
    }

    /**
     * Defaults to 1; type 2 also changes the default title in initView.
     */
    private var type = 1

    private var page = 1

    /**
     * Formatted minute of the most recently processed message, shared across pages.
     */
    private var lastDate: String = ""

    private val adapter by lazy {
        MessageRemindAdapter(null)
    }

    private fun initView() {
        type = intentExtras.getInt("type", 1)
        var title = intentExtras.getString("title", "")
        // A blank or absent title falls back to R.string.s_xxtx for type 2 and to R.string.s_xttx
        // for every other type.
        if (title.isBlank()) {
            title = if (type == 2) {
                getStringRes(this, R.string.s_xxtx)
            } else {
                getStringRes(this, R.string.s_xttx)
            }
        }
        bindingView.toolbar.textSecond.text = title
        bindingView.toolbar.frameLayout.setOnClickListener { finish() }
        bindingView.toolbar.imageView.visibility = View.GONE
        bindingView.toolbar.imageView.setOnClickListener(this)
        bindingView.toolbar.imageView.setImageResource(R.mipmap.mine_message_setting)
        bindingView.recyclerView.layoutManager = LinearLayoutManager(this)
        bindingView.recyclerView.adapter = adapter
        adapter.loadMoreModule.loadMoreView = AppLoadMoreView()
        // With this activity as the load-more listener, reaching the end of the list calls
        // onLoadMore.
        adapter.loadMoreModule.setOnLoadMoreListener(this)
        bindingView.refreshLayout.setOnRefreshListener {
            // Resetting page here is what makes the next reply take the replace branch.
            page = 1
            loadData()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            com.mukesh.R.id.right_icon -> {
                baseStartActivity(PushSettingActivity::class.java, false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_messageremind)
        initView()
        // The first page loads on creation without a pull gesture, and its outcome still goes to
        // refreshLayout.finishRefresh.
        loadData()
    }

    override fun onLoadMore() {
        // Relies on page already pointing at the next page, because onData incremented it.
        loadData()
    }
}
