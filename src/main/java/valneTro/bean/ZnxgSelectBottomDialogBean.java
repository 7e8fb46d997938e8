/*
 * Holds one picked filter row for ZnxgSelectBottomDialogAdapter, which reads id, title, unit,
 * factor, chekeCustom, min and max.
 */
package valneTro.bean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ZnxgSelectBottomDialogBean {
    public int id;
    public String title;
    public String title_en;
    public String title_tc;
    public int currencyPosition;
    public FactorBean.ConfigBean factor;
    public int unit;
    public int adapterType;
    public BaseQuickAdapter adapterStr;
    public ArrayList<String> titles;
    public ArrayList<String> keys;
    public String key;
    /**
     * Unlike ConfigBean's bounds, these default to 0.0 rather than NaN, so a custom bound counts
     * as set unless NaN is assigned.
     */
    public double min;
    public double max;
    public int factorPosition;
    public boolean chekeCustom;

    public List<FactorBean> currencyBean;
    public String direction;
    public String data;
}
