/*
 * A stock-screening screen. It loads the factor catalogue from getScreener into five three-column
 * grids of tabs, and the user builds a strategy from them through a factor dialog, the industry
 * screen or the feature toggles. Every choice is kept in selections, and refreshSelections mirrors
 * that list into the tab marks, the bottom view and the count. When the screen edits a saved
 * strategy, applyField turns its "field" JSON back into selections once the catalogue has arrived,
 * and showResult turns them into JSON again with buildField. applyField, findFactor and
 * findFactorByKey search the adapters' data, so they find nothing before onData fills it.
 */
package valneTro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import activity.LoginActivity;
import app.LanguagePrefs;
import base.BaseActivity;
import bean.HttpResult;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galdalix.R;
import com.galdalix.databinding.ZnxgBinding;

import http.ApiConfig;
import http.BaseSubscriber;
import http.SchedulerTransformers;

import java.util.ArrayList;
import java.util.List;

import utils.AppUtils;
import valneTro.adapter.ZnxgFactorDialogAdapter;
import valneTro.adapter.ZnxgListAdapter;
import valneTro.adapter.ZnxgSelectBottomDialogAdapter;
import valneTro.bean.FactorBean;
import valneTro.bean.ZnxgBean;
import valneTro.bean.ZnxgSelectBottomDialogBean;
import valneTro.popWindow.ZnxgFactorDialog;
import valneTro.views.ZnXgBottomView;

/**
 * 智能选股：选择股票范围、基本面、技术面和特色条件，查看选股结果
 * Extras (all optional, sent by HistoricalStrategyActivity to edit a saved strategy): "field" the
 * saved conditions, "id" and "name" of the strategy.
 */
public class ZnxgActivity extends BaseActivity<ZnxgBinding> implements View.OnClickListener, OnItemClickListener,
        ZnXgBottomView.BottomViewCallback, ZnxgFactorDialog.FactorClickListener {

    /**
     * Factor ids with a fixed meaning, as ZnxgSelectBottomDialogAdapter reads them: 1 market,
     * 2 range, 3 industry (picked in ZnxgHyActivity), 18 and 19 the feature picks.
     */
    private static final int ID_MARKET = 1;
    private static final int ID_RANGE = 2;
    private static final int ID_INDUSTRY = 3;
    /**
     * Request code for ZnxgHyActivity; onActivityResult acts only on this code together with
     * result code 201.
     */
    private static final int REQUEST_INDUSTRY = 200;

    /**
     * One adapter per grid of factor tabs. refreshSelections and findFactor walk all five;
     * findFactorByKey leaves out the feature picks.
     */
    private ZnxgListAdapter rangeAdapter;
    private ZnxgListAdapter evaluateAdapter;
    private ZnxgListAdapter financeAdapter;
    private ZnxgListAdapter quotationAdapter;
    private ZnxgListAdapter nuggetsAdapter;
    private ZnXgBottomView bottomView;
    private ZnxgFactorDialog factorDialog;
    private ZnxgFactorDialogAdapter factorDialogAdapter;
    /**
     * The chosen conditions in the order they were chosen; the bottom view shows this list.
     */
    private final List<ZnxgSelectBottomDialogBean> selections = new ArrayList<>();
    /**
     * The factor whose dialog is open; null while no dialog is shown.
     */
    private FactorBean currentFactor;
    /**
     * True while the dialog's own min/max boxes are in use instead of its list. Change it only
     * through setCustomMode, so the icon and the edit boxes follow it.
     */
    private boolean customMode;
    /**
     * The saved conditions' JSON from the extras, applied once in onData; null or empty for a new
     * strategy.
     */
    private String fieldCode;
    /**
     * Passed on unchanged to the result screen together with strategyName; getInt gives 0 when the
     * extra is absent.
     */
    private int strategyId;
    private String strategyName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_znxg);
        // initViews runs first because onData writes into the adapters it creates.
        initViews();
        loadScreener();
    }

    private void initViews() {
        Bundle bundle = getIntentExtras();
        fieldCode = bundle.getString("field");
        strategyId = bundle.getInt("id");
        strategyName = bundle.getString("name");

        bindingView.includedLayout.frameLayout.setOnClickListener(this::closePage);
        bindingView.includedLayout.textSecond.setText(AppUtils.getStringRes(this, R.string.s_zbxg));
        bindingView.includedLayout.imageView.setImageResource(R.mipmap.xg_jilu);
        bindingView.includedLayout.imageView.setVisibility(View.VISIBLE);
        bindingView.includedLayout.imageView.setOnClickListener(this);

        // Catalogue groups by grid, as onData fills them: gridView market/range list, secondList
        // evaluate, listView finance, thirdList quotations, footerList feature picks.
        rangeAdapter = createFactorList(bindingView.gridView);
        evaluateAdapter = createFactorList(bindingView.secondList);
        financeAdapter = createFactorList(bindingView.listView);
        quotationAdapter = createFactorList(bindingView.thirdList);
        nuggetsAdapter = createFactorList(bindingView.footerList);

        bindingView.noteLayout.setOnClickListener(this);
        bindingView.actionLayout.setOnClickListener(this);
        bindingView.backView.setOnClickListener(this);
        bindingView.subtitleView.setOnClickListener(this);
        bindingView.titleView.setOnClickListener(this);
        bindingView.priceView.setOnClickListener(this);

        // The bottom view is handed the selections list. Every edit to that list is followed by
        // refreshSelections, which calls bottomView.refresh.
        bottomView = new ZnXgBottomView(this, this);
        bottomView.setNewInstance(selections);
        bindingView.footerContainer.addView(bottomView);
        // The list of chosen conditions starts hidden; the count, its label and the arrow toggle
        // it in onClick.
        bindingView.footerContainer.setVisibility(View.GONE);

        factorDialog = new ZnxgFactorDialog(this);
        factorDialogAdapter = new ZnxgFactorDialogAdapter(null);
        // Row taps only mark rows in the dialog. Nothing reaches selections until onConfirm.
        factorDialogAdapter.setOnItemClickListener(this::onChoiceClick);
        factorDialog.setAdapter(factorDialogAdapter);
        factorDialog.setOnClickCenter(this);
        factorDialog.findView(R.id.zdy_layout).setOnClickListener(this::onCustomClick);
        // With the adapters still empty, this only sets the count to 0.
        refreshSelections();
    }

    private ZnxgListAdapter createFactorList(androidx.recyclerview.widget.RecyclerView recyclerView) {
        ZnxgListAdapter adapter = new ZnxgListAdapter(null);
        // Three tabs per row; each adapter starts without data until onData.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    /**
     * 获取选股条件
     */
    private void loadScreener() {
        // The progress dialog is dismissed both in onData and in onResult.
        showProgressDialog();
        ApiConfig.getDefaultApiService().getScreener()
                .compose(SchedulerTransformers.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(new BaseSubscriber<ZnxgBean>(this) {
                    @Override
                    public void onData(ZnxgBean data) {
                        dismissProgressDialog();
                        // A group missing from the response leaves its grid empty.
                        rangeAdapter.setNewInstance(data.market != null ? data.market.list : null);
                        evaluateAdapter.setNewInstance(data.investment != null ? data.investment.evaluate : null);
                        financeAdapter.setNewInstance(data.investment != null ? data.investment.finance : null);
                        quotationAdapter.setNewInstance(data.valence != null ? data.valence.quotations : null);
                        nuggetsAdapter.setNewInstance(data.nuggets != null ? data.nuggets.list : null);
                        // A saved strategy comes back with its conditions already chosen.
                        if (!TextUtils.isEmpty(fieldCode)) {
                            // Runs after all five grids are filled, because it looks each saved
                            // key up in them; it also replaces whatever selections held.
                            applyField(fieldCode);
                        }
                        // Screening always runs in one market: the first one until another is
                        // picked (the industry list is asked for by market).
                        FactorBean market = findFactor(ID_MARKET);
                        if (findSelection(ID_MARKET) == null && market != null && market.config != null && !market.config.isEmpty()) {
                            // The default market goes in at index 0, so it is listed first and
                            // comes first in buildField's ordered JSON.
                            ZnxgSelectBottomDialogBean bean = newSelection(market);
                            bean.factor = market.config.get(0);
                            selections.add(0, bean);
                        }
                        refreshSelections();
                    }

                    @Override
                    public void onResult(@NonNull HttpResult<Object> result) {
                        dismissProgressDialog();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (v == bindingView.includedLayout.imageView) {
            // The saved-strategy history needs a login; without one the login screen opens
            // instead.
            if (isLogin()) {
                baseStartActivity(HistoricalStrategyActivity.class, false);
            } else {
                baseStartActivity(LoginActivity.class, false);
            }
        } else if (viewId == R.id.jbg_layout) {
            toggle(bindingView.noteContainer);
        } else if (viewId == R.id.jsm_layout) {
            toggle(bindingView.actionContainer);
        } else if (viewId == R.id.ckjg) {
            showResult();
        } else {
            // The count, its label and the arrow open or close the list of chosen conditions.
            if (bindingView.footerContainer.getVisibility() == View.GONE) {
                bottomView.show(this, bindingView.footerContainer);
            } else {
                bottomView.hide(this, bindingView.footerContainer);
            }
        }
    }

    private void toggle(View view) {
        view.setVisibility(view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * A factor tab: a feature pick is switched on or off at once, the industry opens the industry
     * list, any other factor opens its choices.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Every grid's data holds FactorBean items, so the cast holds for all five adapters.
        FactorBean factor = (FactorBean) adapter.getData().get(position);
        if (adapter == nuggetsAdapter) {
            // isSeleter was set by refreshSelections from selections, so it tells whether this
            // pick is chosen. It is read before the removals below change selections. Example:
            // with pick A chosen, tapping B leaves only B; tapping A again leaves no pick.
            boolean wasSelected = factor.isSeleter;
            // Only one feature pick applies at a time.
            for (FactorBean other : nuggetsAdapter.getData()) {
                removeSelection(other.id);
            }
            if (!wasSelected) {
                ZnxgSelectBottomDialogBean bean = newSelection(factor);
                bean.data = nuggetsValue(factor);
                selections.add(bean);
            }
            refreshSelections();
        } else if (factor.id == ID_INDUSTRY) {
            ZnxgSelectBottomDialogBean industry = findSelection(ID_INDUSTRY);
            ZnxgSelectBottomDialogBean market = findSelection(ID_MARKET);
            Bundle bundle = new Bundle();
            if (industry != null) {
                // Keys are joined as "k1,k2" so the industry list can show the current ones as
                // checked.
                bundle.putString("id", TextUtils.join(",", industry.keys));
            }
            if (market != null) {
                // A market selection always has a list choice here, because its dialog hides the
                // custom range.
                bundle.putString("market", market.factor.name);
            }
            baseStartActivityForResult(ZnxgHyActivity.class, bundle, REQUEST_INDUSTRY);
        } else {
            openFactorDialog(factor);
        }
    }

    private void openFactorDialog(FactorBean factor) {
        // onConfirm works on this factor; cancel and onConfirm set it back to null.
        currentFactor = factor;
        ZnxgSelectBottomDialogBean chosen = findSelection(factor.id);
        // A factor without config shows an empty list.
        List<FactorBean.ConfigBean> config = factor.config != null ? factor.config : new ArrayList<>();
        for (FactorBean.ConfigBean bean : config) {
            // Rows are compared by reference: a chosen ConfigBean is the object taken from this
            // factor's config list, so exactly that row is marked. A custom range marks no row.
            bean.isSeleter = chosen != null && !chosen.chekeCustom && chosen.factor == bean;
        }
        ((TextView) factorDialog.findView(R.id.title)).setText(nameOf(factor));
        factorDialogAdapter.setNewInstance(config);
        factorDialogAdapter.setUnit(factor.unit);
        // Market and range are picked from their list only; the other factors also take a range
        // of their own.
        int customVisibility = factor.id == ID_MARKET || factor.id == ID_RANGE ? View.GONE : View.VISIBLE;
        factorDialog.findView(R.id.zdy_layout).setVisibility(customVisibility);
        factorDialog.findView(R.id.zdy_tv_layout).setVisibility(customVisibility);
        EditText left = (EditText) factorDialog.findView(R.id.left);
        EditText right = (EditText) factorDialog.findView(R.id.right);
        // A custom bound saved as NaN (open) shows as an empty box; a list choice leaves both
        // boxes empty.
        left.setText(chosen != null && chosen.chekeCustom && !Double.isNaN(chosen.min) ? AppUtils.formatGroupedAuto(chosen.min) : "");
        right.setText(chosen != null && chosen.chekeCustom && !Double.isNaN(chosen.max) ? AppUtils.formatGroupedAuto(chosen.max) : "");
        setCustomMode(chosen != null && chosen.chekeCustom);
        factorDialog.showPopupWindow();
    }

    private void onChoiceClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        List<FactorBean.ConfigBean> data = factorDialogAdapter.getData();
        // A second tap on the chosen row clears it.
        boolean select = !data.get(position).isSeleter;
        for (FactorBean.ConfigBean bean : data) {
            bean.isSeleter = false;
        }
        data.get(position).isSeleter = select;
        // Choosing a row leaves custom mode, so onConfirm takes the list choice and not the boxes.
        setCustomMode(false);
        factorDialogAdapter.notifyDataSetChanged();
    }

    private void onCustomClick(View view) {
        setCustomMode(!customMode);
        // Entering custom mode clears the marked rows, so onConfirm never sees both kinds at once;
        // leaving it does not bring a row back.
        if (customMode) {
            for (FactorBean.ConfigBean bean : factorDialogAdapter.getData()) {
                bean.isSeleter = false;
            }
            factorDialogAdapter.notifyDataSetChanged();
        }
    }

    private void setCustomMode(boolean custom) {
        customMode = custom;
        ((ImageView) factorDialog.findView(R.id.icon)).setImageResource(custom ? R.mipmap.ovel_select : R.mipmap.ovel_nor);
        factorDialog.findView(R.id.zdy_edit_layout).setVisibility(custom ? View.VISIBLE : View.GONE);
    }

    /**
     * 确定：the dialog's choice, or its own range, replaces the factor's condition; nothing chosen
     * removes it.
     */
    @Override
    public void onConfirm() {
        FactorBean factor = currentFactor;
        // Null when onConfirm comes without openFactorDialog, or after cancel or a previous
        // confirm.
        if (factor == null) {
            return;
        }
        // A fresh bean replaces any earlier one, so old bounds or an old choice don't carry over.
        ZnxgSelectBottomDialogBean bean = newSelection(factor);
        if (customMode) {
            bean.chekeCustom = true;
            bean.min = inputValue((EditText) factorDialog.findView(R.id.left));
            bean.max = inputValue((EditText) factorDialog.findView(R.id.right));
            // One bound is enough: "1,000" with the right box empty gives min 1000 and an open
            // max. With both open a toast is shown, the dialog stays open and selections keep
            // their old entry.
            if (Double.isNaN(bean.min) && Double.isNaN(bean.max)) {
                AppUtils.showToastMessage(AppUtils.getStringRes(this, R.string.s_qxztj));
                return;
            }
        } else {
            // onChoiceClick keeps at most one row marked; if several were, the last one would win.
            for (FactorBean.ConfigBean config : factorDialogAdapter.getData()) {
                if (config.isSeleter) {
                    bean.factor = config;
                }
            }
        }
        int index = indexOfSelection(factor.id);
        if (bean.chekeCustom || bean.factor != null) {
            if (index >= 0) {
                selections.set(index, bean);
            } else {
                selections.add(bean);
            }
        } else if (index >= 0 && factor.id != ID_MARKET) {
            selections.remove(index);
        }
        currentFactor = null;
        factorDialog.dismiss();
        refreshSelections();
    }

    @Override
    public void cancel() {
        // Without this, a later onConfirm would act on a dialog that was cancelled.
        currentFactor = null;
    }

    /**
     * An empty box is an open bound (NaN).
     */
    private double inputValue(EditText editText) {
        // Commas are removed so a grouped number such as "1,250.5" parses as 1250.5; text that
        // still won't parse counts as an empty box.
        String text = editText.getText().toString().trim().replace(",", "");
        if (TextUtils.isEmpty(text)) {
            return Double.NaN;
        }
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ZnxgHyActivity answers 201 with the checked industries' names and keys.
        if (requestCode == REQUEST_INDUSTRY && resultCode == 201 && data != null) {
            FactorBean factor = findFactor(ID_INDUSTRY);
            ArrayList<String> keys = data.getStringArrayListExtra("id");
            // The old industry entry is removed first, so an empty or missing key list clears it;
            // a new one goes to the end of the list.
            removeSelection(ID_INDUSTRY);
            if (factor != null && keys != null && !keys.isEmpty()) {
                selections.add(industrySelection(factor, keys, data.getStringArrayListExtra("name"),
                        data.getStringArrayListExtra("nameEn"), data.getStringArrayListExtra("nameTc")));
            }
            refreshSelections();
        }
    }

    private ZnxgSelectBottomDialogBean industrySelection(FactorBean factor, ArrayList<String> keys, ArrayList<String> names,
                                                         ArrayList<String> namesEn, ArrayList<String> namesTc) {
        // keys and the three name lists run in step, one entry per checked industry.
        ZnxgSelectBottomDialogBean bean = newSelection(factor);
        bean.keys = keys;
        bean.titles = names;
        // data holds the names joined by commas; buildField writes them as industryPlateName. Its
        // industry branch is tested before the branch that treats any data as a feature pick.
        bean.data = TextUtils.join(",", names);
        bean.title_en = TextUtils.join(",", namesEn);
        bean.title_tc = TextUtils.join(",", namesTc);
        String tag = LanguagePrefs.getLanguageTag();
        // The shown title uses the English names for "en", the traditional names for "tc", and
        // names for any other tag.
        bean.title = TextUtils.join("、", "en".equals(tag) ? namesEn : "tc".equals(tag) ? namesTc : names);
        return bean;
    }

    // ZnXgBottomView: the close mark on one condition
    @Override
    public void onItemSelected(@NonNull ZnxgSelectBottomDialogAdapter adapter, int position) {
        // position indexes selections in the order the bottom view shows them.
        selections.remove(position);
        refreshSelections();
    }

    // ZnXgBottomView: clear the conditions; market and range, which have no close mark, stay
    @Override
    public void clear() {
        // The loop runs from the end so that each removal only shifts entries already checked;
        // going forward would skip the entry after each one removed.
        for (int i = selections.size() - 1; i >= 0; i--) {
            if (selections.get(i).id != ID_MARKET && selections.get(i).id != ID_RANGE) {
                selections.remove(i);
            }
        }
        refreshSelections();
        bottomView.hide(this, bindingView.footerContainer);
    }

    /**
     * Marks the chosen factors' tabs and shows the conditions and their count.
     */
    private void refreshSelections() {
        // The tab marks are rebuilt from selections each time, so selections alone decides what is
        // chosen.
        for (ZnxgListAdapter adapter : new ZnxgListAdapter[]{rangeAdapter, evaluateAdapter, financeAdapter, quotationAdapter, nuggetsAdapter}) {
            for (FactorBean factor : adapter.getData()) {
                factor.isSeleter = indexOfSelection(factor.id) >= 0;
            }
            adapter.notifyDataSetChanged();
        }
        bottomView.refresh();
        bindingView.titleView.setText(String.valueOf(selections.size()));
    }

    /**
     * 查看结果：the conditions go to the result screen as one JSON object.
     */
    private void showResult() {
        // With nothing chosen a toast is shown and no screen opens.
        if (selections.isEmpty()) {
            AppUtils.showToastMessage(AppUtils.getStringRes(this, R.string.s_qxztj));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("field", buildField().toJSONString());
        bundle.putInt("id", strategyId);
        bundle.putString("name", strategyName);
        baseStartActivity(ZnxgResultActivity.class, bundle, false);
    }

    /**
     * Market and range as their picked name, the industries as names per language plus their keys,
     * a feature pick under "nuggets", every other factor as {unit, config|customize: {min, max}}
     * under its English name; the app's language goes last.
     */
    private JSONObject buildField() {
        // An ordered fastjson object, so the keys keep the order of selections.
        JSONObject field = new JSONObject(true);
        for (ZnxgSelectBottomDialogBean bean : selections) {
            if (bean.id == ID_MARKET || bean.id == ID_RANGE) {
                // Written under the factor's English name with the chosen row's name as the value;
                // applyField matches that name back to a row.
                field.put(bean.key, bean.factor.name);
            } else if (bean.id == ID_INDUSTRY) {
                field.put("industryPlateName", bean.data);
                field.put("industryPlateNameEn", bean.title_en);
                field.put("industryPlateNameTc", bean.title_tc);
                field.put("industry", TextUtils.join(",", bean.keys));
            } else if (!TextUtils.isEmpty(bean.data)) {
                field.put("nuggets", bean.data);
            } else {
                // A custom range uses its own bounds, a list choice uses its row's bounds. An open
                // bound (NaN) is left out: min 10 with an open max gives {"min":10.0}. The
                // "customize" or "config" key tells applyField which kind to rebuild.
                double min = bean.chekeCustom ? bean.min : bean.factor.min;
                double max = bean.chekeCustom ? bean.max : bean.factor.max;
                JSONObject range = new JSONObject(true);
                if (!Double.isNaN(min)) {
                    range.put("min", min);
                }
                if (!Double.isNaN(max)) {
                    range.put("max", max);
                }
                JSONObject value = new JSONObject(true);
                value.put("unit", bean.unit);
                value.put(bean.chekeCustom ? "customize" : "config", range);
                field.put(bean.key, value);
            }
        }
        field.put("language", LanguagePrefs.getLanguageTag());
        return field;
    }

    /**
     * The reverse of buildField, for a saved strategy opened for editing.
     */
    private void applyField(String field) {
        // OrderedField keeps the saved key order, so selections come back in that order, with the
        // industry placed first.
        JSONObject json = JSON.parseObject(field, Feature.OrderedField);
        selections.clear();
        // findFactorByKey never returns the industry factor, so the industry is built only here
        // and not a second time in the loop below.
        if (json.containsKey("industry")) {
            FactorBean factor = findFactor(ID_INDUSTRY);
            if (factor != null) {
                selections.add(industrySelection(factor, new ArrayList<>(AppUtils.splitCommaToList(json.getString("industry"))),
                        splitNames(json.getString("industryPlateName")), splitNames(json.getString("industryPlateNameEn")),
                        splitNames(json.getString("industryPlateNameTc"))));
            }
        }
        for (String key : json.keySet()) {
            Object value = json.get(key);
            if ("nuggets".equals(key)) {
                for (FactorBean factor : nuggetsAdapter.getData()) {
                    // The saved string is matched against each pick's value, as nuggetsValue
                    // builds it.
                    if (String.valueOf(value).equals(nuggetsValue(factor))) {
                        ZnxgSelectBottomDialogBean bean = newSelection(factor);
                        bean.data = nuggetsValue(factor);
                        selections.add(bean);
                    }
                }
                continue;
            }
            FactorBean factor = findFactorByKey(key);
            // Keys that name no factor, such as the industry name keys, are skipped.
            if (factor == null) {
                continue;
            }
            ZnxgSelectBottomDialogBean bean = newSelection(factor);
            if (value instanceof JSONObject) {
                JSONObject object = (JSONObject) value;
                // A "customize" range wins over "config"; a range that is absent leaves both
                // bounds open.
                JSONObject range = object.containsKey("customize") ? object.getJSONObject("customize") : object.getJSONObject("config");
                double min = range != null && range.getDouble("min") != null ? range.getDouble("min") : Double.NaN;
                double max = range != null && range.getDouble("max") != null ? range.getDouble("max") : Double.NaN;
                if (!object.containsKey("customize") && factor.config != null) {
                    for (FactorBean.ConfigBean config : factor.config) {
                        // A "config" range is matched back to the row with the same bounds.
                        // Example: a saved 0–10 finds the catalogue's 0–10 row; if no row has
                        // those bounds any more, the entry becomes a custom 0–10.
                        if (sameBound(config.min, min) && sameBound(config.max, max)) {
                            bean.factor = config;
                        }
                    }
                }
                if (bean.factor == null) {
                    bean.chekeCustom = true;
                    bean.min = min;
                    bean.max = max;
                }
            } else if (factor.config != null) {
                for (FactorBean.ConfigBean config : factor.config) {
                    if (config.name.equals(String.valueOf(value))) {
                        bean.factor = config;
                    }
                }
            }
            // A name that matches no row leaves an empty bean, which is dropped.
            if (bean.chekeCustom || bean.factor != null) {
                selections.add(bean);
            }
        }
    }

    private ArrayList<String> splitNames(String names) {
        // null or empty gives an empty list, so industrySelection always gets lists to join.
        return TextUtils.isEmpty(names) ? new ArrayList<>() : new ArrayList<>(AppUtils.splitCommaToList(names));
    }

    private boolean sameBound(double a, double b) {
        // NaN never equals NaN in Java, so two open bounds are matched explicitly: sameBound(NaN,
        // NaN) is true.
        return Double.isNaN(a) ? Double.isNaN(b) : a == b;
    }

    private ZnxgSelectBottomDialogBean newSelection(FactorBean factor) {
        ZnxgSelectBottomDialogBean bean = new ZnxgSelectBottomDialogBean();
        bean.id = factor.id;
        bean.title = nameOf(factor);
        bean.title_en = factor.name_en;
        bean.title_tc = factor.name_tc;
        // key is the English name, and buildField writes under it while findFactorByKey looks
        // factors up by it, so saved JSON and catalogue meet on that name.
        bean.key = factor.name_en;
        bean.unit = factor.unit;
        // NaN marks an open bound until a custom range sets one.
        bean.min = Double.NaN;
        bean.max = Double.NaN;
        return bean;
    }

    /**
     * A feature pick's value is the name of its one choice.
     */
    private String nuggetsValue(FactorBean factor) {
        // Without config, the English name serves as the value.
        return factor.config != null && !factor.config.isEmpty() ? factor.config.get(0).name : factor.name_en;
    }

    private String nameOf(FactorBean factor) {
        // Language tags as used here: "en" English, "tc" traditional, any other the zh name.
        if (LanguagePrefs.getLanguageTag().equals("en")) {
            return factor.name_en;
        } else if (LanguagePrefs.getLanguageTag().equals("tc")) {
            return factor.name_tc;
        }
        return factor.name_zh;
    }

    private FactorBean findFactor(int id) {
        for (ZnxgListAdapter adapter : new ZnxgListAdapter[]{rangeAdapter, evaluateAdapter, financeAdapter, quotationAdapter, nuggetsAdapter}) {
            for (FactorBean factor : adapter.getData()) {
                // Returns the first factor with this id in grid order, or null before onData.
                if (factor.id == id) {
                    return factor;
                }
            }
        }
        return null;
    }

    private FactorBean findFactorByKey(String key) {
        for (ZnxgListAdapter adapter : new ZnxgListAdapter[]{rangeAdapter, evaluateAdapter, financeAdapter, quotationAdapter}) {
            for (FactorBean factor : adapter.getData()) {
                // Searches four grids only: feature picks are matched by value in applyField, and
                // the industry is built from its own keys there.
                if (key.equals(factor.name_en) && factor.id != ID_INDUSTRY) {
                    return factor;
                }
            }
        }
        return null;
    }

    private ZnxgSelectBottomDialogBean findSelection(int id) {
        int index = indexOfSelection(id);
        return index >= 0 ? selections.get(index) : null;
    }

    /**
     * Returns the first match. onConfirm, the industry result and the feature picks replace or
     * remove an entry with the same id before adding one.
     */
    private int indexOfSelection(int id) {
        for (int i = 0; i < selections.size(); i++) {
            if (selections.get(i).id == id) {
                return i;
            }
        }
        return -1;
    }

    private void removeSelection(int id) {
        int index = indexOfSelection(id);
        if (index >= 0) {
            selections.remove(index);
        }
    }

    private void closePage(View view) {
        // Bound to the title bar's back area in initViews.
        this.finish();
    }
}
