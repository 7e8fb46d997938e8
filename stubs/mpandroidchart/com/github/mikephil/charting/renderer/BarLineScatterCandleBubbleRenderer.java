// Stand-in for MPAndroidChart (a modified fork that no registry serves), written from the app's calls:
// the range of entry indices that lies in the visible x range.
package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class BarLineScatterCandleBubbleRenderer extends DataRenderer {
    protected XBounds mXBounds = new XBounds();

    public BarLineScatterCandleBubbleRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    public class XBounds {
        /** first and last visible entry index, and their distance */
        public int min;
        public int max;
        public int range;

        public void set(BarLineScatterCandleBubbleDataProvider chart, IDataSet<? extends Entry> dataSet) {
            float low = chart.getLowestVisibleX(), high = chart.getHighestVisibleX();
            int n = dataSet.getEntryCount();
            int from = 0, to = n - 1;
            while (from < n - 1 && dataSet.getEntryForIndex(from).getX() < low) from++;
            while (to > from && dataSet.getEntryForIndex(to).getX() > high) to--;
            min = Math.max(0, from);
            max = Math.max(min, (int) (min + (to - min) * mAnimator.getPhaseX()));
            range = max - min;
        }
    }
}
