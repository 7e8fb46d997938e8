/*
 * A plain mutable holder: each int field starts at 0 and has a getter and a setter that store and
 * return the value unchanged, with no check on its range or sign.
 */
package bean;

/**
 * Size and bitrate of a recorded video, read from its metadata.
 */
public class VideoInfoBean {
    private int originWidth;
    private int originHeight;
    private int bitrate;

    public int getOriginWidth() {
        return originWidth;
    }

    public void setOriginWidth(int originWidth) {
        this.originWidth = originWidth;
    }

    public int getOriginHeight() {
        return originHeight;
    }

    public void setOriginHeight(int originHeight) {
        this.originHeight = originHeight;
    }

    public int getBitrate() {
        return bitrate;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }
}
