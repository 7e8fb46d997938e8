/*
 * Shows a paged, sortable list of listed IPOs for one market and opens a stock detail screen when
 * a row is tapped. initData posts market, page, order and field to getListedIpos on the IO
 * dispatcher, then applies the result on Main. Pull-to-refresh and header sort clicks reset pageNo
 * to 1 before loading, and load-more reuses pageNo, which advances after each page whose list is
 * not null. Sort state lives in sortField and sortOrder, which every request reads.
 */
package fragment

import activity.StockDetailsActivity
import adapter.IPOListedAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import base.BaseFragment
import bean.IPOBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galdalix.R
import com.galdalix.databinding.ListedBinding
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import http.ApiConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.LogUtils
import views.AppLoadMoreView
import views.ListedRv

class IpoListedFragment : BaseFragment<ListedBinding>(), OnRefreshListener, OnItemClickListener, ListedRv.OnLayoutClickListener {
	private val adapter: IPOListedAdapter by lazy {
		IPOListedAdapter(null)
	}
	private var pageNo = 1
	private var sortField = ""
	private var sortOrder = ""
	private var market = ""
	
	override fun initView() {
		// Falls back to "HKEX" when the arguments carry no market.
		market = argumentBundle.getString("market") ?: "HKEX"
		listAdapter.loadMoreModule.loadMoreView = AppLoadMoreView()
		listAdapter.setOnItemClickListener(this)
		// Asks for whatever pageNo holds now, which the last successful load has already moved
		// past the shown page.
		listAdapter.loadMoreModule.setOnLoadMoreListener {
			initData()
		}
		bindView.listedRv.setAdapter(listAdapter)
		bindView.listedRv.setOnClickListenerRv(this)
		bindView.refreshLayout.setOnRefreshListener(this)
	}
	
	    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes the adapter's current data, so this cast relies on every row being
        // an IPOBean.
        val bean = listAdapter.data[position] as IPOBean
        val bundle = Bundle().apply {
            putString("market", bean.market)
            putString("symbol", bean.symbol)
            putInt("securityType", bean.securityType)
        }
        startActivity(StockDetailsActivity::class.java, bundle)
    }
	
	override fun onRefresh(refreshLayout: RefreshLayout) {
		// Page 1 makes initData replace the list and finish the refresh, instead of appending.
		pageNo = 1
		initData()
	}
	
	override fun getLayoutRes(): Int {
		return R.layout.f_listed
	}
	
	override fun initData() {
		// The map is rebuilt on each call, so it reads the sort and page values current at launch.
		lifecycleScope.launch(Dispatchers.IO) {
			val requestMap = JSONObject().apply {
				put("market", market)
				put("page", pageNo)
				put("order", sortOrder)
				put("field", sortField)
			}
			val tempResult = http.request(mContext) {
				ApiConfig.initialize(mContext).getListedIpos(requestMap)
			}
			
			// Only code 1 counts as success, and all view changes switch to Main.
			if (tempResult.code == 1) {
				withContext(Dispatchers.Main) {
					// A refresh and the first load both use page 1, so the refresh indicator is
					// closed only on that page.
					if (pageNo == 1) {
						bindView.refreshLayout.finishRefresh(true)
					}
					tempResult.data?.list?.let {
						if (pageNo == 1) {
							// linearLayout is shown only when the first page comes back empty.
							if (it.isEmpty()) {
								bindView.linearLayout.visibility = View.VISIBLE
							} else {
								bindView.linearLayout.visibility = View.GONE
							}
							listAdapter.setNewInstance(tempResult.data?.list)
						} else {
							// An empty later page ends load-more, and a non-empty one is appended.
							if (it.size == 0) {
								listAdapter.loadMoreModule.loadMoreEnd()
							} else {
								listAdapter.addData(it)
								listAdapter.loadMoreModule.loadMoreComplete()
							}
						}
						
						// For example, after page 1 loads, pageNo becomes 2, so the next load-more
						// asks for page 2.
						pageNo++
					}
				}
			} else {
				withContext(Dispatchers.Main) {
					if (pageNo == 1) {
						// A failed later page marks load-more as failed rather than ending it.
						bindView.refreshLayout.finishRefresh(false)
					} else {
						listAdapter.loadMoreModule.loadMoreFail()
					}
				}
			}
			
			
		}
		
		
	}
	
	private val listAdapter: IPOListedAdapter
		get() = adapter
	
	/**
	 *0-已上市最高价
	 *1-首日收盘价
	 *2-首日涨幅
	 *4-上市日
	 *5-上市时间
	 */
	override fun onItemClick2(v: View, type: Int) {
		// The icon is toggled before its tag is read, so the tag is the new state: 0 clears
		// sorting, 1 sorts DESC, and any other value sorts ASC. For example, type 1 with tag 1
		// gives firstClose DESC.
		bindView.listedRv.toggleIcon(type)
		val tag = bindView.listedRv.getIconTag(type)
		when (type) {
			0 -> {
				//默认0 1降序DESC 否则升序ASC
				when (tag) {
					0 -> {
						sortField = ""
						sortOrder = ""
					}
					
					1 -> {
						sortField = "maxPrice"
						sortOrder = "DESC"
					}
					
					else -> {
						sortField = "maxPrice"
						sortOrder = "ASC"
					}
				}
			}
			1 -> {
				when (tag) {
					0 -> {
						sortField = ""
						sortOrder = ""
					}
					
					1 -> {
						sortField = "firstClose"
						sortOrder = "DESC"
					}
					
					else -> {
						sortField = "firstClose"
						sortOrder = "ASC"
					}
				}
			}
			2 -> {
				when (tag) {
					0 -> {
						sortField = ""
						sortOrder = ""
					}
					
					1 -> {
						sortField = "firstGain"
						sortOrder = "DESC"
					}
					
					else -> {
						sortField = "firstGain"
						sortOrder = "ASC"
					}
				}
			}
			3 -> {
				// This type changes no sort field, but the reload below still runs.
				LogUtils.d("不是筛选项")
			}
			4 -> {
				when (tag) {
					0 -> {
						sortField = ""
						sortOrder = ""
					}
					
					1 -> {
						sortField = "listingDay"
						sortOrder = "DESC"
					}
					
					else -> {
						sortField = "listingDay"
						sortOrder = "ASC"
					}
				}
			}
			5 -> {
				//上市时间
				when (tag) {
					0 -> {
						sortField = ""
						sortOrder = ""
					}
					
					1 -> {
						sortField = "listingTime"
						sortOrder = "DESC"
					}
					
					else -> {
						sortField = "listingTime"
						sortOrder = "ASC"
					}
				}
			}
			else -> {
				LogUtils.d("未知筛选项")
			}
		}
		
		// Every header click, including types 3 and unknown, reloads from the first page.
		pageNo = 1
		initData()
	}
}
