/*
 * Shows the user's saved strategies in a pull-to-refresh list with a header view, and lets the
 * user delete, edit or open each one. The list is fetched in onResume and again on each pull, then
 * handed to the adapter; an empty result swaps the list for contentLayout. Tapping delete stores
 * the row's id and opens a confirmation pop-up whose confirm button runs deleteStrategy, which
 * reloads the list on success. Edit and row taps pass the row's fields in a Bundle to ZnxgActivity
 * or ZnxgResultActivity.
 */
package valneTro.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import base.BaseActivity;

import bean.HttpResult;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galdalix.R;
import com.galdalix.databinding.HistoryStrategyBinding;

import http.ApiConfig;
import http.BaseSubscriber;
import http.SchedulerTransformers;

import java.util.List;

import popWindow.DefPopWindow;

import valneTro.adapter.HistoricalStraegyAdapter;
import valneTro.bean.StrgtegyListBean;

import utils.AppUtils;

/**
 * 智能选股Tab的历史策略界面
 */
public class HistoricalStrategyActivity extends BaseActivity<HistoryStrategyBinding> implements OnItemChildClickListener, OnItemClickListener, View.OnClickListener {

    private HistoricalStraegyAdapter adapter;
    /**
     * Built anew on each delete tap; deleteStrategy dismisses it after a successful delete.
     */
    private DefPopWindow popWindow;
    /**
     * Id of the row whose delete or edit button was last tapped; deleteStrategy sends it, so
     * onItemChildClick must set it before the confirm button is pressed.
     */
    private int id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_history_strategy);
        // initViews must run first, because bindListeners registers listeners on the adapter that
        // initViews creates.
        initViews();
        bindListeners();



    }

    /**
     * 获取历史策略列表
     */
    private void loadStrategyList(){
        // Both callbacks below close this dialog and end the refresh animation, so neither stays
        // on screen whichever callback runs.
        showProgressDialog();
        ApiConfig.getDefaultApiService().getStrategyList()
                .compose(SchedulerTransformers.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(new BaseSubscriber<StrgtegyListBean>(this) {
                    @Override
                    public void onResult(@NonNull HttpResult<Object> result) {
                        dismissProgressDialog();
                        bindingView.refreshLayout.finishRefresh();
                    }
                    @Override
                    public void onData(StrgtegyListBean data) {
                        bindingView.refreshLayout.finishRefresh();
                        dismissProgressDialog();
                        List<StrgtegyListBean.ListBean> list = data.list;
                        // With zero strategies, contentLayout is shown and the refresh layout
                        // hidden; any other count shows the list instead.
                        if(list.size()==0){
                            bindingView.contentLayout.setVisibility(View.VISIBLE);
                            bindingView.refreshLayout.setVisibility(View.GONE);
                        }else {
                            bindingView.contentLayout.setVisibility(View.GONE);
                            bindingView.refreshLayout.setVisibility(View.VISIBLE);
                        }
                        // Replaces the adapter's rows with this list even when it is empty, so
                        // rows from an earlier load do not linger.
                        adapter.setNewInstance(list);
                    }
                });
    }

    private void bindListeners(){
        // Only taps on the delete and edit views reach onItemChildClick; taps elsewhere on a row
        // go to onItemClick.
        adapter.addChildClickViewIds(R.id.delete,R.id.edit);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        bindingView.refreshLayout.setOnRefreshListener(this::refreshList);
    }
    private void initViews(){
        bindingView.includedLayout.frameLayout.setOnClickListener(this::closePage);
        bindingView.includedLayout.textSecond.setText(AppUtils.getStringRes(this,R.string.s_lscl));
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with null data; loadStrategyList fills it.
        adapter = new HistoricalStraegyAdapter(null);
        View view = View.inflate(this,R.layout.header,null);
        adapter.setHeaderView(view);
        bindingView.recyclerView.setAdapter(adapter);
    }

    /**
     * 删除策略
     */
    public void deleteStrategy(){
        showProgressDialog();
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        // The request body carries only the id stored by the last delete tap.
        jsonObject.put("id",id);
        ApiConfig.getDefaultApiService().deleteStrategy(jsonObject)
                .compose(SchedulerTransformers.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(new BaseSubscriber<Object>(this) {
                    @Override
                    public void onData(Object obj) {

                        dismissProgressDialog();
                        // Closing the pop-up and reloading makes the deleted row disappear from
                        // the list.
                        popWindow.dismiss();
                        loadStrategyList();
                    }
                    @Override
                    public void onResult(@NonNull HttpResult<Object> result) {
                       // Here only the progress dialog is closed, so the confirmation pop-up stays
                       // open.
                       dismissProgressDialog();

                    }
                });
    }




    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
         List<StrgtegyListBean.ListBean> data = adapter.getData();
         // Stored before branching on the view, so a later confirm deletes this row.
         id = data.get(position).id;
        int viewId = view.getId();
        if (viewId == R.id.delete) {
                popWindow = new DefPopWindow(this);
                // Title and message come from string resources, and the message view is made
                // visible before the pop-up is shown.
                popWindow.setTextById(AppUtils.getStringRes(this,R.string.s_sccl),com.mukesh.R.id.title);
                popWindow.setTextById(AppUtils.getStringRes(this,R.string.s_fsqdsc),com.mukesh.R.id.content);
                popWindow.getContentView().findViewById(com.mukesh.R.id.content).setVisibility(View.VISIBLE);
                // Routes the confirm button to this activity's onClick, which calls
                // deleteStrategy.
                popWindow.getContentView().findViewById(R.id.confirm).setOnClickListener(this);
                popWindow.showPopupWindow();
        } else if (viewId == R.id.edit) {
                // Edit passes the row's field, id and name to ZnxgActivity.
                Bundle bundle = new Bundle();
                bundle.putString("field",data.get(position).field);
                bundle.putInt("id",data.get(position).id);
                bundle.putString("name",data.get(position).name);
                baseStartActivity(ZnxgActivity.class,bundle,false);
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

        List<StrgtegyListBean.ListBean> data = adapter.getData();

        Bundle bundle = new Bundle();
        bundle.putString("field",data.get(position).field);
        bundle.putInt("id",data.get(position).id);
        // Opens ZnxgResultActivity with the row's field and id plus type 2.
        bundle.putInt("type",2);
        baseStartActivity(ZnxgResultActivity.class,bundle,false);

    }

    @Override
    protected void onResume() {
        super.onResume();
        setHeaderColor(bindingView.classicsHeader);

        // Loading here rather than in onCreate reloads the list each time the screen comes back to
        // the foreground, such as after ZnxgActivity closes.
        loadStrategyList();
    }

    /**
     * The refreshLayout argument is unused; loadStrategyList ends the animation through
     * bindingView.
     */
    private void refreshList(RefreshLayout refreshLayout){
        loadStrategyList();
    }


    private void closePage(View view){
         this.finish();
    }

    @Override
    public void onClick(View v) {
      // In this class only the pop-up's confirm button is given this listener, so any click here
      // means the deletion was confirmed.
      deleteStrategy();
    }
}
