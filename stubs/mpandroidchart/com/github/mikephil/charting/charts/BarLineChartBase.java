// Stand-in for MPAndroidChart (a modified fork that no registry serves), written from the app's calls:
// a chart with an x axis and two y axes: it works out the visible ranges, then draws the grid,
// the data, the highlight, the axis labels and the border.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T>
        implements BarLineScatterCandleBubbleDataProvider {
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected XAxis mXAxis;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    protected YAxisRenderer mAxisRendererLeft;
    protected YAxisRenderer mAxisRendererRight;
    private float mMinOffset;
    private float[] mExtraOffsets;
    protected Paint mGridPaint;
    protected Paint mBorderPaint;
    protected Paint mAxisLabelPaint;
    protected boolean mDrawBorders;
    protected boolean mScaleEnabled;
    protected boolean mDragEnabled;
    protected boolean mDrawGridBackground;
    private float[] mOffsets;
    private float mVisibleXRange;
    private float mZoomX = 1f;
    protected boolean mAutoScaleMinMaxEnabled;
    protected boolean mDoubleTapToZoomEnabled;
    protected boolean mDragDecelerationEnabled;
    protected float mDragDecelerationFrictionCoef;
    private float mMoveToX = Float.NaN;
    /** the visible x range: its left value and its width */
    private float mXStart, mXRange = 1f;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mXAxis = new XAxis();
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
        mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
        // Five dp in this stub; the library's default minimum offset is 15 dp.
        mMinOffset = 5f;
        mGridPaint = new Paint();
        mGridPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint = new Paint();
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.BLACK);
        mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mScaleEnabled = true;
        mDragEnabled = true;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }

    @Override
    public boolean isInverted(YAxis.AxisDependency axis) {
        // Always false in this stub, unlike the library, which returns the inverted flag of the
        // matching y axis.
        return false;
    }

    @Override
    public float getLowestVisibleX() {
        return mXStart;
    }

    @Override
    public float getHighestVisibleX() {
        return mXStart + mXRange;
    }

    public YAxisRenderer getRendererLeftYAxis() {
        return mAxisRendererLeft;
    }

    public YAxisRenderer getRendererRightYAxis() {
        return mAxisRendererRight;
    }

    public void setRendererLeftYAxis(YAxisRenderer renderer) {
        mAxisRendererLeft = renderer;
    }

    public void setRendererRightYAxis(YAxisRenderer renderer) {
        mAxisRendererRight = renderer;
    }

    /** the least room (dp) round the content when the chart works out its offsets */
    public float getMinOffset() {
        return mMinOffset;
    }

    public void setMinOffset(float minOffset) {
        mMinOffset = minOffset;
    }

    /** more room (dp) round the content, on top of the offsets the chart works out */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets = new float[]{left, top, right, bottom};
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    /**
     * Empty here; the library's pinch zoom scales both axes at once.
     */
    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
        // Only stored: this stub never draws a grid background, unlike the library.
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setBorderColor(int color) {
        mBorderPaint.setColor(color);
    }

    public void setBorderWidth(float width) {
        mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(width));
    }

    /** the fork's border width in a given unit ("px" keeps it as it is) */
    public void setBorderWidth(float width, String unit) {
        mBorderPaint.setStrokeWidth("px".equals(unit) ? width : Utils.convertDpToPixel(width));
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mOffsets = new float[]{left, top, right, bottom};
        invalidate();
    }

    /** how many x units the chart shows at once (the wider of the two bounds) */
    public void setVisibleXRange(float minXRange, float maxXRange) {
        // Unlike the library, where the bounds only limit zooming, this stub shows exactly the
        // larger bound, e.g. (5, 10) shows 10 x units at zoom 1.
        mVisibleXRange = Math.max(minXRange, maxXRange);
        invalidate();
    }

    /** shows the x range that starts at xValue (or ends at the data's last x, if that is sooner) */
    public void moveViewToX(float xValue) {
        // The value stays in force on every redraw until onDrag or fitScreen clears it; the
        // library moves the view once.
        mMoveToX = xValue;
        invalidate();
    }

    /** zooms in x by scaleX (at most the viewport's maximum), keeping the left edge; y follows the data */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        if (scaleX > 0) mZoomX = Math.min(mZoomX * scaleX, mViewPortHandler.getMaxScaleX());
        invalidate();
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        mAutoScaleMinMaxEnabled = enabled;
    }

    /** the y range always follows the visible data here */
    public boolean isAutoScaleMinMaxEnabled() {
        return mAutoScaleMinMaxEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public void setDragDecelerationEnabled(boolean enabled) {
        mDragDecelerationEnabled = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = coef;
    }

    public void fitScreen() {
        mZoomX = 1f;
        mVisibleXRange = 0;
        mMoveToX = Float.NaN;
        invalidate();
    }

    protected float xPadding() {
        return 0f;
    }

    protected void calcRanges() {
        float xMin = mXAxis.isAxisMinCustom() ? mXAxis.getAxisMinimum() : mData.getXMin() - xPadding();
        float xMax = mXAxis.isAxisMaxCustom() ? mXAxis.getAxisMaximum() : mData.getXMax() + xPadding();
        mXAxis.mAxisMinimum = xMin;
        mXAxis.mAxisMaximum = xMax;
        float full = Math.max(xMax - xMin, 1f);
        mXRange = (mVisibleXRange > 0 ? mVisibleXRange : full) / mZoomX;
        float maxStart = Math.max(xMin, xMax - mXRange);
        if (!Float.isNaN(mMoveToX)) mXStart = Math.max(xMin, Math.min(mMoveToX, maxStart));
        else mXStart = Math.max(xMin, Math.min(mXStart, maxStart));
        calcY(mAxisLeft);
        calcY(mAxisRight);
        mLeftAxisTransformer.prepareMatrixValuePx(mXStart, mXRange, mAxisLeft.mAxisMaximum - mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(mXStart, mXRange, mAxisRight.mAxisMaximum - mAxisRight.mAxisMinimum, mAxisRight.mAxisMinimum);
    }

    private void calcY(YAxis axis) {
        // Always the visible x range here, whatever setAutoScaleMinMaxEnabled says; without that
        // setting the library spans all of the data.
        float[] mm = mData.calcMinMaxY(axis.getAxisDependency(), mXStart, mXStart + mXRange);
        if (Float.isNaN(mm[0])) mm = mData.calcMinMaxY(axis == mAxisLeft ? YAxis.AxisDependency.RIGHT : YAxis.AxisDependency.LEFT, mXStart, mXStart + mXRange);
        float min = Float.isNaN(mm[0]) ? 0f : mm[0], max = Float.isNaN(mm[1]) ? 1f : mm[1];
        if (max == min) {
            max += 1f;
            min -= 1f;
        }
        // A fixed tenth of the range at each end; the library reads the axis's space-top and
        // space-bottom settings, ten percent by default.
        float space = (max - min) * 0.1f;
        float lo = axis.isAxisMinCustom() ? axis.getAxisMinimum() : (axis.isStartAtZero() ? Math.min(0, min) : min - space);
        float hi = axis.isAxisMaxCustom() ? axis.getAxisMaximum() : max + space;
        axis.mAxisMinimum = lo;
        axis.mAxisMaximum = hi;
    }

    @Override
    protected void onDrag(float dX) {
        if (!mDragEnabled || mViewPortHandler.contentWidth() <= 0) return;
        mMoveToX = Float.NaN;
        mXStart += dX / mViewPortHandler.contentWidth() * mXRange;
        invalidate();
    }

    private float labelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled() || axis.getLabelPosition() != YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            return 0f;
        mAxisLabelPaint.setTextSize(axis.getTextSize());
        // Only the lowest and highest labels are measured; the library measures the longest label
        // of all the axis's entries.
        return Math.max(mAxisLabelPaint.measureText(axis.getFormattedLabel(axis.mAxisMinimum)),
                mAxisLabelPaint.measureText(axis.getFormattedLabel(axis.mAxisMaximum))) + 2 * axis.getXOffset();
    }

    private void calcOffsets() {
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        if (mOffsets != null) {
            mViewPortHandler.restrainViewPort(mOffsets[0], mOffsets[1], mOffsets[2], mOffsets[3]);
            return;
        }
        float pad = Utils.convertDpToPixel(mMinOffset);
        float[] extra = new float[4];
        for (int i = 0; mExtraOffsets != null && i < 4; i++) extra[i] = Utils.convertDpToPixel(mExtraOffsets[i]);
        float bottom = pad + extra[3];
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
            // X labels always sit below the content in this stub; the library places them by the
            // axis position, which is the top by default.
            bottom += Utils.calcTextHeight(mAxisLabelPaint, "0") + 2 * mXAxis.getYOffset();
        }
        mViewPortHandler.restrainViewPort(pad + extra[0] + labelWidth(mAxisLeft), pad + extra[1], pad + extra[2] + labelWidth(mAxisRight), bottom);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        calcRanges();
        calcOffsets();
        drawGrid(canvas);
        mRenderer.drawData(canvas);
        if (mIndicesToHighlight != null) mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        mRenderer.drawValues(canvas);
        drawXLabels(canvas);
        mAxisRendererLeft.renderAxisLabels(canvas);
        mAxisRendererRight.renderAxisLabels(canvas);
        if (mDrawBorders) canvas.drawRect(mViewPortHandler.getContentRect(), mBorderPaint);
    }

    private void setGridPaint(AxisBase axis) {
        mGridPaint.setColor(axis.getGridColor());
        mGridPaint.setStrokeWidth(axis.getGridLineWidth());
        mGridPaint.setPathEffect(axis.getGridDashPathEffect());
    }

    private void drawGrid(Canvas c) {
        float l = mViewPortHandler.contentLeft(), r = mViewPortHandler.contentRight();
        float t = mViewPortHandler.contentTop(), b = mViewPortHandler.contentBottom();
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            setGridPaint(mXAxis);
            mXAxis.computeAxisValues(mXStart, mXStart + mXRange);
            float[] pts = new float[2];
            for (int i = 0; i < mXAxis.mEntryCount; i++) {
                pts[0] = mXAxis.mEntries[i];
                mLeftAxisTransformer.pointValuesToPixel(pts);
                c.drawLine(pts[0], t, pts[0], b, mGridPaint);
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) continue;
            setGridPaint(axis);
            axis.computeAxisValues(axis.mAxisMinimum, axis.mAxisMaximum);
            float[] pts = new float[2];
            for (int i = 0; i < axis.mEntryCount; i++) {
                pts[1] = axis.mEntries[i];
                getTransformer(axis.getAxisDependency()).pointValuesToPixel(pts);
                c.drawLine(l, pts[1], r, pts[1], mGridPaint);
            }
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            mGridPaint.setPathEffect(null);
            mGridPaint.setColor(mXAxis.getAxisLineColor());
            mGridPaint.setStrokeWidth(mXAxis.getAxisLineWidth());
            c.drawLine(l, b, r, b, mGridPaint);
        }
    }

    private void drawXLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) return;
        mXAxis.computeAxisValues(mXStart, mXStart + mXRange);
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        float y = mViewPortHandler.contentBottom() + mXAxis.getYOffset() + Utils.calcTextHeight(mAxisLabelPaint, "0");
        float[] pts = new float[2];
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            pts[0] = mXAxis.mEntries[i];
            mLeftAxisTransformer.pointValuesToPixel(pts);
            String text = mXAxis.getFormattedLabel(mXAxis.mEntries[i]);
            float w = mAxisLabelPaint.measureText(text);
            // Every label is clamped inside the content here; the library lets edge labels
            // overflow unless avoid-first-last clipping is on.
            float x = Math.max(mViewPortHandler.contentLeft(), Math.min(pts[0] - w / 2f, mViewPortHandler.contentRight() - w));
            c.drawText(text, x, y, mAxisLabelPaint);
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) return null;
        // The first data set with an entry there wins; the library picks the set whose point is
        // nearest the touch.
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            if (!set.isHighlightEnabled() || set.getEntryCount() == 0) continue;
            Transformer trans = getTransformer(set.getAxisDependency());
            Entry e = set.getEntryForXValue(trans.getValueX(x), Float.NaN);
            if (e == null) continue;
            float[] pts = {e.getX(), e.getY()};
            trans.pointValuesToPixel(pts);
            return new Highlight(e.getX(), e.getY(), pts[0], pts[1], i, -1);
        }
        return null;
    }
}
