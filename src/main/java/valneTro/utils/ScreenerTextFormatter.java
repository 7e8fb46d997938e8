/*
 * Turns a stock-screener filter set, stored as a JSON object string, into one line of display text
 * built from Android string resources. describeFilters walks the keys in their stored order and
 * starts each entry with the label from fieldLabel. Object values carry min and max bounds plus a
 * unit code; they are written as a range or a single bound, with unitSuffix supplying the unit
 * text. Bounds are rescaled when the language saved in the JSON differs from the current app
 * language. Industry lists and a few coded string values (market, range, nuggets) are mapped to
 * text, and each finished entry ends with a full-width semicolon and three spaces.
 */
package valneTro.utils;

import android.content.Context;

import app.LanguagePrefs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.galdalix.R;

import java.util.List;

import utils.AppUtils;

/**
 * Has no fields and only static methods, so the class holds no state and needs no call order.
 */
public class ScreenerTextFormatter {

    /**
     * Builds the result by appending to strfilters key by key, so the output order follows the
     * JSON key order. filters_value must parse to a JSON object, because Jsonfilter is used right
     * away. A key whose value matches no branch still adds its label, and nothing more. For
     * example, a "Market" value outside the four listed codes gives only the market label.
     */
    public static String describeFilters(Context ak, String filters_value) {
        String strfilters = "";
        // OrderedField keeps the keys in the order they appear in the text, so the entries come
        // out in that order rather than in hash order.
        JSONObject Jsonfilter = JSON.parseObject(filters_value, Feature.OrderedField);
        // The language the values were saved under. It is read once and compared with the current
        // app language for every object-valued filter. The "language" key itself has no label and
        // matches no branch below, so it adds nothing to the output.
        String language = Jsonfilter.getString("language");
        for (String key : Jsonfilter.keySet()) {
            // The value's string form serves two purposes: the brace test detects object values,
            // and the string branches match against it or split it.
            String value = Jsonfilter.get(key).toString();
            // NaN marks a bound as absent. Both bounds are reset for every key, so a bound from an
            // earlier filter cannot carry over to the next one.
            double min = Double.NaN;
            double max = Double.NaN;

            // The label is added before the value is examined. Keys that fieldLabel does not know
            // add an empty string here.
            strfilters += fieldLabel(ak, key);


            // Only a value whose text is wrapped in braces is treated as a nested object with
            // bounds and a unit. All other values fall through to the industry and switch handling
            // below.
            if (value.startsWith("{") && value.endsWith("}")) {
                JSONObject data = Jsonfilter.getJSONObject(key);

                // When "customize" is present it wins, and "config" is not read at all for this
                // key.
                Boolean hascustomize;
                if (data.getJSONObject("customize") != null) {
                    hascustomize = true;
                } else {
                    hascustomize = false;
                }
                // getIntValue gives 0 for a missing unit. Unit 0 matches no scaling branch and
                // gets an empty suffix, so the bounds print as stored.
                int unit = data.getIntValue("unit");

                if (hascustomize) {
                    {
                        // Bounds are read as boxed Doubles and null-checked before unboxing. A
                        // missing min or max therefore stays NaN instead of failing.
                        JSONObject data1 = data.getJSONObject("customize");
                        if (data1.getDouble("min") != null) {
                            min = data1.getDouble("min");
                        }
                        if (data1.getDouble("max") != null) {
                            max = data1.getDouble("max");
                        }

                        // Both bounds present: the entry reads "min unit~max unit". For example,
                        // min 1, max 5 and unit 2 give "1%~5%".
                        boolean minmaxtag = !Double.isNaN(min) && !Double.isNaN(max);

                        // Only min present: the entry is the s_dy resource followed by min and its
                        // unit.
                        boolean minmaxtag_customizemode = !Double.isNaN(min) && Double.isNaN(max);

                        // Only max present: the entry is the s_xy resource followed by max and its
                        // unit. If neither bound is present, none of the three flags is set and
                        // only the label is written.
                        boolean minmaxtag_configmode = Double.isNaN(min) && !Double.isNaN(max);

                        // If the saved language matches the app language, the bounds print
                        // unscaled whatever the unit is.
                        if (LanguagePrefs.getLanguageTag().equals(language)) {
                            if (minmaxtag) {
                                strfilters += AppUtils.formatGroupedAuto(min) + unitSuffix(ak, unit) + "~" + AppUtils.formatGroupedAuto(max) + unitSuffix(ak, unit) + "；" + "   ";
                            } else if (minmaxtag_customizemode) {
                                strfilters += AppUtils.getStringRes(ak, R.string.s_dy) + AppUtils.formatGroupedAuto(min) + unitSuffix(ak, unit) + "；" + "   ";
                            } else if (minmaxtag_configmode) {
                                strfilters += AppUtils.getStringRes(ak, R.string.s_xy) + AppUtils.formatGroupedAuto(max) + unitSuffix(ak, unit) + "；" + "   ";
                            }
                        } else {
                            // App in "en" with values saved under "zh-CN": unit 3 values are
                            // multiplied by 100 and unit 4 values by 10. For example, a unit 3
                            // range of 5 to 20 becomes 500~2000, each followed by the s_znxgy
                            // suffix. Other units are not scaled.
                            if (LanguagePrefs.getLanguageTag().equals("en") && language.equals("zh-CN")) {
                                if (unit == 3) {
                                    if (minmaxtag) {
                                        strfilters += AppUtils.formatGroupedAuto(min * 100) + unitSuffix(ak, unit) + "~" + AppUtils.formatGroupedAuto(max * 100) + unitSuffix(ak, unit) + "；" + "   ";
                                    } else if (minmaxtag_customizemode) {
                                        strfilters += AppUtils.getStringRes(ak, R.string.s_dy) + AppUtils.formatGroupedAuto(min * 100) + unitSuffix(ak, unit) + "；" + "   ";
                                    } else if (minmaxtag_configmode) {
                                        strfilters += AppUtils.getStringRes(ak, R.string.s_xy) + AppUtils.formatGroupedAuto(max * 100) + unitSuffix(ak, unit) + "；" + "   ";
                                    }
                                } else if (unit == 4) {
                                    if (minmaxtag) {
                                        strfilters += AppUtils.formatGroupedAuto(min * 10) + unitSuffix(ak, unit) + "~" + AppUtils.formatGroupedAuto(max * 10) + unitSuffix(ak, unit) + "；" + "   ";
                                    } else if (minmaxtag_customizemode) {
                                        strfilters += AppUtils.getStringRes(ak, R.string.s_dy) + AppUtils.formatGroupedAuto(min * 10) + unitSuffix(ak, unit) + "；" + "   ";
                                    } else if (minmaxtag_configmode) {
                                        strfilters += AppUtils.getStringRes(ak, R.string.s_xy) + AppUtils.formatGroupedAuto(max * 10) + unitSuffix(ak, unit) + "；" + "   ";
                                    }
                                } else {
                                    if (minmaxtag) {
                                        strfilters += AppUtils.formatGroupedAuto(min) + unitSuffix(ak, unit) + "~" + AppUtils.formatGroupedAuto(max) + unitSuffix(ak, unit) + "；" + "   ";
                                    } else if (minmaxtag_customizemode) {
                                        strfilters += AppUtils.getStringRes(ak, R.string.s_dy) + AppUtils.formatGroupedAuto(min) + unitSuffix(ak, unit) + "；" + "   ";
                                    } else if (minmaxtag_configmode) {
                                        strfilters += AppUtils.getStringRes(ak, R.string.s_xy) + AppUtils.formatGroupedAuto(max) + unitSuffix(ak, unit) + "；" + "   ";
                                    }
                                }

                            } else {
                                // Every other language mismatch divides instead: unit 3 by 100 and
                                // unit 4 by 10. For example, a saved unit 4 min of 30 shows as 3
                                // after the s_dy prefix. This is the reverse of the multiplication
                                // above, so a round trip between those two languages gives back
                                // the same numbers.
                                if (unit == 3) {
                                    if (minmaxtag) {
                                        strfilters += AppUtils.formatGroupedAuto(min / 100) + unitSuffix(ak, unit) + "~" + AppUtils.formatGroupedAuto(max / 100) + unitSuffix(ak, unit) + "；" + "   ";
                                    } else if (minmaxtag_customizemode) {
                                        strfilters += AppUtils.getStringRes(ak, R.string.s_dy) + AppUtils.formatGroupedAuto(min / 100) + unitSuffix(ak, unit) + "；" + "   ";
                                    } else if (minmaxtag_configmode) {
                                        strfilters += AppUtils.getStringRes(ak, R.string.s_xy) + AppUtils.formatGroupedAuto(max / 100) + unitSuffix(ak, unit) + "；" + "   ";
                                    }
                                } else if (unit == 4) {
                                    if (minmaxtag) {
                                        strfilters += AppUtils.formatGroupedAuto(min / 10) + unitSuffix(ak, unit) + "~" + AppUtils.formatGroupedAuto(max / 10) + unitSuffix(ak, unit) + "；" + "   ";
                                    } else if (minmaxtag_customizemode) {
                                        strfilters += AppUtils.getStringRes(ak, R.string.s_dy) + AppUtils.formatGroupedAuto(min / 10) + unitSuffix(ak, unit) + "；" + "   ";
                                    } else if (minmaxtag_configmode) {
                                        strfilters += AppUtils.getStringRes(ak, R.string.s_xy) + AppUtils.formatGroupedAuto(max / 10) + unitSuffix(ak, unit) + "；" + "   ";
                                    }
                                } else {
                                    if (minmaxtag) {
                                        strfilters += AppUtils.formatGroupedAuto(min) + unitSuffix(ak, unit) + "~" + AppUtils.formatGroupedAuto(max) + unitSuffix(ak, unit) + "；" + "   ";
                                    } else if (minmaxtag_customizemode) {
                                        strfilters += AppUtils.getStringRes(ak, R.string.s_dy) + AppUtils.formatGroupedAuto(min) + unitSuffix(ak, unit) + "；" + "   ";
                                    } else if (minmaxtag_configmode) {
                                        strfilters += AppUtils.getStringRes(ak, R.string.s_xy) + AppUtils.formatGroupedAuto(max) + unitSuffix(ak, unit) + "；" + "   ";
                                    }
                                }
                            }

                        }
                    }
                } else {
                    {
                        // Follows the same rules as the customize branch, step by step, but reads
                        // the bounds from "config". Any change to the formatting or scaling must
                        // be made in both branches to keep the output consistent.
                        JSONObject data1 = data.getJSONObject("config");
                        if (data1.getDouble("min") != null) {
                            min = data1.getDouble("min");
                        }
                        if (data1.getDouble("max") != null) {
                            max = data1.getDouble("max");
                        }

                        boolean minmaxtag = !Double.isNaN(min) && !Double.isNaN(max);

                        boolean minmaxtag_customizemode = !Double.isNaN(min) && Double.isNaN(max);

                        boolean minmaxtag_configmode = Double.isNaN(min) && !Double.isNaN(max);

                        if (LanguagePrefs.getLanguageTag().equals(language)) {
                            if (minmaxtag) {
                                strfilters += AppUtils.formatGroupedAuto(min) + unitSuffix(ak, unit) + "~" + AppUtils.formatGroupedAuto(max) + unitSuffix(ak, unit) + "；" + "   ";
                            } else if (minmaxtag_customizemode) {
                                strfilters += AppUtils.getStringRes(ak, R.string.s_dy) + AppUtils.formatGroupedAuto(min) + unitSuffix(ak, unit) + "；" + "   ";
                            } else if (minmaxtag_configmode) {
                                strfilters += AppUtils.getStringRes(ak, R.string.s_xy) + AppUtils.formatGroupedAuto(max) + unitSuffix(ak, unit) + "；" + "   ";
                            }
                        } else {
                            if (LanguagePrefs.getLanguageTag().equals("en") && language.equals("zh-CN")) {
                                if (unit == 3) {
                                    if (minmaxtag) {
                                        strfilters += AppUtils.formatGroupedAuto(min * 100) + unitSuffix(ak, unit) + "~" + AppUtils.formatGroupedAuto(max * 100) + unitSuffix(ak, unit) + "；" + "   ";
                                    } else if (minmaxtag_customizemode) {
                                        strfilters += AppUtils.getStringRes(ak, R.string.s_dy) + AppUtils.formatGroupedAuto(min * 100) + unitSuffix(ak, unit) + "；" + "   ";
                                    } else if (minmaxtag_configmode) {
                                        strfilters += AppUtils.getStringRes(ak, R.string.s_xy) + AppUtils.formatGroupedAuto(max * 100) + unitSuffix(ak, unit) + "；" + "   ";
                                    }
                                } else if (unit == 4) {
                                    if (minmaxtag) {
                                        strfilters += AppUtils.formatGroupedAuto(min * 10) + unitSuffix(ak, unit) + "~" + AppUtils.formatGroupedAuto(max * 10) + unitSuffix(ak, unit) + "；" + "   ";
                                    } else if (minmaxtag_customizemode) {
                                        strfilters += AppUtils.getStringRes(ak, R.string.s_dy) + AppUtils.formatGroupedAuto(min * 10) + unitSuffix(ak, unit) + "；" + "   ";
                                    } else if (minmaxtag_configmode) {
                                        strfilters += AppUtils.getStringRes(ak, R.string.s_xy) + AppUtils.formatGroupedAuto(max * 10) + unitSuffix(ak, unit) + "；" + "   ";
                                    }
                                } else {
                                    if (minmaxtag) {
                                        strfilters += AppUtils.formatGroupedAuto(min) + unitSuffix(ak, unit) + "~" + AppUtils.formatGroupedAuto(max) + unitSuffix(ak, unit) + "；" + "   ";
                                    } else if (minmaxtag_customizemode) {
                                        strfilters += AppUtils.getStringRes(ak, R.string.s_dy) + AppUtils.formatGroupedAuto(min) + unitSuffix(ak, unit) + "；" + "   ";
                                    } else if (minmaxtag_configmode) {
                                        strfilters += AppUtils.getStringRes(ak, R.string.s_xy) + AppUtils.formatGroupedAuto(max) + unitSuffix(ak, unit) + "；" + "   ";
                                    }
                                }

                            } else {
                                if (unit == 3) {
                                    if (minmaxtag) {
                                        strfilters += AppUtils.formatGroupedAuto(min / 100) + unitSuffix(ak, unit) + "~" + AppUtils.formatGroupedAuto(max / 100) + unitSuffix(ak, unit) + "；" + "   ";
                                    } else if (minmaxtag_customizemode) {
                                        strfilters += AppUtils.getStringRes(ak, R.string.s_dy) + AppUtils.formatGroupedAuto(min / 100) + unitSuffix(ak, unit) + "；" + "   ";
                                    } else if (minmaxtag_configmode) {
                                        strfilters += AppUtils.getStringRes(ak, R.string.s_xy) + AppUtils.formatGroupedAuto(max / 100) + unitSuffix(ak, unit) + "；" + "   ";
                                    }
                                } else if (unit == 4) {
                                    if (minmaxtag) {
                                        strfilters += AppUtils.formatGroupedAuto(min / 10) + unitSuffix(ak, unit) + "~" + AppUtils.formatGroupedAuto(max / 10) + unitSuffix(ak, unit) + "；" + "   ";
                                    } else if (minmaxtag_customizemode) {
                                        strfilters += AppUtils.getStringRes(ak, R.string.s_dy) + AppUtils.formatGroupedAuto(min / 10) + unitSuffix(ak, unit) + "；" + "   ";
                                    } else if (minmaxtag_configmode) {
                                        strfilters += AppUtils.getStringRes(ak, R.string.s_xy) + AppUtils.formatGroupedAuto(max / 10) + unitSuffix(ak, unit) + "；" + "   ";
                                    }
                                } else {
                                    if (minmaxtag) {
                                        strfilters += AppUtils.formatGroupedAuto(min) + unitSuffix(ak, unit) + "~" + AppUtils.formatGroupedAuto(max) + unitSuffix(ak, unit) + "；" + "   ";
                                    } else if (minmaxtag_customizemode) {
                                        strfilters += AppUtils.getStringRes(ak, R.string.s_dy) + AppUtils.formatGroupedAuto(min) + unitSuffix(ak, unit) + "；" + "   ";
                                    } else if (minmaxtag_configmode) {
                                        strfilters += AppUtils.getStringRes(ak, R.string.s_xy) + AppUtils.formatGroupedAuto(max) + unitSuffix(ak, unit) + "；" + "   ";
                                    }
                                }
                            }

                        }
                    }
                }
                // Object values are complete at this point, so the industry and switch handling is
                // skipped for them.
                continue;
            }

            // Only the industry key of the current app language is listed
            String industryKey = LanguagePrefs.getLanguageTag().equals("en") ? "industryPlateNameEn"
                    : LanguagePrefs.getLanguageTag().equals("tc") ? "industryPlateNameTc" : "industryPlateName";
            // Industry keys for the other languages do not match here. They fall into the switch
            // below and add nothing beyond their (empty) label.
            if (key.equals(industryKey)) {
                // Names are joined with "、" and the last one is closed with the entry terminator.
                // For example, "A,B,C" gives "A、B、C；   ". An empty list adds nothing after the
                // label.
                List<String> slist = AppUtils.splitCommaToList(value);
                for (int i = 0; i < slist.size(); i++) {
                    if (i == slist.size() - 1) {
                        strfilters += slist.get(i) + "；" + "   ";
                    } else {
                        strfilters += slist.get(i) + "、";
                    }
                }
                continue;
            }

        // Handles the remaining plain string values. Any key not listed here contributes only its
        // label.
        switch (key){
                case "Market": {
                    // Each supported market code maps to one string resource. Matching is exact
                    // and case-sensitive.
                    switch (value) {
                        case "US":
                            strfilters += AppUtils.getStringRes(ak, R.string.s_us) + "；" + "   ";
                            break;
                        case "HKEX":
                            strfilters += AppUtils.getStringRes(ak, R.string.s_hk) + "；" + "   ";
                            break;
                        case "SSE":
                            strfilters += AppUtils.getStringRes(ak, R.string.s_zhtsh) + "；" + "   ";
                            break;
                        case "SZSE":
                            strfilters += AppUtils.getStringRes(ak, R.string.s_zhtsz) + "；" + "   ";
                            break;
                    }

                } break;

                // Both options begin with the s_qb resource. "all" adds s_gp after it and
                // "optional" adds s_zx.
                case "Range": {
                    switch (value) {
                        case "all":
                            strfilters += AppUtils.getStringRes(ak, R.string.s_qb) + AppUtils.getStringRes(ak, R.string.s_gp) + "；" + "   ";
                            break;
                        case "optional":
                            strfilters += AppUtils.getStringRes(ak, R.string.s_qb) + AppUtils.getStringRes(ak, R.string.s_zx) + "；" + "   ";
                            break;
                    }
                } break;
                // Only "runWin" and "runLoser" produce text. Any other nuggets value leaves only
                // the label.
                case "nuggets": {
                    String nuggetsValue = value;
                    switch (nuggetsValue) {
                        case "runWin":
                            strfilters += AppUtils.getStringRes(ak, R.string.s_pydp) + "；" + "   ";
                            break;
                        case "runLoser":
                            strfilters += AppUtils.getStringRes(ak, R.string.s_psdp) + "；" + "   ";
                            break;
                    }
                }

            }
        }
        // An empty JSON object gives "". Otherwise the string usually ends with the "；   "
        // terminator of the last entry that wrote a value.
        return strfilters;
    }
    /**
     * Maps a unit code to the text shown after each number. Code 2 is a literal percent sign.
     * Codes 3 and 4 come from string resources, and these are the same two codes that
     * describeFilters rescales. Code 1 and every other code give an empty suffix.
     */
    public static String unitSuffix(Context ak, int unit) {
        String unitsuffix = "";
        if (unit == 1) {
            unitsuffix = "";
        } else if (unit == 2) {
            unitsuffix = "%";
        } else if (unit == 3) {
            unitsuffix = AppUtils.getStringRes(ak, R.string.s_znxgy);
        } else if (unit == 4) {
            unitsuffix = AppUtils.getStringRes(ak, R.string.s_znxgw);
        }
        return unitsuffix;
    }
    /**
     * Each known key becomes its string resource plus a full-width colon. An unknown key returns
     * "" with no colon, so describeFilters writes no label text for it.
     */
    public static String fieldLabel(Context ak, String key) {
        String fieldname = "";
        switch (key) {
            case "Market":
                fieldname = AppUtils.getStringRes(ak, R.string.s_sc) + "：";
                break;
            case "PE(TTM)":
                fieldname = AppUtils.getStringRes(ak, R.string.s_sylttm) + "：";
                break;
            case "P/E(Static)":
                fieldname = AppUtils.getStringRes(ak, R.string.s_sylj) + "：";
                break;
            case "PB":
                fieldname = AppUtils.getStringRes(ak, R.string.s_sjl) + "：";
                break;

            case "Market Cap":
                fieldname = AppUtils.getStringRes(ak, R.string.s_zsz) + "：";
                break;
            // Only the base industry key has a label here, so the English and traditional-Chinese
            // industry keys show their names without a label.
            case "industryPlateName":
                fieldname = AppUtils.getStringRes(ak, R.string.s_hy) + "：";
                break;
            case "Commission Ratio":
                fieldname = AppUtils.getStringRes(ak, R.string.s_wb) + "：";
                break;
            case "Price":
                fieldname = AppUtils.getStringRes(ak, R.string.s_gj1) + "：";
                break;

            case "%Chg":
                fieldname = AppUtils.getStringRes(ak, R.string.s_zdf) + "：";
                break;

            case "Amplitude":

                fieldname = AppUtils.getStringRes(ak, R.string.s_zf) + "：";
                break;

            case "nuggets":
                fieldname = AppUtils.getStringRes(ak, R.string.s_ts2) + "：";
                break;
            case "Range":
                fieldname = AppUtils.getStringRes(ak, R.string.s_fw) + "：";
                break;
            case "Basic EPS":
                fieldname = AppUtils.getStringRes(ak, R.string.s_mgsy) + "：";
                break;
            case "Operating Profit":
                fieldname = AppUtils.getStringRes(ak, R.string.s_yylr) + "：";
                break;

            case "Net Profit":
                fieldname = AppUtils.getStringRes(ak, R.string.s_jlr) + "：";
                break;

            case "T/O Rate":
                fieldname = AppUtils.getStringRes(ak, R.string.s_hsl) + "：";
                break;

            case "Volume":
                fieldname = AppUtils.getStringRes(ak, R.string.s_cjl) + "：";
                break;

            case "Shares":
                fieldname = AppUtils.getStringRes(ak, R.string.s_zgb) + "：";
                break;

        }
        return fieldname;
    }
}
