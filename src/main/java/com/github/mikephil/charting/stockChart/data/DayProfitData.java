package com.github.mikephil.charting.stockChart.data;

import android.util.SparseArray;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import bean.DayProfitBean;

/**
 * Daily profit of an account for the profit chart: the days, the range the profit rate and the
 * index gain span, and the dates to label.
 */
public class DayProfitData {

    private final List<DayProfitBean> datas = new ArrayList<>();
    private String assetType = "";
    private float max;
    private float min;
    private SparseArray<String> xLabels = new SparseArray<>();

    /**
     * Takes the days (oldest first). The range covers both lines with a tenth of room either side
     * and always holds 0.
     */
    public void setData(List<DayProfitBean> list, String assetType) {
        this.assetType = assetType;
        datas.clear();
        if (list != null) datas.addAll(list);
        float hi = 0, lo = 0;
        for (DayProfitBean bean : datas) {
            if (bean == null) continue;
            hi = Math.max(hi, Math.max(bean.getProfitRate(), bean.getIndexGain()));
            lo = Math.min(lo, Math.min(bean.getProfitRate(), bean.getIndexGain()));
        }
        float room = hi == lo ? 0.01f : (hi - lo) * 0.1f;
        max = hi + room;
        min = lo - room;
        xLabels = new SparseArray<>();
        if (!datas.isEmpty()) {
            SimpleDateFormat format = new SimpleDateFormat("MM-dd", Locale.getDefault());
            format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
            int last = datas.size() - 1;
            for (int i : new int[]{0, last / 2, last}) {
                DayProfitBean bean = datas.get(i);
                if (bean != null) xLabels.put(i, format.format(new Date(bean.getTime() * 1000L)));
            }
        }
    }

    public List<DayProfitBean> getDatas() {
        return datas;
    }

    public float getMax() {
        return max;
    }

    public float getMin() {
        return min;
    }

    public SparseArray<String> getXLabels() {
        return xLabels;
    }

    public String getAssetType() {
        return assetType;
    }
}
