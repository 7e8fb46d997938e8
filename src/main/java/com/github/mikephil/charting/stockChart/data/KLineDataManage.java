/*
 * Turns one symbol's K-line list into chart series: parseKlineData wraps each bar in a
 * KLineDataItem, adds a candle at x = bar index and a volume bar, and fills MA5, MA10 and MA20.
 * The MACD, KDJ, BOLL and RSI lists stay empty until initMACD, initKDJ, initBOLL or initRSI runs,
 * and each parse clears them, so those calls must follow every parse. getXLabels maps bar indexes
 * back to dates using the stored code and period.
 */
package com.github.mikephil.charting.stockChart.data;

import android.content.Context;
import android.util.SparseArray;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.KLineBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * K-line data of one symbol: the bars from the server turned into candles and volume bars, with
 * the moving averages (MA5/10/20) worked out at once and MACD, KDJ, BOLL and RSI on demand.
 * Indicator values are NaN until a bar has enough history.
 */
public class KLineDataManage {

    private final Context context;
    private final List<KLineDataItem> kLineDatas = new ArrayList<>();
    private final List<CandleEntry> candleEntries = new ArrayList<>();
    /** one bar a K-line bar; its data is the close, so a bar is coloured by the close's move */
    private final List<BarEntry> volumeEntries = new ArrayList<>();
    private final List<Entry> ma5 = new ArrayList<>();
    private final List<Entry> ma10 = new ArrayList<>();
    private final List<Entry> ma20 = new ArrayList<>();
    private final List<BarEntry> macd = new ArrayList<>();
    private final List<Entry> dif = new ArrayList<>();
    private final List<Entry> dea = new ArrayList<>();
    private final List<Entry> k = new ArrayList<>();
    private final List<Entry> d = new ArrayList<>();
    private final List<Entry> j = new ArrayList<>();
    private final List<Entry> bollUp = new ArrayList<>();
    private final List<Entry> bollMb = new ArrayList<>();
    private final List<Entry> bollDn = new ArrayList<>();
    private final List<Entry> rsi6 = new ArrayList<>();
    private final List<Entry> rsi12 = new ArrayList<>();
    private final List<Entry> rsi24 = new ArrayList<>();
    private String code = "";
    private String period = "";
    private int precision = 2;

    public KLineDataManage(Context context) {
        this.context = context;
    }

    /**
     * Takes a new K-line list: everything worked out before is dropped.
     */
    public void parseKlineData(KLineBean bean, String code, String period, int precision) {
        this.code = code;
        this.period = period;
        this.precision = precision;
        kLineDatas.clear();
        candleEntries.clear();
        volumeEntries.clear();
        // Indicator lists are cleared too, so old values never sit beside new bars; they stay
        // empty until the matching init method runs again.
        for (List<?> list : new List<?>[]{ma5, ma10, ma20, macd, dif, dea, k, d, j, bollUp, bollMb, bollDn,
                rsi6, rsi12, rsi24}) {
            list.clear();
        }
        // A null list leaves every series empty, and the MA and indicator fills then add nothing.
        if (bean.list != null) {
            for (KLineBean.ListBean item : bean.list) {
                kLineDatas.add(new KLineDataItem(item));
            }
        }
        for (int i = 0; i < kLineDatas.size(); i++) {
            KLineDataItem item = kLineDatas.get(i);
            candleEntries.add(new CandleEntry(i, (float) item.highPrice(), (float) item.lowPrice(),
                    (float) item.openPrice(), (float) item.closePrice()));
            BarEntry volume = new BarEntry(i, i, (float) item.volume());
            // The close must be stored as a Float: RiseFallBarChartRenderer casts each bar's data
            // to Float and compares it with the previous bar's to pick the colour.
            volume.setData((float) item.closePrice());
            volumeEntries.add(volume);
        }
        fillMa(ma5, 5);
        fillMa(ma10, 10);
        fillMa(ma20, 20);
    }

    private double close(int i) {
        return kLineDatas.get(i).closePrice();
    }

    /** the mean of the n closes ending at bar i */
    private double ma(int i, int n) {
        double sum = 0;
        // Precondition i >= n - 1, or x starts below zero and get throws; fillMa and initBOLL
        // check this first. For n = 5 at i = 4 it averages closes 0 to 4.
        for (int x = i - n + 1; x <= i; x++) {
            sum += close(x);
        }
        return sum / n;
    }

    private void fillMa(List<Entry> target, int n) {
        target.clear();
        for (int i = 0; i < kLineDatas.size(); i++) {
            // The first n - 1 bars get NaN, so 25 bars give MA20 19 NaN values then 6 averages.
            target.add(new Entry(i, i, i >= n - 1 ? (float) ma(i, n) : Float.NaN));
        }
    }

    /** MACD(12, 26, 9): DIF = EMA12 - EMA26, DEA = EMA9 of DIF, bar = 2 * (DIF - DEA) */
    public void initMACD() {
        macd.clear();
        dif.clear();
        dea.clear();
        double ema12 = 0, ema26 = 0, deaValue = 0;
        for (int i = 0; i < kLineDatas.size(); i++) {
            double c = close(i);
            // Both averages start at the first close, so DIF starts at 0 and no MACD value is NaN.
            if (i == 0) {
                ema12 = c;
                ema26 = c;
            } else {
                // Weights are 2/(N+1): 2/13 for N = 12, 2/27 for N = 26. Closes 10 then 11 give
                // EMA12 = 132/13 ≈ 10.1538 and EMA26 = 272/27 ≈ 10.0741, so DIF ≈ 0.0798.
                ema12 = ema12 * 11 / 13 + c * 2 / 13;
                ema26 = ema26 * 25 / 27 + c * 2 / 27;
            }
            double difValue = ema12 - ema26;
            // DEA uses weight 2/10 (N = 9); continuing the example, DEA ≈ 0.8 * 0 + 0.2 * 0.0798 ≈
            // 0.0160 and the bar ≈ 2 * (0.0798 - 0.0160) ≈ 0.1276.
            deaValue = i == 0 ? difValue : deaValue * 8 / 10 + difValue * 2 / 10;
            dif.add(new Entry(i, i, (float) difValue));
            dea.add(new Entry(i, i, (float) deaValue));
            macd.add(new BarEntry(i, i, (float) (2 * (difValue - deaValue))));
        }
    }

    /** KDJ(9, 3, 3): RSV over 9 bars, K and D smoothed by thirds from 50, J = 3K - 2D */
    public void initKDJ() {
        k.clear();
        d.clear();
        j.clear();
        double kValue = 50, dValue = 50;
        for (int i = 0; i < kLineDatas.size(); i++) {
            double high = -Double.MAX_VALUE, low = Double.MAX_VALUE;
            // The window is the last 9 bars, shorter at the start; the first bar uses only itself.
            for (int x = Math.max(0, i - 8); x <= i; x++) {
                high = Math.max(high, kLineDatas.get(x).highPrice());
                low = Math.min(low, kLineDatas.get(x).lowPrice());
            }
            // A flat window would divide by zero, so it counts as 50. With high 12, low 10 and
            // close 12, RSV is 100, K = 50 * 2/3 + 100/3 ≈ 66.67, D ≈ 55.56 and J ≈ 88.89.
            double rsv = high == low ? 50 : (close(i) - low) / (high - low) * 100;
            kValue = kValue * 2 / 3 + rsv / 3;
            dValue = dValue * 2 / 3 + kValue / 3;
            k.add(new Entry(i, i, (float) kValue));
            d.add(new Entry(i, i, (float) dValue));
            j.add(new Entry(i, i, (float) (3 * kValue - 2 * dValue)));
        }
    }

    /** BOLL(20, 2): the middle is MA20, the bands two standard deviations off it */
    public void initBOLL() {
        bollUp.clear();
        bollMb.clear();
        bollDn.clear();
        for (int i = 0; i < kLineDatas.size(); i++) {
            // The first 19 bars lack 20 closes and get NaN in all three bands, which keeps ma(i,
            // 20) from reading before index 0.
            if (i < 19) {
                bollUp.add(new Entry(i, i, Float.NaN));
                bollMb.add(new Entry(i, i, Float.NaN));
                bollDn.add(new Entry(i, i, Float.NaN));
                continue;
            }
            double mb = ma(i, 20);
            double sum = 0;
            for (int x = i - 19; x <= i; x++) {
                sum += (close(x) - mb) * (close(x) - mb);
            }
            // Divides by 20, the population deviation of the window.
            double sd = Math.sqrt(sum / 20);
            bollUp.add(new Entry(i, i, (float) (mb + 2 * sd)));
            bollMb.add(new Entry(i, i, (float) mb));
            bollDn.add(new Entry(i, i, (float) (mb - 2 * sd)));
        }
    }

    /** RSI(6, 12, 24), with smoothed average gains and losses */
    public void initRSI() {
        fillRsi(rsi6, 6);
        fillRsi(rsi12, 12);
        fillRsi(rsi24, 24);
    }

    private void fillRsi(List<Entry> target, int n) {
        target.clear();
        double up = 0, down = 0;
        for (int i = 0; i < kLineDatas.size(); i++) {
            // The first bar counts as no change, so both averages stay 0 there.
            double change = i == 0 ? 0 : close(i) - close(i - 1);
            // Each step keeps (n - 1)/n of the old average and adds 1/n of the new gain or loss.
            up = (up * (n - 1) + Math.max(change, 0)) / n;
            down = (down * (n - 1) + Math.max(-change, 0)) / n;
            // Bars 0 to n - 1 are NaN, one more than the MA leaves; a stretch with no moves gives
            // 50. Averages of 0.3 up and 0.1 down give 75.
            float value = i < n ? Float.NaN : up + down == 0 ? 50f : (float) (up / (up + down) * 100);
            target.add(new Entry(i, i, value));
        }
    }

    /** a date label every so many bars, as the period asks (time for minute bars) */
    public SparseArray<String> getXLabels(int count) {
        SparseArray<String> labels = new SparseArray<>();
        // A period ending in min adds the time of day; other periods show the full date.
        String pattern = period.endsWith("min") ? "MM-dd HH:mm" : "yyyy-MM-dd";
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        // Symbols ending in .US use New York time, all others GMT+8.
        format.setTimeZone(TimeZone.getTimeZone(code.endsWith(".US") ? "America/New_York" : "GMT+8"));
        // A count of 0 or less is taken as 1, labelling every bar; with count 20 and 65 bars the
        // labels fall on 0, 20, 40 and 60.
        int step = Math.max(1, count);
        for (int i = 0; i < kLineDatas.size(); i += step) {
            labels.put(i, format.format(new Date(kLineDatas.get(i).time() * 1000L)));
        }
        return labels;
    }

    /**
     * The getters hand out the lists this class fills, not copies, so the next parse or init call
     * changes what a caller holds.
     */
    public List<KLineDataItem> getKLineDatas() {
        return kLineDatas;
    }

    public List<CandleEntry> getCandleEntries() {
        return candleEntries;
    }

    public List<BarEntry> getVolumeEntries() {
        return volumeEntries;
    }

    public List<Entry> getMa5() {
        return ma5;
    }

    public List<Entry> getMa10() {
        return ma10;
    }

    public List<Entry> getMa20() {
        return ma20;
    }

    public List<BarEntry> getMacd() {
        return macd;
    }

    public List<Entry> getDif() {
        return dif;
    }

    public List<Entry> getDea() {
        return dea;
    }

    public List<Entry> getK() {
        return k;
    }

    public List<Entry> getD() {
        return d;
    }

    public List<Entry> getJ() {
        return j;
    }

    public List<Entry> getBollUp() {
        return bollUp;
    }

    public List<Entry> getBollMb() {
        return bollMb;
    }

    public List<Entry> getBollDn() {
        return bollDn;
    }

    public List<Entry> getRsi6() {
        return rsi6;
    }

    public List<Entry> getRsi12() {
        return rsi12;
    }

    public List<Entry> getRsi24() {
        return rsi24;
    }

    public String getCode() {
        return code;
    }

    public String getPeriod() {
        return period;
    }

    public int getPrecision() {
        return precision;
    }

    public Context getContext() {
        return context;
    }
}
