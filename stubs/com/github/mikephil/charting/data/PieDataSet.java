// Stand-in for MPAndroidChart's PieDataSet (library not served here): slices with their colours and the
// space between them; value-line placement settings are styling no-ops.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {

    public enum ValuePosition {
        INSIDE_SLICE, OUTSIDE_SLICE
    }

    public float sliceSpace;

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    public void setSliceSpace(float spaceDp) {
        // Kept unclamped in dp here, while MPAndroidChart clamps it to 0 to 20 and converts it to
        // pixels.
        this.sliceSpace = spaceDp;
    }

    /** Styling only. */
    public void setValueLinePart1OffsetPercentage(float percentage) {
    }

    /** Styling only. */
    public void setYValuePosition(ValuePosition position) {
    }
}
