/*
 * Loads a paged list of warning items for one market and shows each item as a TitleNode with a
 * single ContentNode child in a node adapter. The page field is shared state. A refresh or a
 * MineWarningListFragmentEvent sets it back to 1, load more keeps it, and each successful response
 * adds one to it. Page 1 replaces the list and toggles linearLayout for the empty case, while
 * later pages append and report complete or end to the load-more module. A failure leaves page
 * unchanged, so the same page is asked for again next time.
 */
package fragment

import adapter.MineWarnListAdapter
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import base.BaseFragment
import bean.ContentNode
import bean.HttpResult
import bean.MineWarningBean
import bean.TitleNode
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.galdalix.R
import com.galdalix.databinding.MineWarningListBinding
import event.MineWarningListFragmentEvent
import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.Subscribe
import views.AppLoadMoreView

class MineWarningListFragment : BaseFragment<MineWarningListBinding>(), OnLoadMoreListener,
    OnRefreshListener {

    /**
     * Set from arguments in initView; 1 sends "HK", 2 sends "US", any other value, including the
     * default 0, sends "CN".
     */
    private var type: Int = 0

    private val adapter: MineWarnListAdapter by lazy {
        MineWarnListAdapter()
    }

    /**
     * The page number sent with the next request; only page 1 replaces the adapter data.
     */
    private var page = 1

    /**
     * Called by refresh, load more and the event handler; it reads page and type when the request
     * is built.
     */
    override fun initData() {
        val map = JSONObject()
        map["page"] = page
        map["type"] = if (type == 1) "HK" else if (type == 2) "US" else "CN"
        // bindToLifecycle ends the subscription along with the fragment's lifecycle, so these
        // callbacks stop touching bindView after that.
        ApiConfig.initialize(mContext)
            .getWarnList(map)
            .compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<MineWarningBean>(mContext) {
                // page is not changed here, so the next try asks for the same page: page 1 ends
                // the refresh as failed, and later pages mark load more as failed.
                override fun onResult(t: HttpResult<Any>) {
                    if (page == 1) {
                        bindView.refreshLayout.finishRefresh(false)
                    } else {
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }

                override fun onData(t: MineWarningBean) {
                    // Called for every successful page, not only page 1.
                    bindView.refreshLayout.finishRefresh()
                    val mList = ArrayList<BaseNode>()
                    when (page) {
                        1 -> {
                            // linearLayout is hidden when page 1 has items and shown when the list
                            // is empty or null.
                            t.list?.let { list ->
                                if (list.isNotEmpty()) {
                                    bindView.linearLayout.visibility = View.GONE
                                    for (item in list) {
                                        // Each item gives one top-level TitleNode with exactly one
                                        // ContentNode child for its alert settings, so a 3-item
                                        // response adds 3 rows.
                                        val contents = ArrayList<BaseNode>()
                                        val contentNode = ContentNode()
                                        contentNode.warn = item.isWarn
                                        contentNode.notice = item.isNotice
                                        contentNode.isCondition = item.isCondition
                                        contentNode.targetHigh = item.targetHigh
                                        contentNode.targetLow = item.targetLow
                                        contentNode.dayGain = item.dayGain
                                        contentNode.dayDecline = item.dayDecline
                                        contents.add(contentNode)
                                        val titleNode = TitleNode(contents)
                                        titleNode.code = item.symbol
                                        titleNode.name = item.name
                                        titleNode.id = item.id
                                        titleNode.stockType = item.market
                                        titleNode.securityType = item.securityType
                                        mList.add(titleNode)
                                    }
                                } else {
                                    bindView.linearLayout.visibility = View.VISIBLE
                                }
                            } ?: run {
                                bindView.linearLayout.visibility = View.VISIBLE
                            }
                            // Runs even for an empty mList, so a refresh that returns nothing
                            // clears the rows shown earlier.
                            adapter.setNewInstance(mList)
                        }
                        else -> {
                            // Later pages with items append them and complete load more; an empty
                            // or null list ends load more.
                            t.list?.let { list ->
                                if (list.isNotEmpty()) {
                                    for (item in list) {
                                        val contents = ArrayList<BaseNode>()
                                        val contentNode = ContentNode()
                                        contentNode.warn = item.isWarn
                                        contentNode.notice = item.isNotice
                                        contentNode.isCondition = item.isCondition
                                        contentNode.targetHigh = item.targetHigh
                                        contentNode.targetLow = item.targetLow
                                        contentNode.dayGain = item.dayGain
                                        contentNode.dayDecline = item.dayDecline
                                        contents.add(contentNode)
                                        val titleNode = TitleNode(contents)
                                        titleNode.code = item.symbol
                                        titleNode.name = item.name
                                        titleNode.id = item.id
                                        titleNode.stockType = item.market
                                        titleNode.securityType = item.securityType
                                        mList.add(titleNode)
                                    }
                                    adapter.addData(mList)
                                    adapter.loadMoreModule.loadMoreComplete()
                                } else {
                                    adapter.loadMoreModule.loadMoreEnd()
                                }
                            } ?: run {
                                adapter.loadMoreModule.loadMoreEnd()
                            }
                        }
                    }
                    // Incremented after any successful response, even an empty one: a refresh sets
                    // 1, success makes it 2, and the next load more asks for page 2.
                    page++
                }

            })

    }

    override fun initView() {
        // This value picks the market sent in every request from initData.
        type = argumentBundle.getInt("type")
        bindView.recyclerView.layoutManager = LinearLayoutManager(context)
        bindView.recyclerView.adapter = adapter
        adapter.loadMoreModule.loadMoreView = AppLoadMoreView()
        // Load-more callbacks come back to this fragment's onLoadMore.
        adapter.loadMoreModule.setOnLoadMoreListener(this)
        bindView.refreshLayout.setOnRefreshListener(this)
    }

    override fun getLayoutRes(): Int = R.layout.f_minewarninglist

    /**
     * An EventBus subscriber with the default thread mode; a null event is ignored, and any other
     * event reloads from page 1.
     */
    @Subscribe
    fun mineWarningEvent(event: MineWarningListFragmentEvent?) {
        event?.let {
            page = 1
            initData()
        }
    }

    /**
     * Reuses the page already advanced by the last successful response.
     */
    override fun onLoadMore() {
        initData()
    }

    /**
     * Resetting to 1 makes the response replace the list rather than append to it.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        initData()
    }
}
