// Stand-in for VideoProcessor (com.hw.videoprocessor), which no registry serves: progress from 0 to 1.
package com.hw.videoprocessor.util;

public interface VideoProgressListener {
    void onProgress(float progress);
}
