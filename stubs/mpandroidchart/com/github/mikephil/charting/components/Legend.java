// Stand-in for MPAndroidChart (a modified fork that no registry serves), written from the app's calls:
// the legend (the app only switches it off).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
