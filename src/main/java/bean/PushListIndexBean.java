/*
 * Data holder: a push time and a wrapper that lists entries, each with an int status, a name and a
 * type.
 */
package bean;

import java.util.List;

public class PushListIndexBean {

    public PushTypeBean pushType;
    public String pushTime;

    public static class PushTypeBean {
        public List<PushListBean> pushList;

        public static class PushListBean {
            public int status;
            public String name;
            public String type;
        }
    }
}
