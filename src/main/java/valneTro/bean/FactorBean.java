/*
 * Describes one screening factor: names in three languages, a unit code, preset ConfigBean ranges
 * in config, a custom range and a selection flag. ConfigBean bounds default to NaN, which marks a
 * bound as unset.
 */
package valneTro.bean;

import java.io.Serializable;
import java.util.List;

public
class FactorBean implements Serializable {

    public int type;
    public String name_zh;
    public String name_en;
    public String name_tc = "";
    public int unit;
    public ConfigBean customize;
    public List<ConfigBean> config;
    public boolean isSeleter;
    public int id;
    public int target;
    public static
    class ConfigBean implements Serializable {

        public double min = Double.NaN;
        public double max = Double.NaN;
        public String name = "";
        public boolean isSeleter;
    }
}
