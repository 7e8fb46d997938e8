/*
 * Data holder whose url field is a list of strings.
 */
package bean;

import java.util.List;

public class UploadsBean {


    public List<String> url;
}
