/*
 * Shows the paged results of a stock screener whose filters arrive as a JSON string in the intent
 * extras. The user can check rows and add them to a watchlist in one request, or save, update or
 * delete the filter set as a named strategy. Extras are read in initViews, loadData pages results
 * into the list adapter, and taps from the title bar, bottom bars and popups all pass through one
 * onClick that switches on the view id. The callbacks share several values: the editMode and
 * allSelected flags, the checkSelect flag on each row bean, strategyId, and the title button's
 * label, which decides whether confirming saves or deletes.
 */
package valneTro.activity;

import activity.LoginActivity;
import activity.StockDetailsActivity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.UserSession;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import base.BaseActivity;

import bean.HttpResult;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galdalix.R;
import com.galdalix.databinding.ZnxgResultBinding;

import http.ApiConfig;
import http.BaseSubscriber;
import http.SchedulerTransformers;

import java.util.ArrayList;
import java.util.List;

import popWindow.DefPopWindow;

import valneTro.adapter.ZnxgResultListAdapter;
import valneTro.bean.InsertStrategyBean;
import valneTro.bean.ZnxgResultBean;
import valneTro.popWindow.SavePolicyCenterPopWindow;
import valneTro.utils.ScreenerTextFormatter;

import utils.AppUtils;

import views.AppLoadMoreView;

/**
 * Serves as the click listener for its own views and popups, and as the adapter's item and
 * child-click listener, so every user action on this screen lands in one of the three callbacks
 * below.
 */
public class ZnxgResultActivity extends BaseActivity<ZnxgResultBinding> implements View.OnClickListener, OnItemChildClickListener, OnItemClickListener {

    /**
     * Set by the select-all toggle. While it is true, each newly loaded page is checked as well.
     * Unchecking any single row clears it, but checking every row by hand does not set it.
     */
    private boolean allSelected;
    private ZnxgResultListAdapter adapter;
    private SavePolicyCenterPopWindow savePopWindow;
    private DefPopWindow deletePopWindow;
    private TextView contentView;
    /**
     * Raw JSON text of the screener filters. loadData parses it for every request, initViews
     * parses it for the Market key, and it is sent as plain text when a strategy is saved.
     */
    private String fieldCode;
    private List<String> tags;
    private int type;//，传2进来会显示删除，读取不到要变成保存，其他都显示保存
    private String strategyName;
    private EditText nameEdit;
    private TextView nameCountView;
    private String market;
    private int securityType;
    /**
     * The confirm_add case fills this, together with market and securityType, just before calling
     * addToWatchlist, which reads them.
     */
    private StringBuilder symbols;
    /**
     * Next page to request, starting at 1. It goes up after every successful response, even one
     * with no rows.
     */
    private int page;
    /**
     * Zero means the filters are not saved as a strategy. On confirm, zero creates a new strategy
     * and any other value updates that id.
     */
    private int strategyId;
    private ZnxgResultBean result;
    /**
     * True while the rows show checkboxes and the add toolbar is slid out. hideBottomBar reads it
     * to decide which bar slides back.
     */
    private boolean editMode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // initViews must run before bindListeners, because bindListeners uses the adapter and
        // popup fields that initViews creates. loadData then fetches the first page.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_znxg_result);
        initViews();
        bindListeners();
        loadData();
    }

    private void initViews() {
        // The first request asks for page 1, and that response replaces the whole list instead of
        // appending.
        page = 1;

        Bundle bundle = getIntentExtras();
        fieldCode = bundle.getString("field");
        // This local value is used only to choose between the footer and load-more setup below.
        // The market field is set later, from the rows.
        String market = JSON.parseObject(fieldCode).getString("Market");

        strategyId = bundle.getInt("id");
        strategyName = bundle.getString("name");

        type = bundle.getInt("type");
        // Sets the initial label only. From here on, the label text is compared with the save
        // string to choose between saving and deleting.
        if (type == 2) {
            bindingView.titleBar.textFirst.setText(AppUtils.getStringRes(this, R.string.s_delete));
        } else {
            bindingView.titleBar.textFirst.setText(AppUtils.getStringRes(this, R.string.s_bc));
        }

        allSelected = false;
        editMode = false;

        //title
        bindingView.titleBar.textSecond.setText(AppUtils.getStringRes(this, R.string.s_xgjg));
        bindingView.titleBar.textFirst.setVisibility(View.VISIBLE);

        bindingView.itemList.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data. The first loadData response fills it through setNewInstance.
        adapter = new ZnxgResultListAdapter(null);
        bindingView.itemList.setAdapter(adapter);

        // The popup's edit box, counter and description views are looked up once and kept, so the
        // watcher and the confirm handler work on the same views.
        savePopWindow = new SavePolicyCenterPopWindow(this);
        nameEdit = savePopWindow.getContentView().findViewById(R.id.edit_name);
        nameCountView = savePopWindow.getContentView().findViewById(R.id.num_tv);
        contentView = savePopWindow.getContentView().findViewById(com.mukesh.R.id.content);

        // The selected-count label starts at zero until rows are checked.
        bindingView.allSelectText.setText(AppUtils.getStringFormatted(this, R.string.s_tjdzx, 0));

        View footView=View.inflate(this, R.layout.foot_view,null);
        TextView tips=footView.findViewById(R.id.tips);

        // When the user's quote level for HKEX or US is -1, a notice footer is added and no
        // load-more listener is registered, so only the first page of 20 rows is ever fetched. In
        // every other case, scrolling to the end calls loadData for the next page.
        if("HKEX".equals(market) && UserSession.getHkLevel()==-1) {
            tips.setText(AppUtils.getStringRes(this,R.string.s_gjsgd));
            adapter.addFooterView(footView);
        } else if("US".equals(market)&&UserSession.getUsLevel()==-1) {
            tips.setText(AppUtils.getStringRes(this,R.string.s_ychqzn));
            adapter.addFooterView(footView);
        } else {
            adapter.getLoadMoreModule().setLoadMoreView(new AppLoadMoreView());
            adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadData);
        }
    }

    private void bindListeners() {
        // The back area in the title bar closes the screen.
        bindingView.titleBar.frameLayout.setOnClickListener(v -> onBackClick(v));
        bindingView.titleBar.textFirst.setOnClickListener(this);

        bindingView.toolbarLayout.setOnClickListener(this);
        bindingView.backText.setOnClickListener(this);
        bindingView.coverImage.setOnClickListener(this);
        bindingView.allSelectText.setOnClickListener(this);
        // Registers the row's icon as a child view, so tapping it goes to onItemChildClick and
        // toggles the row, while tapping elsewhere on the row goes to onItemClick.
        adapter.addChildClickViewIds(com.mukesh.R.id.icon);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);

        nameEdit.addTextChangedListener(new TextWatcher() {
            // Used only to show the limit in the counter. This watcher does not enforce it.
            private int maxLength = 12;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts the trimmed text, so typing "  abc " shows "3/12".
                nameCountView.setText(editable.toString().trim().length() + "/" + maxLength);
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Some of these ids belong to views inside the save and delete popups. Their confirm
        // buttons are given this listener each time a popup is opened.
        switch (v.getId()) {
            case R.id.add_click_layout:
                // Logged-out users are sent to login instead of entering edit mode.
                if (isLogin()) {
                    if (!editMode) {
                        editMode = true;
                        adapter.setEditMode(true);
                        adapter.notifyDataSetChanged();
                        bindingView.coverImage.setVisibility(View.VISIBLE);
                        // Slides the toolbar down by its own height. When that finishes,
                        // hideBottomBar sees editMode is true and slides the search bar back to
                        // zero, so the two bars swap places.
                        animateView(bindingView.toolbarLayout, bindingView.toolbarLayout.getHeight());
                    }
                } else {
                    baseStartActivity(LoginActivity.class,false);
                }
                break;

            case R.id.cancel:
                // Leaves edit mode. The search bar slides down, then hideBottomBar sees editMode
                // is false and brings the toolbar back to zero.
                editMode = false;
                adapter.setEditMode(false);
                adapter.notifyDataSetChanged();
                bindingView.coverImage.setVisibility(View.GONE);
                animateView(bindingView.searchLayout, bindingView.searchLayout.getHeight());
                break;

            case R.id.confirm:
                // A save label means the save popup is open, so the name is checked and a strategy
                // is created or updated. Any other label means the delete popup's confirm was
                // tapped.
                if (bindingView.titleBar.textFirst.getText().toString().equals(AppUtils.getStringRes(this, R.string.s_bc))) {
                    if (AppUtils.isTextEmpty(nameEdit)) {
                        AppUtils.showToastMessage(AppUtils.getStringRes(this, R.string.s_clmcbn));
                        // An empty name shows a toast and returns without a request, so the popup
                        // stays open for editing.
                        return;
                    }
                    if (strategyId == 0) {
                        createStrategy();
                    } else {
                        updateStrategy();
                    }
                } else {
                    deleteStrategy();
                }
                break;

            case R.id.confirm_add:
                // Only checked rows are collected. However, market and securityType are
                // overwritten on every pass through all loaded rows, so they end up holding the
                // values of the last loaded row.
                List<ZnxgResultBean.ListBean> data = adapter.getData();
                List<ZnxgResultBean.ListBean> list = new ArrayList<>();
                symbols = new StringBuilder();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).checkSelect) {
                        list.add(data.get(i));
                    }
                    market = data.get(i).market;
                    securityType = data.get(i).securityType;
                }
                // Joins the checked symbols with commas and no trailing comma. For example, three
                // checked rows A, B and C give "A,B,C".
                for (int i = 0; i < list.size(); i++) {
                    if (i == list.size() - 1) {
                        symbols.append(list.get(i).symbol);
                    } else {
                        symbols.append(list.get(i).symbol).append(",");
                    }
                }
                // With nothing checked, a toast is shown and no request is sent.
                if (list.size() == 0) {
                    AppUtils.showToastMessage(AppUtils.getStringRes(this, R.string.s_qxztj));
                } else {
                    addToWatchlist();
                }
                break;

            case R.id.right_title:
                if (isLogin()) {
                    if (bindingView.titleBar.textFirst.getText().toString().equals(AppUtils.getStringRes(this, R.string.s_bc))) {
                        // Fills the save popup with a readable description of the filters and the
                        // current strategy name, then wires its confirm button to this listener.
                        contentView.setText(ScreenerTextFormatter.describeFilters(this, fieldCode));
                        View confirm = savePopWindow.getContentView().findViewById(R.id.confirm);
                        confirm.setOnClickListener(this);
                        EditText edit_name = savePopWindow.getContentView().findViewById(R.id.edit_name);
                        edit_name.setText(strategyName);
                        savePopWindow.showPopupWindow();
                    } else {
                        // A new delete popup is built on each tap. It is kept in the field so
                        // deleteStrategy can dismiss it after a successful delete.
                        deletePopWindow = new DefPopWindow(this);
                        deletePopWindow.setTextById(AppUtils.getStringRes(this, R.string.s_sccl), com.mukesh.R.id.title);
                        deletePopWindow.setTextById(AppUtils.getStringRes(this, R.string.s_fsqdsc), com.mukesh.R.id.content);
                        View content = deletePopWindow.getContentView().findViewById(com.mukesh.R.id.content);
                        content.setVisibility(View.VISIBLE);
                        View confirm = deletePopWindow.getContentView().findViewById(R.id.confirm);
                        confirm.setOnClickListener(this);
                        deletePopWindow.showPopupWindow();
                    }
                } else {
                    baseStartActivity(LoginActivity.class,false);
                }
                break;

            // Toggles every loaded row and the cover icon together. When all rows are selected,
            // the counter shows the number of rows loaded so far, not the server's total count.
            case com.mukesh.R.id.icon://全选/全不选
                if (allSelected) {
                    allSelected = false;
                    bindingView.coverImage.setImageResource(R.mipmap.ovel_nor);
                    data = adapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).checkSelect = false;
                    }
                    bindingView.allSelectText.setText(AppUtils.getStringFormatted(this, R.string.s_tjdzx, "0"));
                } else {
                    allSelected = true;
                    bindingView.coverImage.setImageResource(R.mipmap.ovel_select);
                    data = adapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).checkSelect = true;
                    }
                    bindingView.allSelectText.setText(AppUtils.getStringFormatted(this, R.string.s_tjdzx, data.size()));
                }
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Slides the view down by Y over 200 ms. When the slide ends, it always starts the second
     * stage in hideBottomBar.
     */
    private void animateView(View view, float Y) {
        ViewCompat
                .animate(view)
                .setDuration(200)
                .setInterpolator(new LinearInterpolator())
                .translationY(Y)
                .setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {

                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        hideBottomBar();
                    }

                    @Override
                    public void onAnimationCancel(View view) {

                    }
                })
                .withLayer()
                .start();
    }

    /**
     * Second stage of the bar swap, lasting 100 ms. Which bar returns to zero depends on editMode
     * at the moment the first slide ends.
     */
    private void hideBottomBar() {
        if (!editMode) {
            ViewCompat
                    .animate(bindingView.toolbarLayout)
                    .setDuration(100)
                    .setInterpolator(new LinearInterpolator())
                    .translationY(0)
                    .setListener(new ViewPropertyAnimatorListener() {
                        @Override
                        public void onAnimationStart(View view) {

                        }

                        @Override
                        public void onAnimationEnd(View view) {

                        }

                        @Override
                        public void onAnimationCancel(View view) {

                        }
                    })
                    .withLayer()
                    .start();
        } else {
            ViewCompat
                    .animate(bindingView.searchLayout)
                    .setDuration(100)
                    .setInterpolator(new LinearInterpolator())
                    .translationY(0)
                    .setListener(new ViewPropertyAnimatorListener() {
                        @Override
                        public void onAnimationStart(View view) {

                        }

                        @Override
                        public void onAnimationEnd(View view) {

                        }

                        @Override
                        public void onAnimationCancel(View view) {

                        }
                    })
                    .withLayer()
                    .start();
        }
    }

    private void loadData() {
        // The request body holds the parsed filter object, the current page number and a fixed
        // page size of 20.
        JSONObject params = new JSONObject();
        params.put("field", JSON.parseObject(fieldCode));
        params.put("page", page);
        params.put("pageSize", 20);

        ApiConfig.getDefaultApiService()
                .searchWit(params)
                .compose(SchedulerTransformers.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(new BaseSubscriber<ZnxgResultBean>(this) {
                    @Override
                    public void onData(ZnxgResultBean bean) {
                        result = bean;

                        // The first page sets the header from bean.count and the filter
                        // description. With no rows it shows the empty layout and hides the list
                        // and bars; otherwise it shows them. In both cases it replaces the adapter
                        // data.
                        if (page == 1) {
                            bindingView.timeText.setText(Html.fromHtml(AppUtils.getStringFormatted(ZnxgResultActivity.this, R.string.s_gzgprz, bean.count)));
                            bindingView.rankText.setText(ScreenerTextFormatter.describeFilters(ZnxgResultActivity.this, fieldCode));

                            if (bean.list.size() == 0) {
                                bindingView.toolbarLayout.setVisibility(View.GONE);
                                bindingView.contentLayout.setVisibility(View.VISIBLE);
                                bindingView.itemList.setVisibility(View.GONE);
                                bindingView.bottomBar.setVisibility(View.GONE);
                            } else {
                                bindingView.toolbarLayout.setVisibility(View.VISIBLE);
                                bindingView.contentLayout.setVisibility(View.GONE);
                                bindingView.itemList.setVisibility(View.VISIBLE);
                                bindingView.bottomBar.setVisibility(View.VISIBLE);
                            }
                            adapter.setNewInstance(bean.list);
                        } else {
                            // A later page with no rows calls loadMoreEnd, which stops further
                            // load-more calls. A non-empty page is appended and the loading state
                            // is cleared.
                            if (bean.list.size() == 0) {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                adapter.addData(bean.list);
                                adapter.getLoadMoreModule().loadMoreComplete();
                            }
                        }
                        // Keeps select-all consistent: rows appended from a new page are checked
                        // too, and the counter shows the new size.
                        if (allSelected) {
                            List<ZnxgResultBean.ListBean> data = adapter.getData();
                            for (int i = 0; i < data.size(); i++) {
                                data.get(i).checkSelect = true;
                            }
                            adapter.notifyDataSetChanged();
                            bindingView.allSelectText.setText(AppUtils.getStringFormatted(ZnxgResultActivity.this, R.string.s_tjdzx, adapter.getData().size()));
                        }
                        page++;
                    }

                    @Override
                    public void onResult(@NonNull HttpResult<Object> result) {
                        // Closes any progress dialog when the result callback runs.
                        dismissProgressDialog();
                    }
                });
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The adapter here is the callback parameter, not the field. Toggles the tapped row, then
        // counts all checked rows to refresh the label.
        List<ZnxgResultBean.ListBean> data = adapter.getData();
        data.get(position).checkSelect = !data.get(position).checkSelect;
        if (!data.get(position).checkSelect) {
            allSelected = false;
            bindingView.coverImage.setImageResource(R.mipmap.ovel_nor);
        }
        adapter.notifyDataSetChanged();
        int select = 0;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).checkSelect) {
                select++;
            }
        }
        bindingView.allSelectText.setText(AppUtils.getStringFormatted(ZnxgResultActivity.this, R.string.s_tjdzx, select));
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        List<ZnxgResultBean.ListBean> data = adapter.getData();
        Bundle bundle = new Bundle();
        // A plain substring check on "SZSE,SSE". For a row whose market is SZSE or SSE, logged-out
        // users are sent to login. Every other case opens the stock details with the row's market,
        // symbol and security type.
        String market="SZSE,SSE";
        if (market.contains(data.get(position).market) && !isLogin()) {
            baseStartActivity(LoginActivity.class,false);
        } else {
            bundle.putString("market", data.get(position).market);
            bundle.putString("symbol", data.get(position).symbol);
            bundle.putInt("securityType", data.get(position).securityType);
            baseStartActivity(StockDetailsActivity.class, bundle, false);
        }
    }

    /**
     * Sends the symbols, market and security type gathered in the confirm_add case. On success, it
     * clears every check and the select-all flag and leaves edit mode.
     */
    public void addToWatchlist() {
        showProgressDialog();

        JSONObject params = new JSONObject();
        params.put("symbols", symbols);
        params.put("market", market);
        params.put("securityType", securityType);
        params.put("platform", "Android");

        ApiConfig.getDefaultApiService()
                .batchInsertOptional(params)
                .compose(SchedulerTransformers.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(new BaseSubscriber<Object>(this) {
                    @Override
                    public void onData(Object t) {
                        dismissProgressDialog();
                        AppUtils.showToastMessage(AppUtils.getStringRes(ZnxgResultActivity.this, R.string.s_tjzxcg));
                        editMode = false;
                        adapter.setEditMode(false);
                        bindingView.coverImage.setVisibility(View.GONE);
                        List<ZnxgResultBean.ListBean> data = adapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            data.get(i).checkSelect = false;
                        }
                        allSelected = false;
                        bindingView.coverImage.setImageResource(R.mipmap.ovel_nor);
                        adapter.notifyDataSetChanged();
                        // editMode is already false here, so after the search bar slides down,
                        // hideBottomBar brings the toolbar back.
                        animateView(bindingView.searchLayout, bindingView.searchLayout.getHeight());
                    }

                    @Override
                    public void onResult(@NonNull HttpResult<Object> result) {
                        dismissProgressDialog();
                    }
                });
    }

    public void createStrategy() {
        showProgressDialog();

        JSONObject params = new JSONObject();
        // The filters are sent as the raw JSON string, not as a parsed object as in loadData.
        params.put("name", nameEdit.getText().toString());
        params.put("field", fieldCode);

        ApiConfig.getDefaultApiService()
                .insertStrategy(params)
                .compose(SchedulerTransformers.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(new BaseSubscriber<InsertStrategyBean>(this) {
                    @Override
                    public void onData(InsertStrategyBean t) {
                        dismissProgressDialog();
                        savePopWindow.dismiss();
                        // Switching the label to delete and storing the id returned by the server
                        // means the next title tap opens the delete popup for this new strategy.
                        bindingView.titleBar.textFirst.setText(AppUtils.getStringRes(ZnxgResultActivity.this, R.string.s_delete));
                        strategyId = t.strategyId;
                    }

                    @Override
                    public void onResult(@NonNull HttpResult<Object> result) {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Same as createStrategy, but it sends the existing strategyId so the server updates that
     * strategy instead of making a new one.
     */
    public void updateStrategy() {
        showProgressDialog();

        JSONObject params = new JSONObject();
        params.put("id", strategyId);
        params.put("field", fieldCode);
        params.put("name", nameEdit.getText().toString());

        ApiConfig.getDefaultApiService()
                .saveStrategy(params)
                .compose(SchedulerTransformers.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(new BaseSubscriber<InsertStrategyBean>(this) {
                    @Override
                    public void onData(InsertStrategyBean t) {
                        dismissProgressDialog();
                        savePopWindow.dismiss();
                        bindingView.titleBar.textFirst.setText(AppUtils.getStringRes(ZnxgResultActivity.this, R.string.s_delete));
                        // Stores the id returned by the server, replacing the one that was sent.
                        strategyId = t.strategyId;
                    }

                    @Override
                    public void onResult(@NonNull HttpResult<Object> result) {
                        dismissProgressDialog();
                    }
                });
    }

    public void deleteStrategy() {
        showProgressDialog();

        JSONObject params = new JSONObject();
        // Only the id is sent. Success resets strategyId to zero and the label to save, so the
        // next save creates a new strategy.
        params.put("id", strategyId);

        ApiConfig.getDefaultApiService()
                .deleteStrategy(params)
                .compose(SchedulerTransformers.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(new BaseSubscriber<Object>(this) {
                    @Override
                    public void onData(Object result) {
                        dismissProgressDialog();
                        deletePopWindow.dismiss();
                        bindingView.titleBar.textFirst.setText(AppUtils.getStringRes(ZnxgResultActivity.this, R.string.s_bc));
                        strategyId = 0;
                    }

                    @Override
                    public void onResult(@NonNull HttpResult<Object> result) {
                        dismissProgressDialog();
                    }
                });
    }


    /**
     * Ends the activity without saving any pending selection.
     */
    private void onBackClick(View view){
        finish();
    }
}
