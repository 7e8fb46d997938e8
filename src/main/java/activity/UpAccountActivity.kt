/*
 * Lists the available account types and lets the user ask for an account upgrade. onCreate sets
 * the layout, wires the back area, the list and pull-to-refresh, and then loads the types. Tapping
 * the rzkt view in any row opens one shared confirmation dialog. Only its confirm_txt_enter button
 * sends the upgrade request, and a successful reply reloads the list. Both requests are bound to
 * the activity lifecycle.
 */
package activity

import adapter.AccountTypeAdapter
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import bean.AccountTypeListBean
import bean.HttpResult
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.galdalix.R
import com.galdalix.databinding.ZhTypeBinding
import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers
import utils.AppUtils
import views.CustomDialog

class UpAccountActivity : BaseActivity<ZhTypeBinding>(), OnItemChildClickListener, CustomDialog.OnDialogClickListener {
  /**
   * Created lazily with no data; initViews attaches this same instance to the RecyclerView, and
   * getAccountTypes later fills it.
   */
  private val adapter: AccountTypeAdapter by lazy { AccountTypeAdapter(null) }
  private fun getAccountTypes() {
    // Both subscriber callbacks end the refresh indicator, so it stops whichever of the two paths
    // the response takes; setList replaces the adapter's rows with the new list.
    ApiConfig.initialize(this@UpAccountActivity).getAccountTypes()
        .compose(SchedulerTransformers.schedulersTransformer())
        .compose(bindToLifecycle()).subscribe(object :
            BaseSubscriber<AccountTypeListBean>(this@UpAccountActivity) {
          override fun onData(t: AccountTypeListBean) {
            bindingView.refreshLayout.finishRefresh()
            adapter.setList(t.list)
          }

          override fun onResult(t: HttpResult<Any>) {
            bindingView.refreshLayout.finishRefresh()
          }
        })
  }

  private fun initViews() {
    bindingView.includedLayout.frameLayout.setOnClickListener { finish() }
    bindingView.includedLayout.textSecond.text = AppUtils.getStringRes(this@UpAccountActivity, R.string.s_jyzhqh)
    bindingView.recyclerView.layoutManager = LinearLayoutManager(this@UpAccountActivity)
    // Child clicks reach onItemChildClick only for view ids registered here.
    adapter.addChildClickViewIds(R.id.rzkt)
    bindingView.recyclerView.adapter = adapter
    adapter.setOnItemChildClickListener(this@UpAccountActivity)
    // Pulling to refresh reloads the account types
    bindingView.refreshLayout.setOnRefreshListener { getAccountTypes() }
  }

  private fun submitUpAccount() {
    // The progress dialog shown here is dismissed in either onData or onResult.
    showProgressDialog()
    val request = ApiConfig.initialize(this@UpAccountActivity).upgradeAsset()
    request.compose(SchedulerTransformers.schedulersTransformer())
      .compose(bindToLifecycle())
      .subscribe(object : BaseSubscriber<Any>(this@UpAccountActivity) {
        // Base handling runs first, and a code of 1 additionally shows the server message as a
        // toast.
        override fun onNext(result: HttpResult<Any>) {
          super.onNext(result)
          if (result.code == 1) {
            AppUtils.showToastMessage(result.msg)
          }
        }

        override fun onData(t: Any) {
          this@UpAccountActivity.dismissProgressDialog()
          // After success the account types are fetched again.
          getAccountTypes()
        }

        override fun onResult(t: HttpResult<Any>) {
          this@UpAccountActivity.dismissProgressDialog()
        }

      })
  }

  /**
   * Built once on first use and reused for every row tap. Taps on the two registered buttons go to
   * onClick, and touching outside the dialog cancels it.
   */
  private val mDialog: CustomDialog.Builder by lazy {
    CustomDialog.create(this@UpAccountActivity, R.style.FullHeightDialog)
      .setContentView(R.layout.d_rzkt)
      .setOnClickIds(R.id.confirm_txt_exit, R.id.confirm_txt_enter)
      .setGravity(Gravity.CENTER)
      .setCancelOnTouchOutside(true)
      .setClickListener(this@UpAccountActivity)
      .applyWindowParams()
  }

  /**
   * Either button closes the dialog first; only confirm_txt_enter goes on to submit.
   */
  override fun onClick(v: View) {
    mDialog.dismiss()
    if (v.id == R.id.confirm_txt_enter) {
      submitUpAccount()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.a_zhtype)
    initViews()
    // Loads the list once on start, without waiting for a pull.
    getAccountTypes()
  }

  /**
   * The row position is ignored: every row's rzkt view opens the same dialog, and the upgrade
   * request sends no row data.
   */
  override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    mDialog.show()
  }

}
