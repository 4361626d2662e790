// Stand-in for MPAndroidChart's CandleEntry (library not served here): only tested for by the project's
// marker (instanceof), never built by it.
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {

    /**
     * MPAndroidChart has no such constructor; a candle there takes x, high, low, open and close.
     */
    public CandleEntry(float x, float y) {
        super(x, y);
    }
}
