/*
 * Holds bytes read so far and total bytes for one progress update; the constructor takes bytesRead
 * first.
 */
package http;

public class ProgressEvent {
    long totalBytes;
    long bytesRead;

    public ProgressEvent(long bytesRead, long totalBytes) {

        this.bytesRead = bytesRead;
        this.totalBytes = totalBytes;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public long getBytesRead() {
        return bytesRead;
    }
}
