// Stand-in for haibin CalendarView (com.haibin.calendarview), which no registry serves: the month view. The app only
// places it in a layout, so this is a plain frame.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CalendarView extends FrameLayout {
    public CalendarView(Context context) {
        super(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
