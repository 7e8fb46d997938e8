/*
 * Shows a paged list of stock price reminder messages and opens the matching stock detail screen
 * when an item's name is tapped. loadRemindList posts the shared pageIndex to the API. onData
 * flattens each dated group of messages into one row list and then advances pageIndex. Page 1
 * replaces the adapter data and later pages append to it. Pull-to-refresh resets pageIndex to 1,
 * and the load-more listener only fetches once a first page has arrived. initView must run before
 * the first request so that the refresh layout and adapter exist when results come back.
 */
package activity

import adapter.StockRemindAdapter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import bean.HttpResult
import bean.StockMsgBean
import bean.StockRemindMsgListBean
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.galdalix.R
import com.galdalix.databinding.ValuationReminderBinding
import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers
import utils.AppUtils
import views.AppLoadMoreView
import views.DWStickItemDecoration

//股价提醒
class StockRemindActivity : BaseActivity<ValuationReminderBinding>(), View.OnClickListener,
    OnItemChildClickListener {

    /**
     * One adapter, created lazily with no data; initView wires it to the RecyclerView and both
     * paging branches of onData feed it.
     */
    private val adapter: StockRemindAdapter by lazy { StockRemindAdapter(null) }

    /**
     * Page to request next. A value of 1 means the next response replaces the list; onData raises
     * it after every delivered page.
     */
    private var pageIndex = 1

    private fun loadRemindList(){
        val json = JSONObject()
        // The request always asks for type 1; only the page number changes between calls.
        json["type"] = 1
        json["page"] = pageIndex
        // The lifecycle binding ends the subscription with the activity, so callbacks that touch
        // bindingView do not run after it is gone.
        ApiConfig.initialize(this).getStockRemindMessages(json)
            .compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<StockRemindMsgListBean>(this) {

                // pageIndex is not advanced here, so the next refresh or load-more asks for the
                // same page again.
                override fun onResult(t: HttpResult<Any>) {
                    if (pageIndex == 1) {
                        bindingView.refreshLayout.finishRefresh()
                    } else {
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }

                override fun onData(t: StockRemindMsgListBean) {
                    if (pageIndex == 1) {
                        bindingView.refreshLayout.finishRefresh()
                        // Flattens groups into rows. For example, a group with 3 messages followed
                        // by a group with 2 gives 5 rows, and each row copies its group's time.
                        val dataList = ArrayList<StockMsgBean>()
                        val mList = t.list
                        if (mList != null) {
                            if (mList.size > 0) {
                                bindingView.container.visibility = View.GONE
                                for (mBean in mList){
                                    val mTime = mBean.time
                                    val mSubList = mBean.list
                                    mSubList?.forEachIndexed { position, bean->
                                        val temp = StockMsgBean(bean.id)
                                        temp.time = mTime
                                        temp.content = bean.content
                                        temp.create_time = bean.create_time
                                        temp.title = bean.title
                                        temp.type = bean.type
                                        temp.symbol = bean.symbol
                                        temp.market = bean.market
                                        temp.securityType = bean.securityType
                                        temp.pushType = bean.pushType
                                        temp.contentParam = bean.contentParam
                                        // Only the first row of each group gets isShow true; in
                                        // the example above that is rows 0 and 3.
                                        temp.isShow = position == 0
                                        dataList.add(temp)
                                    }
                                }
                            } else {
                                // An empty first page shows the container view. A null list leaves
                                // the container as it was, but the adapter is still cleared below.
                                bindingView.container.visibility = View.VISIBLE
                            }
                        }
                        // setNewInstance replaces any rows from an earlier refresh with this page.
                        adapter.setNewInstance(dataList)
                    } else {
                        val dataList = ArrayList<StockMsgBean>()
                        val mList = t.list
                        if (mList != null) {
                            if (mList.size > 0) {
                                // Marks the load-more request as finished before the new rows are
                                // appended.
                                adapter.loadMoreModule.loadMoreComplete()
                                for (mBean in mList){
                                    val mTime = mBean.time
                                    val mSubList = mBean.list
                                    mSubList?.forEachIndexed { position, bean->
                                        val temp = StockMsgBean(bean.id)
                                        temp.time = mTime
                                        temp.content = bean.content
                                        temp.create_time = bean.create_time
                                        temp.title = bean.title
                                        temp.type = bean.type
                                        temp.symbol = bean.symbol
                                        temp.market = bean.market
                                        temp.securityType = bean.securityType
                                        temp.pushType = bean.pushType
                                        temp.contentParam = bean.contentParam
                                        temp.isShow = position == 0
                                        dataList.add(temp)
                                    }
                                }
                                adapter.addData(dataList)
                            } else {
                                // An empty later page ends paging; with false the end-of-list
                                // footer stays visible.
                                adapter.loadMoreModule.loadMoreEnd(false)
                            }
                        }
                    }
                    // pageIndex rises even after an empty page, so a later load-more would ask for
                    // the page after it.
                    pageIndex++
                }
            })
    }

    private fun initView() {
        val title = intentExtras.getString("title", "")
        // Falls back to a string resource when the caller passed no title or an empty one.
        val titleText = if (TextUtils.isEmpty(title)) {
            AppUtils.getStringRes(this, R.string.s_gjtx)
        } else title
        bindingView.headerInclude.textSecond.text = titleText
        pageIndex = 1
        bindingView.headerInclude.frameLayout.setOnClickListener { finish() }
        bindingView.headerInclude.textFirst.visibility = View.VISIBLE
        bindingView.headerInclude.textFirst.text = AppUtils.getStringRes(this, R.string.s_wdyj)
        bindingView.headerInclude.textFirst.setOnClickListener(this)
        bindingView.reminderList.layoutManager = LinearLayoutManager(this)
        bindingView.reminderList.addItemDecoration(DWStickItemDecoration(this))
        adapter.addChildClickViewIds(R.id.name)
        adapter.loadMoreModule.loadMoreView = AppLoadMoreView()
        // Before any page has arrived, pageIndex is still 1, so load-more ends at once; true hides
        // the footer instead of fetching.
        adapter.loadMoreModule.setOnLoadMoreListener { if (pageIndex > 1) loadRemindList() else adapter.loadMoreModule.loadMoreEnd(true) }
        bindingView.reminderList.adapter = adapter
        adapter.setOnItemChildClickListener(this)
        // A refresh restarts at page 1, which makes onData replace the list instead of appending.
        bindingView.refreshLayout.setOnRefreshListener {
            pageIndex = 1
            loadRemindList()
        }
    }

    override fun onClick(view: View) {
        val id = view.id
        when (id) {
            // This id opens MineWarningActivity; the true flag is passed as is to
            // baseStartActivity.
            R.id.right_title->{
                baseStartActivity(MineWarningActivity::class.java, true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_gujiatixing)
        initView()
        // The first request runs only after initView has set up the adapter and refresh listener
        // that onData uses.
        loadRemindList()
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The parameter named adapter shadows the field, so this.adapter is used to get the typed
        // StockMsgBean rows.
        val bean = this.adapter.data[position]
        val bundle = Bundle()
        // A market found in "SZSE,SSE" requires a login first; a null market becomes "-", which is
        // not found, so it skips this check.
        if("SZSE,SSE".contains(bean.market?:"-")&&!isLogin()){
            baseStartActivity(LoginActivity::class.java,false)
        }else if (!TextUtils.isEmpty(bean.symbol)) {
            bundle.putString("symbol", bean.symbol)
            bundle.putString("market", bean.market)
            var securityType = bean.securityType ?: ""
            // A null or blank securityType is sent as 0.
            if (securityType.isBlank()) {
                securityType = "0"
            }
            bundle.putInt("securityType", securityType.toInt())
            baseStartActivity(StockDetailsActivity::class.java, bundle, false)
        }

    }

}
