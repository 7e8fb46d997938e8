/*
 * Lets the user pick any number of industries from a server list and returns the picks to the
 * calling screen. The caller passes earlier picks under "id" and a market under "market";
 * initViews reads both before loadHyList, which sends the market in its request and uses the picks
 * to pre-mark rows. Row taps toggle checkSelect on the list item, and the haveSelect button
 * gathers the checked rows into four parallel lists returned with result code 201.
 */
package valneTro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import base.BaseActivity;

import bean.HttpResult;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galdalix.R;
import com.galdalix.databinding.ZnxgHyBinding;

import http.ApiConfig;
import http.BaseSubscriber;
import http.SchedulerTransformers;

import java.util.ArrayList;
import java.util.List;

import valneTro.adapter.ZnxgHyAdapter;
import valneTro.bean.ZnxgHyBean;

import utils.AppUtils;

/**
 * 智能选股Tab界面选择行业
 */
public class ZnxgHyActivity extends BaseActivity<ZnxgHyBinding> implements View.OnClickListener,OnItemClickListener {

    private ZnxgHyAdapter adapter;
    /**
     * Keys picked earlier; stays null when the "id" extra is missing or empty, which skips the
     * pre-marking in loadHyList.
     */
    private List<String> selectedKeys;
    private String market;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_znxg_hy);
        // Must follow initViews, since loadHyList reads market and selectedKeys that initViews
        // sets.
        initViews();
        loadHyList();
    }

    /**
     * 获取行业列表
     */
    private void loadHyList(){
        JSONObject jsonObject = new JSONObject();
       // The request uses the passed market as type, with plateType and securityType fixed at 1.
       jsonObject.put("type", market);
       jsonObject.put("plateType",1);
       jsonObject.put("securityType",1);
        showProgressDialog();
        ApiConfig.getDefaultApiService().getIndustryStocks(jsonObject)
                .compose(SchedulerTransformers.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(new BaseSubscriber<ZnxgHyBean>(this) {
                    @Override
                    public void onData(ZnxgHyBean data) {
                        dismissProgressDialog();
                        List<ZnxgHyBean.ListBean> list = data.list;

                        // For each earlier key, the first item with an equal key is marked and the
                        // inner loop stops; for example, keys a and c against items a, b, c check
                        // a and c only.
                        if (selectedKeys != null){
                            for (int i = 0;i<selectedKeys.size();i++){
                                for (int j = 0;j<data.list.size();j++){
                                    ZnxgHyBean.ListBean listBean = data.list.get(j);
                                    if (selectedKeys.get(i).equals(listBean.key)){
                                        listBean.checkSelect = true;
                                        break;
                                    }
                                }
                            }
                        }
                        // list is the same object as data.list, so the marks set above appear in
                        // the adapter.
                        adapter.setNewInstance(list);

                    }
                    @Override
                    public void onResult(@NonNull HttpResult<Object> result) {
                        dismissProgressDialog();
                    }
                });
    }

    private void initViews(){
        Bundle bundle = getIntentExtras();
        String selectedKey = bundle.getString("id");
        market = bundle.getString("market");
        if (!TextUtils.isEmpty(selectedKey)) {
            // AppUtils.splitCommaToList turns the "id" string into the key list compared against
            // each item's key.
            selectedKeys = AppUtils.splitCommaToList(selectedKey);
        }
        bindingView.titleBar.frameLayout.setOnClickListener(this::closePage);
        bindingView.haveSelect.setOnClickListener(this);
        bindingView.titleBar.textSecond.setText(AppUtils.getStringRes(this,R.string.s_hy));

        bindingView.hyList.setLayoutManager(new LinearLayoutManager(this));
        // Created with null data; loadHyList fills it.
        ZnxgHyAdapter adapter1 = new ZnxgHyAdapter(null);
        this.adapter = adapter1;
        bindingView.hyList.setAdapter(adapter1);
        adapter.setOnItemClickListener(this);
    }
    @Override
    public void onClick(View v) {
      // The four lists stay index-aligned: entry i of each comes from the same checked row, in
      // list order, and all are empty when nothing is checked.
      ArrayList<String> list = new ArrayList<>();
        ArrayList<String> nameEn = new ArrayList<>();
        ArrayList<String> nameTc = new ArrayList<>();
      ArrayList<String> listId = new ArrayList<>();

        List<ZnxgHyBean.ListBean> datas = adapter.getData();
        for (int i = 0;i<datas.size();i++){
            if (datas.get(i).checkSelect){
                list.add(datas.get(i).name);
                nameEn.add(datas.get(i).name_en);
                nameTc.add(datas.get(i).name_tc);
                listId.add(datas.get(i).key);
            }
        }

        Intent intent = new Intent();
        intent.putStringArrayListExtra("name",list);
        intent.putStringArrayListExtra("nameEn",nameEn);
        intent.putStringArrayListExtra("nameTc",nameTc);
        intent.putStringArrayListExtra("id",listId);
        // The caller must check for result code 201 to read these extras.
        setResult(201,intent);
        finish();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        List<ZnxgHyBean.ListBean> data = adapter.getData();
        // Flips the row's selection; notifyDataSetChanged then redraws every row so the new state
        // shows.
        if (data.get(position).checkSelect){
            data.get(position).checkSelect = false;
        }else {
            data.get(position).checkSelect = true;
        }
        adapter.notifyDataSetChanged();
    }

    private void closePage(View view){
        this.finish();
    }
}
