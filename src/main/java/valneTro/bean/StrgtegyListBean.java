/*
 * Wraps a list of saved entries; HistoricalStraegyAdapter shows each entry's field as text along
 * with its name.
 */
package valneTro.bean;

import java.util.List;

public class StrgtegyListBean {
    public List<ListBean> list;

    public class ListBean {
        public int id;
        public int user_id;
        public String string;
        public String name;
        public String create_time;
        public String update_time;
        public String field;
    }
}
