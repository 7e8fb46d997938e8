/*
 * Lets the user edit a saved list of entries, each with a symbol and market, on one screen.
 * Entries are loaded from the server into a draggable adapter, where rows can be pinned to the
 * top, ticked for deletion, or opened to add a warning. Every handler reads and changes
 * adapter.data in place, so that list is the shared state, and allSelected mirrors the select-all
 * icon. Deletion waits for the dialog's confirm, and onClick's right_title branch sends the
 * current order to the server before closing. Changes are announced with
 * OptionalListFragmentEvent, and a MineWarningListFragmentEvent reloads the list.
 */
package activity

import adapter.EditOptionalAdapter
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import bean.HttpResult
import bean.OptionalListBean
import bean.OptionalsBean
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.galdalix.R
import com.galdalix.databinding.EditOptionalBinding
import event.MineWarningListFragmentEvent
import event.OptionalListFragmentEvent
import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import utils.AppUtils
import views.CustomDialog

class EditOptionalActivity : BaseActivity<EditOptionalBinding>(), View.OnClickListener, OnItemChildClickListener, CustomDialog.OnDialogClickListener {

    /**
     * True while every row is ticked. The quanxuan branch flips it, and each single-row tick
     * recomputes it, so the select-all icon stays in step with the rows.
     */
    private var allSelected = false
    /**
     * Starts with no data and is filled by loadOptionals through setList; because handlers edit
     * adapter.data directly, each edit needs a notify call afterwards to refresh the rows.
     */
    private val adapter: EditOptionalAdapter by lazy { EditOptionalAdapter(null) }
    /**
     * Built on first use and given this activity as its click listener, which is why onClick has
     * branches for the dialog's cancel and confirm ids.
     */
    private val dialog: CustomDialog.Builder by lazy {
        CustomDialog.create(this, R.style.FullHeightDialog)
            .setContentView(R.layout.d_delete)
            .setOnClickIds(*intArrayOf(R.id.cancel, R.id.confirm))
            .setGravity(Gravity.CENTER)
            .setCancelOnTouchOutside(true)
            .setClickListener(this).applyWindowParams()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_editoptional)
        initViews()
        // Runs after initViews so the adapter is already attached to the RecyclerView when the
        // data arrives.
        loadOptionals()
    }

    private fun initViews() {
        bindingView.titleBar.frameLayout.setOnClickListener { finish() }
        bindingView.titleBar.textFirst.setOnClickListener(this)
        bindingView.titleBar.textFirst.text = AppUtils.getStringRes(this, R.string.s_wc1)
        bindingView.titleBar.textFirst.visibility = View.VISIBLE
        bindingView.titleBar.textSecond.text = AppUtils.getStringRes(this, R.string.s_bjzx)
        bindingView.secondText.setOnClickListener(this)
        bindingView.icon.setOnClickListener(this)
        bindingView.firstText.setOnClickListener(this)
        bindingView.list.layoutManager = LinearLayoutManager(this)
        // Only these three child views reach onItemChildClick; taps on other parts of a row are
        // not handled here.
        adapter.addChildClickViewIds(R.id.zhiding, R.id.yujing, R.id.iv_select)
        // A long press drags rows, and the drag reorders adapter.data itself. The listener
        // callbacks are empty, so the new order is sent to the server only when onClick's
        // right_title branch calls sortOptionals.
        adapter.draggableModule.isDragEnabled = true
        adapter.draggableModule.isDragOnLongPressEnabled = true
        adapter.draggableModule.setOnItemDragListener(object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {

            }

            override fun onItemDragMoving(source: RecyclerView.ViewHolder, from: Int, target: RecyclerView.ViewHolder, to: Int) {

            }

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {

            }

        })
        adapter.setOnItemChildClickListener(this)
        bindingView.list.adapter = adapter
    }

    private fun loadOptionals() {
        val params = JSONObject()
        params["extends"] = "detail"
        ApiConfig.initialize(this).getOptionalList(params)
                .compose(SchedulerTransformers.schedulersTransformer())
                .compose(bindToLifecycle<HttpResult<OptionalListBean>>())
                .subscribe(object : BaseSubscriber<OptionalListBean>(this@EditOptionalActivity) {
                    override fun onData(tData: OptionalListBean) {
                        val list = tData.list
                        // setList replaces the whole list, so a reload drops any unsaved
                        // reordering and all ticks.
                        adapter.setList(list)
                    }

                    override fun onResult(result: HttpResult<Any>) {

                    }

                })


    }

    /**
     * Sends the ids in their displayed order. Only onData posts the list event and closes the
     * screen, so the screen stays open unless the request succeeds.
     */
    private fun sortOptionals(objects: JSONArray) {
        val params = JSONObject()
        params["sort"] = objects
        ApiConfig.initialize(this).sortOptional(params)
                .compose(SchedulerTransformers.schedulersTransformer())
                .compose(bindToLifecycle<HttpResult<Any>>())
                .subscribe(object : BaseSubscriber<Any>(this@EditOptionalActivity) {
                    override fun onData(t: Any) {
                        EventBus.getDefault().post(OptionalListFragmentEvent())
                        finish()
                    }

                    override fun onResult(result: HttpResult<Any>) {

                    }

                })
    }

    /**
     * ids is the comma-joined string built in onClick's confirm branch. On success, the rows that
     * are ticked at that moment are removed on the device.
     */
    private fun deleteOptionals(ids: String) {
        val params = JSONObject()
        params["id"] = ids
        ApiConfig.initialize(this).deleteOptional(params)
                .compose(SchedulerTransformers.schedulersTransformer())
                .compose(bindToLifecycle<HttpResult<Any>>())
                .subscribe(object : BaseSubscriber<Any>(this@EditOptionalActivity) {
                    override fun onData(t: Any) {
                        val data = adapter.data
                        val optionalList = ArrayList<OptionalsBean>()
                        for (i in data.indices) {
                            if (data[i].is_select) {
                                optionalList.add(data[i])
                            }
                        }
                        // Ticked rows are gathered first and then removed in one call, so nothing
                        // is removed from the list while its indices are being walked.
                        data.removeAll(optionalList)
                        adapter.notifyDataSetChanged()
                        EventBus.getDefault().post(OptionalListFragmentEvent())
                    }

                    override fun onResult(result: HttpResult<Any>) {

                    }

                })

    }

    override fun onClick(v: View) {
        val data = adapter.data
        when (v.id) {
            R.id.back -> finish()
            R.id.delete -> {

                // Empty list and no-tick cases each show a toast and stop; otherwise only the
                // dialog opens, and deletion waits for confirm.
                if (data.isEmpty()) {
                    AppUtils.showToastMessage(AppUtils.getStringRes(this, R.string.s_mykscdzx))

                    return
                }
                var isSelect = false
                for (i in data.indices) {
                    if (data[i].is_select) {
                        isSelect = true
                    }
                }
                if (!isSelect) {
                    AppUtils.showToastMessage(AppUtils.getStringRes(this, R.string.s_qxzyscdzx))

                    return
                }
                dialog.show()

            }
            // Collects ids in display order, for example rows with ids 7, 3, 9 give [7, 3, 9].
            // With an empty list there is nothing to save, so the screen just closes.
            R.id.right_title -> {
                val sortIds = JSONArray()
                if (data.isNotEmpty()) {
                    for (i in data.indices) {
                        sortIds.add(data[i].id)
                    }
                    sortOptionals(sortIds)
                } else {
                    finish()
                }
            }
            // Sets every row's is_select and the icon together, so the flag, the icon and the rows
            // agree after one tap.
            R.id.quanxuan, R.id.quanxuan_icon -> {

                if (allSelected) {
                    bindingView.icon.setImageResource(R.mipmap.ovel_nor)
                    allSelected = false
                    for (i in data.indices) {
                        data[i].is_select = false
                    }
                    adapter.notifyDataSetChanged()

                } else {
                    bindingView.icon.setImageResource(R.mipmap.ovel_select)
                    allSelected = true
                    for (i in data.indices) {
                        data[i].is_select = true
                    }
                    adapter.notifyDataSetChanged()
                }
            }
            R.id.confirm -> {
                dialog.dismiss()
                // Separates ticked ids with commas and leaves no comma after the last row. For
                // example, with rows 4, 6, 8 and rows 4 and 8 ticked, the loop gives "4," and then
                // "8", which makes "4,8".
                val symbols = StringBuilder()
                for (i in data.indices) {
                    if (data[i].is_select) {
                        val id = data[i].id
                        if (data.size - 1 == i) {
                            symbols.append(id)
                        } else {
                            symbols.append(id.toString() + ",")
                        }
                    }
                }
                // Empty when no row is ticked by the time confirm is pressed; in that case no
                // request is sent.
                if (TextUtils.isEmpty(symbols.toString())) {
                    return
                }
                val ids = symbols.toString()
                deleteOptionals(ids)
            }
            R.id.cancel -> dialog.dismiss()

        }
    }

    override fun onItemChildClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = adapter.data
        when (view.id) {
            // Moves the row to index 0 and shifts the rows above it down by one, so [A, B, C] with
            // C pinned becomes [C, A, B]. The change stays on the device until the order is saved.
            R.id.zhiding -> {
                val bean = data[position]
                data.removeAt(position)
                data.add(0, bean)
                baseAdapter.notifyDataSetChanged()
            }
            // Flips one row, then scans the rows twice. iAll stays true only if every row is
            // ticked, and isOne becomes true if at least one is. firstText turns white when any
            // row is ticked and turns to color_afb0 when none is.
            R.id.iv_select -> {
                data[position].is_select = !data[position].is_select
                baseAdapter.notifyDataSetChanged()
                var iAll = true
                for (i in data.indices) {
                    if (!data[i].is_select) {
                        iAll = false
                    } else {
                        bindingView.firstText.setTextColor(AppUtils.getSkinColor(this, R.color.white))
                    }
                }
                var isOne = false
                for (i in data.indices) {
                    if (data[i].is_select) {
                        isOne = true
                    }
                }
                if (!isOne) {
                    bindingView.firstText.setTextColor(AppUtils.getSkinColor(this, R.color.color_afb0))
                }
                // Keeps allSelected and the icon matched to the scan, so ticking the last unticked
                // row by hand also switches select-all on.
                if (iAll) {
                    allSelected = true
                    bindingView.icon.setImageResource(R.mipmap.ovel_select)

                } else {
                    allSelected = false
                    bindingView.icon.setImageResource(R.mipmap.ovel_nor)

                }
            }
            // Passes the row's symbol, market and securityType, and its position as well. The
            // position comes back in the result so onActivityResult can mark that row.
            R.id.yujing -> {
                val bundle = Bundle()
                bundle.putString("symbol", data[position].symbol)
                bundle.putString("market", data[position].market)
                bundle.putInt("securityType", data[position].securityType)
                bundle.putInt("position", position)
                baseStartActivityForResult(AddWarnActivity::class.java, bundle, 130)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 130 is the request code used when opening AddWarnActivity
        if (requestCode == 130 && data != null) {
            // If the extra is missing, position 0 is used; the row at that index gets its warning
            // flag and only that item is redrawn.
            val position = data.getIntExtra("position", 0)
            adapter.data[position].isWarning = true
            adapter.notifyItemChanged(position)
        }
    }

    @Subscribe
    fun event(event: MineWarningListFragmentEvent?) {
        // A null event is ignored, and any other event reloads the list from the server.
        if (event != null) {
            loadOptionals()
        }
    }

}
