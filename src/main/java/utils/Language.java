/*
 * Language choices, each tied to a locale code; getCode returns that code, or "" if null.
 */
package utils;

public enum Language {
    CHINESE("zh-CN"),
    ENGLISH("en"),
    THAILAND("th"),
    DEFAULT("de"),
    TC("tc");

    private String code;

    Language(String code) {
        this.code = code;
    }

    public String getCode() {
        return this.code == null ? "" : this.code;
    }
}
