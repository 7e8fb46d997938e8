package market;

/**
 * Trading minutes of one day by market, as points of a time-share line (one a minute, both ends
 * counted).
 */
public enum TradeTimeRange {
    /** 09:30-12:00 and 13:00-16:00 */
    HK_ONE_DAY(331),
    /** 09:30-16:00 */
    US_ONE_DAY(391),
    /** 09:30-11:30 and 13:00-15:00 */
    CN_ONE_DAY(241);

    private final int pointCount;

    TradeTimeRange(int pointCount) {
        this.pointCount = pointCount;
    }

    public int getPointCount() {
        return pointCount;
    }
}
