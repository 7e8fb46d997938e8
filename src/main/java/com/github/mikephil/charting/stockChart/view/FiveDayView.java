package com.github.mikephil.charting.stockChart.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * Five-day time-share view: the one-day view fed five days of points (DayLineData.parseFiveDayData),
 * with a slot for each minute of the five days and the dates as labels.
 */
public class FiveDayView extends OneDayView {

    public FiveDayView(Context context) {
        this(context, null);
    }

    public FiveDayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
