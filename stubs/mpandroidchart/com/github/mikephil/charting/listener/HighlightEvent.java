// Stand-in for MPAndroidChart (a modified fork that no registry serves), written from the app's calls:
// the fork's event that carries a point of a time-share line (its day type: 1 or 5 days) on the
// event bus.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.utils.MPPointF;

public class HighlightEvent {
    public final int timeDayType;
    public MPPointF point;

    public HighlightEvent(int timeDayType) {
        this.timeDayType = timeDayType;
    }
}
