// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: year, month and
// day wheels within the given range; the submit button reports the chosen date.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Year, month and day wheels only, not narrowed to the range: a date outside it is moved to the
 * nearest bound on submit, and the time of day is the clock time then.
 */
public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener listener;
    private final Calendar start, end;
    private final NumberPicker year, month, day;

    public TimePickerView(Context context, Options options, OnTimeSelectListener listener,
                          Calendar date, Calendar start, Calendar end) {
        super(context, options);
        this.listener = listener;
        this.start = start;
        this.end = end;
        year = addWheel(false);
        month = addWheel(options.cyclic);
        day = addWheel(options.cyclic);
        Calendar now = date != null ? (Calendar) date.clone() : Calendar.getInstance();
        if (start != null && now.before(start)) now = (Calendar) start.clone();
        if (end != null && now.after(end)) now = (Calendar) end.clone();
        year.setMinValue(start != null ? start.get(Calendar.YEAR) : 1900);
        year.setMaxValue(end != null ? end.get(Calendar.YEAR) : 2100);
        month.setMinValue(1);
        month.setMaxValue(12);
        day.setMinValue(1);
        year.setValue(now.get(Calendar.YEAR));
        month.setValue(now.get(Calendar.MONTH) + 1);
        NumberPicker.OnValueChangeListener fit = (p, o, n) -> fitDays();
        year.setOnValueChangedListener(fit);
        month.setOnValueChangedListener(fit);
        fitDays();
        day.setValue(now.get(Calendar.DAY_OF_MONTH));
    }

    private void fitDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, 1);
        day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    @Override
    protected void returnData(View submit) {
        Calendar c = Calendar.getInstance();
        c.set(year.getValue(), month.getValue() - 1, day.getValue());
        if (start != null && c.before(start)) c = (Calendar) start.clone();
        if (end != null && c.after(end)) c = (Calendar) end.clone();
        if (listener != null) listener.onTimeSelect(c.getTime(), submit);
    }
}
