/*
 * Small helpers over int arrays: formatting one as a bracketed list, numbering runs of equal
 * neighbors, and collapsing those runs.
 */
package app.util;

import java.util.ArrayList;
import java.util.List;

public class IntArrayUtils {
    /**
     * Example: {3,1,4} gives "[3,1,4]"; an empty array gives "[]".
     */
    public static String formatArray(int[] displayPageIndices) {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        for (int i = 0; i < displayPageIndices.length; i++) {
            sb.append(displayPageIndices[i]);
            if (i != displayPageIndices.length - 1) {
                sb.append(",");
            }
        }
        sb.append("]");
        return sb.toString();
    }

    /**
     * Gives each element the zero-based number of its run of equal consecutive values: {5,5,7,7,5}
     * gives {0,0,1,1,2}, so equal values that are split apart get different numbers.
     */
    public static int[] toRunIndices(int[] ints) {
        int[] runIndex = new int[ints.length];
        if (ints.length == 0) {
            return runIndex;
        } else {
            runIndex[0] = 0;
        }
        int runIndexTemp = 0;
        for (int i = 1; i < ints.length; i++) {
            if (ints[i] != ints[i - 1]) {
                runIndexTemp++;
            }
            runIndex[i] = runIndexTemp;
        }
        return runIndex;
    }

    /**
     * Keeps the first value of each run of equal neighbors: {5,5,7,7,5} gives {5,7,5}.
     */
    public static int[] removeConsecutiveDuplicates(int[] input) {
        List<Integer> uniqueList = new ArrayList<>();
        int previous = -1;
        for (int current : input) {
            if (previous != current) {
                uniqueList.add(current);
            }
            previous = current;
        }
        int[] result = new int[uniqueList.size()];
        for (int i = 0; i < uniqueList.size(); i++) {
            result[i] = uniqueList.get(i);
        }
        return result;
    }

    private IntArrayUtils() {
    }
}
