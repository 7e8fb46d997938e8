/*
 * Shows a paged feedback list with pull-to-refresh and load-more. onCreate sets up the views and
 * then requests page 1. A refresh resets page to 1, while load-more requests the current page.
 * loadFeedbackList fetches on a background dispatcher, reacts to error codes, and then, on the
 * main thread, replaces or appends the rows. page and loadJob are the state that every load path
 * shares.
 */
package activity

import adapter.FeedbackListAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import com.galdalix.R
import com.galdalix.databinding.FeedbackListBinding
import http.ApiConfig
import http.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.AppUtils
import utils.LogUtils
import views.AppLoadMoreView

class FeedbackListActivity : BaseActivity<FeedbackListBinding>() {
	private val adapter: FeedbackListAdapter by lazy { FeedbackListAdapter(null) }
	/**
	 * Next page to request. It advances only after a code-1 response, so a failed load retries the
	 * same page.
	 */
	private var page = 1
	/**
	 * Holds the request in flight, so that starting a new load cancels the previous one before it
	 * can apply rows for an outdated page.
	 */
	private var loadJob: Job? = null
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.a_feedbacklist)
		initViews()
		loadFeedbackList()
	}
	
	private fun initViews() {
		bindingView.titleBar.textSecond.text = AppUtils.getStringRes(this, R.string.s_lsfk)
		bindingView.titleBar.frameLayout.setOnClickListener { finish() }
		// 加载更多
		adapter.loadMoreModule.loadMoreView = AppLoadMoreView()
		adapter.loadMoreModule
			.setOnLoadMoreListener { loadFeedbackList() }
		val manager = LinearLayoutManager(this)
		bindingView.recyclerView.layoutManager = manager
		bindingView.recyclerView.adapter = adapter
		// listView 没有条目，不能加载更多
		bindingView.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
			override fun onGlobalLayout() {
				// If the last fully visible row comes before the adapter's last item, the list
				// overflows the screen: the listener removes itself and load-more stays available.
				// Otherwise all rows fit, and load-more is ended on each layout pass.
				if ((manager.findLastCompletelyVisibleItemPosition()) < adapter.itemCount - 1) {
					bindingView.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
				} else {
					adapter.loadMoreModule.loadMoreEnd(true)
				}
			}
		})
		// 下拉刷新
		bindingView.refreshLayout.setOnRefreshListener {
			page = 1
			loadFeedbackList()
		}
	}
	
	private fun loadFeedbackList() {
		loadJob?.cancel()
		loadJob = lifecycleScope.launch(Dispatchers.IO) {
			val json = JSONObject()
			json["page"] = page
			json["pageSize"] = 20
			// Any thrown error is turned into an HttpResult by handleException, so the code below
			// always has a response to inspect.
			val result: HttpResult<bean.FeedBackListBean> = withContext(Dispatchers.IO) {
				val response: HttpResult<bean.FeedBackListBean> = try {
					ApiConfig.initialize(this@FeedbackListActivity).getFeedbackList(json)
				} catch (e: Throwable) {
					ApiException.handleException(this@FeedbackListActivity, e)
				}
				LogUtils.e("ApiCaller", response.msg)
				// Non-1 codes are handled here; the result is still returned, and the Main block
				// below only ends the refresh or load-more for it.
				if (response.code != 1) {
					when (response.code) {
						6 -> LogUtils.d("---->ApiCaller:\u6570\u636e\u62c9\u53d6\u5931\u8d25")
						500 -> withContext(Dispatchers.Main) { AppUtils.showToast("server error") }
						400 -> withContext(Dispatchers.Main) { AppUtils.showToast("param error") }
						401 -> withContext(Dispatchers.Main) {
							val intent = Intent(this@FeedbackListActivity, LoginActivity::class.java)
							val bundle = Bundle()
							bundle.putInt("code", response.code)
							intent.putExtras(bundle)
							this@FeedbackListActivity.startActivity(intent)
						}
						402 -> withContext(Dispatchers.Main) {
							val intent = Intent(this@FeedbackListActivity, LoginCounterActivity::class.java)
							val bundle = Bundle()
							bundle.putInt("code", response.code)
							intent.putExtras(bundle)
							this@FeedbackListActivity.startActivity(intent)
						}
						else -> if (response.code != 1010110 && response.code != 1010109 && response.code != 1010602) {
							val msg = response.msg
							if (msg != null) {
								withContext(Dispatchers.Main) { AppUtils.showToast(msg) }
							}
						}
					}
				}
				response
			}
			withContext(Dispatchers.Main) {
				// Only a successful response changes the rows or the page number.
				if (result.code == 1) {
					if (page == 1) {
						bindingView.refreshLayout.finishRefresh()
						// listLayout becomes visible when the first page has no rows and is hidden
						// otherwise.
						bindingView.listLayout.visibility =
							if (result.data?.list?.isNotEmpty() == true) View.GONE else View.VISIBLE
						adapter.setNewInstance(result.data?.list?.toMutableList())
					} else { // 不是第一页，条目数据为空显示加载更多结束
						// A null list also passes this check: nothing is added, but load-more is
						// still marked complete.
						if (result.data?.list?.isEmpty() != true) { // 不为空刷新条目
							result.data?.list?.let { adapter.addData(it) }
							adapter.loadMoreModule.loadMoreComplete()
						} else { // 为空显示加载更多结束
							adapter.loadMoreModule.loadMoreEnd(false)
						}
					}
					page++ // 更新下一页页数
				} else if (page == 1) {
					bindingView.refreshLayout.finishRefresh()
				} else {
					adapter.loadMoreModule.loadMoreFail()
				}
			}
		}
	}
}
