// Stand-in for MPAndroidChart's Transformer (library not served here): maps chart values to pixels inside the
// content rectangle and back.
package com.github.mikephil.charting.utils;

public class Transformer {

    protected final ViewPortHandler mViewPortHandler;
    private float xMin, xRange = 1f, yMin, yRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        xMin = xChartMin;
        xRange = deltaX == 0 ? 1f : deltaX;
        yMin = yChartMin;
        yRange = deltaY == 0 ? 1f : deltaY;
    }

    /** Turns x,y value pairs into pixel pairs in place. */
    public void pointValuesToPixel(float[] pts) {
        // Linear mapping only, while MPAndroidChart also applies the viewport's zoom and pan.
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = mViewPortHandler.contentLeft()
                    + (pts[i] - xMin) / xRange * mViewPortHandler.getContentRect().width();
            pts[i + 1] = mViewPortHandler.contentBottom()
                    - (pts[i + 1] - yMin) / yRange * mViewPortHandler.getContentRect().height();
        }
    }

    public float valueXForPixel(float px) {
        return xMin + (px - mViewPortHandler.contentLeft()) / mViewPortHandler.getContentRect().width() * xRange;
    }
}
