// Stand-in for MPAndroidChart (a modified fork that no registry serves), written from the app's calls:
// a pie (or ring) of slices, one per entry, with the value of each, a hole, a centre text and
// the legend; a tap highlights the slice under it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;

/**
 * Draws one slice per entry of the single data set, each sized by its absolute value over the
 * data's Y sum and scaled by the animator's Y phase. It then draws each value or percentage, the
 * hole, the centre text and a legend of entry labels. A tap's angle, taken relative to the
 * rotation angle, picks the slice under it. In this stub the rotation flag is only stored and a
 * drag never turns the pie, unlike MPAndroidChart, which rotates it. The centre text is drawn here
 * as one line, whereas the library lays it out over several lines inside the hole.
 */
public class PieChart extends Chart<PieData> {
    private int holeColor = Color.WHITE;
    private float holeRadiusPercent = 50f;
    private float transparentCircleRadiusPercent = 55f;
    private boolean drawHole = true;
    private boolean drawCenterText = true;
    private CharSequence centerText = "";
    private int centerTextColor = Color.BLACK;
    private float centerTextSize = Utils.convertDpToPixel(12f);
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean usePercentValues;
    private int entryLabelColor = Color.WHITE;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
    }

    public void setCenterTextSize(float sizeDp) {
        centerTextSize = Utils.convertDpToPixel(sizeDp);
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    private float radius() {
        return Math.max(0f, Math.min(getWidth(), getHeight()) / 2f - Utils.convertDpToPixel(12f));
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        PieDataSet set = mData == null ? null : mData.getDataSet();
        float sum = mData == null ? 0f : mData.getYValueSum();
        float dx = x - getWidth() / 2f, dy = y - getHeight() / 2f;
        if (set == null || sum <= 0f || Math.hypot(dx, dy) > radius()) return null;
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        angle = ((angle - rotationAngle) % 360f + 360f) % 360f;
        float start = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getValue()) / sum * 360f;
            if (angle < start + sweep) return new Highlight(i, set.getEntryForIndex(i).getValue(), x, y, 0, -1);
            start += sweep;
        }
        return null;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        float sum = mData.getYValueSum();
        if (set == null || sum <= 0f) return;
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = radius();
        float phase = mAnimator.getPhaseY();
        Highlight[] highs = getHighlighted();
        float start = rotationAngle;
        IValueFormatter formatter = set.getValueFormatter();
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.abs(e.getValue()) / sum * 360f * phase;
            float shift = highs != null && highs.length > 0 && (int) highs[0].getX() == i ? set.getSelectionShift() : 0f;
            double mid = Math.toRadians(start + sweep / 2f);
            float ox = (float) Math.cos(mid) * shift, oy = (float) Math.sin(mid) * shift;
            box.set(cx - r + ox, cy - r + oy, cx + r + ox, cy + r + oy);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor(i));
            canvas.drawArc(box, start + set.getSliceSpace() / 2f, Math.max(0f, sweep - set.getSliceSpace()), true, paint);
            if (set.isDrawValuesEnabled()) {
                float shown = usePercentValues ? Math.abs(e.getValue()) / sum * 100f : e.getValue();
                String text = formatter != null ? formatter.getFormattedValue(shown, e, 0, mViewPortHandler) : String.valueOf(shown);
                boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
                float lr = outside ? r * (1f + set.getValueLinePart1Length()) : r * 0.75f;
                float tx = cx + (float) Math.cos(mid) * lr, ty = cy + (float) Math.sin(mid) * lr;
                if (outside) {
                    paint.setColor(set.getValueLineColor());
                    paint.setStrokeWidth(1f);
                    canvas.drawLine(cx + (float) Math.cos(mid) * r, cy + (float) Math.sin(mid) * r, tx, ty, paint);
                    float ex = tx + (Math.cos(mid) >= 0 ? 1 : -1) * r * set.getValueLinePart2Length();
                    canvas.drawLine(tx, ty, ex, ty, paint);
                    tx = ex;
                }
                paint.setColor(set.getValueTextColor(i));
                paint.setTextSize(set.getValueTextSize());
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(text, tx, ty, paint);
                if (e.getLabel() != null) {
                    paint.setColor(entryLabelColor);
                    canvas.drawText(e.getLabel(), tx, ty + set.getValueTextSize(), paint);
                }
            }
            start += sweep;
        }
        if (drawHole) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.argb(100, 255, 255, 255));
            canvas.drawCircle(cx, cy, r * transparentCircleRadiusPercent / 100f, paint);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, r * holeRadiusPercent / 100f, paint);
        }
        if (drawCenterText && centerText.length() > 0) {
            paint.setColor(centerTextColor);
            paint.setTextSize(centerTextSize);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(centerText.toString(), cx, cy + centerTextSize / 3f, paint);
        }
        drawLegend(canvas, set);
    }

    private void drawLegend(Canvas canvas, PieDataSet set) {
        Legend legend = getLegend();
        if (legend == null || !legend.isEnabled() || legend.getForm() == Legend.LegendForm.NONE) return;
        float size = legend.getTextSize();
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        boolean right = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT;
        float x = right ? getWidth() - legend.getXOffset() : legend.getXOffset();
        float y = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP ? legend.getYOffset() + size
                : getHeight() - legend.getYOffset() - (vertical ? size * 1.5f * (set.getEntryCount() - 1) : 0f);
        paint.setTextSize(size);
        paint.setTextAlign(right ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (int i = 0; i < set.getEntryCount(); i++) {
            String label = set.getEntryForIndex(i).getLabel();
            if (label == null) continue;
            float w = paint.measureText(label);
            float markX = right ? x - w - size : x;
            paint.setColor(set.getColor(i));
            if (legend.getForm() == Legend.LegendForm.CIRCLE) canvas.drawCircle(markX + size / 3f, y - size / 3f, size / 3f, paint);
            else canvas.drawRect(markX, y - size * 2f / 3f, markX + size * 2f / 3f, y, paint);
            paint.setColor(legend.getTextColor());
            canvas.drawText(label, right ? x : x + size, y, paint);
            if (vertical) y += size * 1.5f;
            else x += right ? -(w + size * 2f) : w + size * 2f;
        }
    }
}
