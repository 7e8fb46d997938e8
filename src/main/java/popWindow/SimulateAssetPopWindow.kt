/*
 * Lists Asset rows in a recycler view inside a top-anchored popup and reports a row's assetId to
 * SimulateAssetCallBack. A click on a row selects its asset. A click on the child view registered
 * as R.id.v either closes the popup or asks for details. The adapter starts with no data, and
 * setAssets replaces its list. The positions in both listeners index that list.
 */
package popWindow

import adapter.SimulateAssetAdapter
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import bean.Asset
import com.galdalix.R
import razerdp.basepopup.BasePopupWindow
import views.MaxHeightRecyclerView

class SimulateAssetPopWindow(private val mContext: Context, private val callBack: SimulateAssetCallBack) : BasePopupWindow(mContext) {

    /**
     * Created with null data and filled later through setAssets.
     */
    private val adapter by lazy { SimulateAssetAdapter(null) }

    init {
        setContentView(R.layout.d_simulate_asset)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // 48 is Gravity.TOP, so the popup sits at the top.
        setPopupGravity(48)
        val recyclerView = findViewById<MaxHeightRecyclerView>(R.id.rv)
        recyclerView.layoutManager = LinearLayoutManager(mContext)

        adapter.addChildClickViewIds(R.id.v)
        recyclerView.adapter = adapter

        adapter.setOnItemClickListener { _, _, position ->
            callBack.onAssetSelected(adapter.data[position].assetId)
        }

        // The first row's child view calls dismiss() instead of reporting detail. Later rows report
        // their assetId.
        adapter.setOnItemChildClickListener { _, _, position ->
           if (position == 0) {
               dismiss()
           } else {
                callBack.onAssetDetailClick(adapter.data[position].assetId)
           }
        }
    }
    /**
     * Replaces the adapter's whole list, so rows from an earlier call are not kept.
     */
    fun setAssets(list: MutableList<Asset>) {
        adapter.setNewInstance(list)
    }
    interface SimulateAssetCallBack {
        fun onAssetSelected(assetId: Int)
        fun onAssetDetailClick(assetId: Int)
    }

}
