/*
 * Immutable value: each of the four fields is final, set once by the constructor and read only
 * through its getter, so a point never changes after it is built and callers cannot alter one
 * another's points.
 */
package model;

/**
 * One minute of a time-share line: price, average price and volume.
 */
public class MinutePoint {
    private final long time;
    private final double price;
    private final double averagePrice;
    private final double volume;

    public MinutePoint(long time, double price, double averagePrice, double volume) {
        this.time = time;
        this.price = price;
        this.averagePrice = averagePrice;
        this.volume = volume;
    }

    public long getTime() {
        return time;
    }

    public double getPrice() {
        return price;
    }

    public double getAveragePrice() {
        return averagePrice;
    }

    public double getVolume() {
        return volume;
    }
}
