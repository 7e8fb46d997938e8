package com.github.mikephil.charting.stockChart;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.l_2;
import com.github.mikephil.charting.utils.m_2;

import e1.h_2;

import java.util.List;

/**
 * Line renderer that also labels the visible minimum and maximum of the first data set, once the
 * intro animation has ended.
 */
public class f_2 extends com.github.mikephil.charting.renderer.j_2 {

    private final ChartAnimator u;
    // set once the intro animation has finished
    private boolean v;

    public f_2(h_2 chart, ChartAnimator animator, m_2 viewPortHandler) {
        super(chart, animator, viewPortHandler);
        this.u = animator;
        // Starts a 1000 ms X animation on the shared animator; E() then sets v, which f() needs
        // before it draws the labels.
        animator.animateX(1000);
        animator.setAnimationEnd(this::E);
    }

    /** posts the given point together with the data set's time type on the event bus */
    public void F(f1.f_2 dataSet, float x, float y) {
        k1.a_2 point = new k1.a_2();
        point.a = x;
        point.b = y;

        j1.a_2 event = new j1.a_2(
                dataSet.getTimeDayType()
        );
        event.f = point;
        org.greenrobot.eventbus.EventBus.getDefault().post(
                event
        );
    }

    @Override
    public void f(Canvas canvas) {
        // Nothing is labelled while the intro animation is still running.
        if (!v) return;
        List<f1.f_2> dataSets = i.getLineData().getDataSets();
        c.setTextSize(l_2.f(11));
        // Only the first data set is labelled, so the list must not be empty.
        f1.f_2 dataSet = dataSets.get(0);
        a(dataSet);
        com.github.mikephil.charting.utils.j_2 trans = this.i.a(dataSet.getAxisDependency());

        float phaseX = u.getPhaseX();
        float phaseY = u.getPhaseY();
        float[] pointBuffer = trans.c(dataSet, phaseX, phaseY, g.a, g.b);
        Entry maxPoint = null;
        int maxIndex = 0;
        // maxIndex and minIndex are offsets into pointBuffer (two floats per point), not entry
        // indices; both stay 0 for the first point.
        float maxVal = 0;
        int minIndex = 0;
        float minVal = 0;
        Entry minPoint = null;
        boolean isFirstPoint = true;
        for (int j = 0; j < pointBuffer.length; j += 2) {
            float x = pointBuffer[j];
            float y = pointBuffer[j + 1];
            if (!a_5.J(x)) {
                break;
            }

            if (!a_5.I(x)) {
                continue;
            }

            if (!a_5.M(y)) {
                continue;
            }
            // The buffer starts at entry g.a, so offset j maps to entry j / 2 + g.a; for example j
            // = 6 gives entry g.a + 3.
            Entry entry = dataSet.getEntryForIndex(j / 2 + g.a);
            if (isFirstPoint) {
                maxPoint = entry;
                minPoint = entry;
                maxVal = entry.getY();
                minVal = entry.getY();
                isFirstPoint = false;
            } else {
                // >= lets a later equal value take the maximum, while the strict < below keeps the
                // earliest minimum.
                if (entry.getY() >= maxVal) {
                    maxVal = entry.getY();
                    maxPoint = entry;
                    maxIndex = j;
                }

                if (entry.getY() < minVal) {
                    minVal = entry.getY();
                    minPoint = entry;
                    minIndex = j;
                }
            }
        }

        // the maximum lies to the right of the minimum
        if (maxIndex > minIndex) {
            String minStr = com.github.mikephil.charting.utils.h_2.h(minVal, 3);
            int textWidth = l_2.d(c, "← " + minStr);
            int textHeight = l_2.a(c, "← " + minStr);
            // Shifted by the same j offset used when the line was built, so the label sits on the
            // drawn point.
            float[] pts = new float[]{minPoint.getX() + j, minPoint.getY()};
            trans.o(pts);
            c.setColor(dataSet.getColor(0));
            if (pts[0] + textWidth / 2f > a_5.i()) {
                canvas.drawText(minStr + "  ", pts[0] - textWidth, pts[1] + textHeight * 1.5f, c);
            } else {
                canvas.drawText("  " + minStr, pts[0], pts[1] + textHeight * 1.5f, c);
            }

            c.setColor(Color.parseColor("#448EF6"));
            canvas.drawCircle(pts[0], pts[1], l_2.f(3), c);

            String maxStr = com.github.mikephil.charting.utils.h_2.h(maxVal, 3);
            textWidth = l_2.d(c, minStr + " →");
            textHeight = l_2.a(c, minStr + " →");
            pts = new float[]{maxPoint.getX() + j, maxPoint.getY()};
            c.setColor(dataSet.getColor(0));
            trans.o(pts);
            if (pts[0] - textWidth / 2f < a_5.h()) {
                canvas.drawText("  " + maxStr, pts[0], pts[1] - textHeight / 2f, c);
            } else {
                canvas.drawText(maxStr + "  ", pts[0] - textWidth, pts[1] - textHeight / 2f, c);
            }
            c.setColor(Color.parseColor("#448EF6"));
            canvas.drawCircle(pts[0], pts[1], l_2.f(3), c);

        } else {
            String minStr = com.github.mikephil.charting.utils.h_2.h(minVal, 3);
            int textWidth = l_2.d(c, minStr + " →");
            int textHeight = l_2.a(c, minStr + " →");
            // No visible point leaves both entries null; the labels are then placed at the
            // transformed origin.
            float[] pts = new float[]{minPoint == null ? 0 : minPoint.getX() + j, minPoint == null ? 0 : minPoint.getY()};
            trans.o(pts);
            c.setColor(dataSet.getColor(0));
            if (pts[0] - textWidth / 2f < a_5.h()) {
                canvas.drawText("  " + minStr, pts[0], pts[1] + textHeight * 1.2f, c);
            } else {
                canvas.drawText("" + minStr, pts[0] - textWidth / 1.2f, pts[1] + textHeight * 1.2f, c);

            }
            c.setColor(Color.parseColor("#448EF6"));
            canvas.drawCircle(pts[0], pts[1], l_2.f(3), c);

            String maxStr = com.github.mikephil.charting.utils.h_2.h(maxVal, 3);
            textWidth = l_2.d(c, "  " + maxStr);
            textHeight = l_2.a(c, "  " + maxStr);
            pts = new float[]{maxPoint == null ? 0 : maxPoint.getX() + j, maxPoint == null ? 0 : maxPoint.getY()};
            c.setColor(dataSet.getColor(0));
            trans.o(pts);
            if (pts[0] + textWidth / 2f > a_5.i()) {
                canvas.drawText(maxStr + "  ", pts[0] - textWidth, pts[1] - textHeight / 4f, c);
            } else {
                canvas.drawText("  " + maxStr, pts[0], pts[1] - textHeight / 4f, c);
            }
            c.setColor(Color.parseColor("#448EF6"));
            canvas.drawCircle(pts[0], pts[1], l_2.f(3), c);

        }
    }

    public void D(Canvas canvas, f1.f_2 dataSet, int index) {

    }

    @Override
    protected void w(Canvas canvas, f1.f_2 dataSet) {
        int entryCount = dataSet.getEntryCount();

        boolean isDrawSteppedEnabled = dataSet.isDrawSteppedEnabled();
        // A stepped segment needs two extra points, the horizontal step, so four points (eight
        // floats) instead of two (four floats).
        int pointsPerEntryPair = isDrawSteppedEnabled ? 4 : 2;

        com.github.mikephil.charting.utils.j_2 trans = this.i.a(dataSet.getAxisDependency());

        float phaseY = u.getPhaseY();

        c.setStyle(Paint.Style.FILL_AND_STROKE);

        Canvas renderCanvas = canvas;

        if (dataSet.isDashedLineEnabled()) {
            // Dashed lines are drawn onto the m canvas instead of the given one.
            renderCanvas = m;
        }
        this.g.a(this.i, dataSet);

        // The fill is drawn before any line so the lines stay on top of it.
        if (dataSet.isDrawFilledEnabled() && entryCount > 0) {
            x(canvas, dataSet, trans, g);
        }

        // With several colors every segment is drawn by its own drawLines call; otherwise all
        // segments go into one call.
        if (dataSet.getColors().size() > 1) {
            if (this.q.length <= pointsPerEntryPair * 2) {
                this.q = new float[pointsPerEntryPair * 4];
            }

            for (int index = g.a; index <= g.c + g.a; index++) {
                Entry e = dataSet.getEntryForIndex(index);
                if (e == null) continue;

                this.q[0] = e.getX() + j;
                this.q[1] = e.getY() * phaseY;

                // The last visible entry has no successor and becomes a zero-length segment onto
                // itself.
                if (index < g.b) {
                    e = dataSet.getEntryForIndex(index + 1);

                    if (e == null) break;

                    if (isDrawSteppedEnabled) {

                        this.q[2] = e.getX() + j;
                        this.q[3] = this.q[1];
                        this.q[4] = this.q[2];

                        this.q[5] = this.q[3];
                        this.q[6] = e.getX() + j;
                        this.q[7] = e.getY() * phaseY;
                    } else {
                        this.q[2] = e.getX() + j;
                        this.q[3] = e.getY() * phaseY;
                    }
                } else {
                    this.q[2] = this.q[0];
                    this.q[3] = this.q[1];
                }

                trans.o(this.q);

                if (!a_5.J(this.q[0])) {
                    break;
                }

                if (!a_5.I(this.q[2])) {
                    continue;
                }

                // The segment is skipped only when both its start and end y fail their checks.
                if (!a_5.K(this.q[1]) && !a_5.H(this.q[3]))
                    continue;

                c.setStrokeWidth(l_2.f(1f));
                c.setColor(dataSet.getColor(1));
                renderCanvas.drawLines(this.q, 0, pointsPerEntryPair * 2, c);
            }
        } else {
            // Sized for every entry of the set, not just the visible ones, so one buffer holds the
            // whole batch.
            if (this.q.length < Math.max((entryCount) * pointsPerEntryPair, pointsPerEntryPair) * 2)
                this.q = new float[Math.max((entryCount) * pointsPerEntryPair, pointsPerEntryPair) * 4];

            Entry e1, e2;
            e1 = dataSet.getEntryForIndex(g.a);

            int lineIndex = 0;

            if (e1 != null) {
                for (int x = g.a; x <= g.c + g.a; x++) {
                    // Each entry is joined to the one before it; entry 0 is joined to itself.
                    e1 = dataSet.getEntryForIndex(x == 0 ? 0 : (x - 1));
                    e2 = dataSet.getEntryForIndex(x);

                    if (e1 == null || e2 == null) continue;

                    this.q[lineIndex++] = e1.getX() + j;
                    this.q[lineIndex++] = e1.getY() * phaseY;

                    if (isDrawSteppedEnabled) {
                        this.q[lineIndex++] = e2.getX() + j;
                        this.q[lineIndex++] = e1.getY() * phaseY;

                        this.q[lineIndex++] = e2.getX() + j;
                        this.q[lineIndex++] = e1.getY() * phaseY;
                    }

                    this.q[lineIndex++] = e2.getX() + j;
                    this.q[lineIndex++] = e2.getY() * phaseY;
                }

                if (lineIndex > 0) {
                    trans.o(this.q);

                    // Draws one segment per visible entry; for example g.c = 2 without steps gives
                    // max(3 * 2, 2) * 2 = 12 floats, three segments.
                    int size = Math.max((g.c + 1) * pointsPerEntryPair, pointsPerEntryPair) * 2;

                    c.setStrokeWidth(l_2.f(1f));
                    c.setColor(dataSet.getColor(1));
                    renderCanvas.drawLines(this.q, 0, size, c);
                }
            }
        }

        dataSet.isDrawCircleDashMarkerEnabled();
        // Clears any path effect so it does not carry over to later drawing with c.
        c.setPathEffect(null);
    }

    private void E() {
        v = true;
    }


}
