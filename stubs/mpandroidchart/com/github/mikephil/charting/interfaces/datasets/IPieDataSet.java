// Stand-in for MPAndroidChart (a modified fork that no registry serves), written from the app's calls:
// a pie data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.PieEntry;

public interface IPieDataSet extends IDataSet<PieEntry> {
}
