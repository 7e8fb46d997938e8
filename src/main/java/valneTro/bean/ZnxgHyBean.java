/*
 * Holds keyed entries named in three languages; ZnxgHyAdapter reads the names and checkSelect.
 */
package valneTro.bean;

import java.util.List;

public class ZnxgHyBean {

    public List<ListBean> list;

    public static class ListBean {
        public String key;
        public String name;
        public String name_en;
        public String name_tc;
        public boolean checkSelect;
    }
}
