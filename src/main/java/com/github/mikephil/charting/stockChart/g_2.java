package com.github.mikephil.charting.stockChart;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.utils.l_2;
import com.github.mikephil.charting.utils.m_2;

/**
 * Bar renderer that colors each bar by comparing it with the previous bar.
 */
public class g_2 extends com.github.mikephil.charting.renderer.b_2 {
    public g_2(e1.a_2 chart, ChartAnimator animator, m_2 viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }
    @Override
    protected void n(Canvas canvas, f1.a_2 dataSet, int index) {

        com.github.mikephil.charting.utils.j_2 trans = h.a(dataSet.getAxisDependency());

        l.setColor(dataSet.getBarBorderColor());
        l.setStrokeWidth(l_2.f(dataSet.getBarBorderWidth()));

        final boolean drawBorder = dataSet.getBarBorderWidth() > 0.f;

        float phaseX = b.getPhaseX();
        float phaseY = b.getPhaseY();

        if (h.b()) {
            k.setColor(dataSet.getBarShadowColor());

            float barWidth = h.getBarData().getBarWidth();

            float barWidthHalf = barWidth / 2.0f;
            float x;

            // Only the part of the set the X animation has reached gets a shadow; for example 10
            // entries at phaseX 0.35 give ceil(3.5) = 4.
            for (int i = 0, count = Math.min((int) Math.ceil((float) (dataSet.getEntryCount()) * phaseX), dataSet.getEntryCount()); i < count; i++) {

                x = dataSet.getEntryForIndex(i).getX() + m;

                n.left = x - barWidthHalf;
                n.right = x + barWidthHalf;

                trans.t(n);

                if (!a_5.I(n.right))
                    continue;

                if (!a_5.J(n.left))
                    break;

                // A shadow spans the full height between a_5.j() and a_5.f(), whatever the bar
                // value.
                n.top = a_5.j();
                n.bottom = a_5.f();

                canvas.drawRect(n, k);
            }
        }

        // initialize the buffer
        com.github.mikephil.charting.buffer.b_2 buffer = j[index];
        buffer.e(phaseX, phaseY);
        buffer.j(index);
        buffer.k(h.f(dataSet.getAxisDependency()));
        buffer.i(h.getBarData().getBarWidth());
        buffer.a(dataSet);
        trans.o(buffer.b);

        // The buffer holds four floats per bar (left, top, right, bottom), so bar j / 4 owns b[j]
        // to b[j + 3].
        for (int j = 0; j < buffer.f(); j += 4) {

            if (!a_5.I(buffer.b[j + 2]))
                continue;

            if (!a_5.J(buffer.b[j]))
                break;

            c.setColor(dataSet.getColor(j / 4));
            Object data = dataSet.getEntryForIndex(j / 4).getData();
            // Without data the bar is colored by comparing its y with the previous bar's y; an
            // equal y counts as decreasing.
            if (data == null) {

                if ((j / 4) > 0) {
                    float y = dataSet.getEntryForIndex(j / 4).getY();
                    float lastY = dataSet.getEntryForIndex(j / 4 - 1).getY();

                    if (y > lastY) {
                        c.setColor(dataSet.getIncreasingColor() == 1122867 ? dataSet.getColor(j) : dataSet.getIncreasingColor());
                        this.c.setStyle(dataSet.getIncreasingPaintStyle());
                    } else {
                        c.setColor(dataSet.getDecreasingColor() == 1122867 ? dataSet.getColor(j) : dataSet.getDecreasingColor());
                        this.c.setStyle(dataSet.getDecreasingPaintStyle());
                    }

                } else {
                    // The first bar has nothing to compare with and takes the increasing color.
                    c.setColor(dataSet.getIncreasingColor() == 1122867 ? dataSet.getColor(j) : dataSet.getIncreasingColor());
                    this.c.setStyle(dataSet.getIncreasingPaintStyle());
                }


            } else {
                // With data the comparison uses the data values, so data must be a Float and the
                // previous entry must carry one too.
                float value = (Float) data;
                if ((j / 4) > 0) {
                    float lastVal = (Float) dataSet.getEntryForIndex(j / 4 - 1).getData();

                    if (value > lastVal) {
                        c.setColor(dataSet.getIncreasingColor() == 1122867 ? dataSet.getColor(j) : dataSet.getIncreasingColor());
                        this.c.setStyle(dataSet.getIncreasingPaintStyle());
                    } else if (value == lastVal) {
                        // An unchanged value gets the neutral color but the increasing paint
                        // style.
                        c.setColor(dataSet.getDecreasingColor() == 1122867 ? dataSet.getColor(j) : dataSet.getNeutralColor());
                        this.c.setStyle(dataSet.getIncreasingPaintStyle());
                    } else {
                        c.setColor(dataSet.getDecreasingColor() == 1122867 ? dataSet.getColor(j) : dataSet.getDecreasingColor());
                        this.c.setStyle(dataSet.getDecreasingPaintStyle());
                    }

                } else {
                    c.setColor(dataSet.getDecreasingColor() == 1122867 ? dataSet.getColor(j) : dataSet.getNeutralColor());
                    this.c.setStyle(dataSet.getIncreasingPaintStyle());
                }
            }

            canvas.drawRect(buffer.b[j], buffer.b[j + 1], buffer.b[j + 2], buffer.b[j + 3], this.c);

            if (drawBorder) {
                // The border is drawn after the fill with paint l so it stays visible over it.
                canvas.drawRect(buffer.b[j], buffer.b[j + 1], buffer.b[j + 2],
                        buffer.b[j + 3], l);
            }
        }
    }
}
