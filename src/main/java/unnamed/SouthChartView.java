/*
 * Lays the grid out from widthPx, not from the view's measured size: the margin is widthPx / 40
 * and each cell is a quarter of what remains. onDraw draws the twelve sign cells with their
 * numbers and outlines the central 2x2 block. It then finds each house's sign cell and writes the
 * house's planets there. For widthPx 800 the margin is 20 and a cell 190, so Aries at (1, 0) spans
 * x 210 to 400 and y 20 to 210.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * The south Indian chart: a 4x4 grid whose twelve outer cells hold the signs in fixed places,
 * Pisces at the top left and then clockwise from Aries. Each house's planets go into the cell of
 * its sign, and the cell of house 1 is marked "Asc".
 */
public class SouthChartView extends View {

    /** Grid cell (column, row) of signs 1 (Aries) to 12 (Pisces). */
    public static final int[][] SIGN_CELLS = {
            {1, 0}, {2, 0}, {3, 0}, {3, 1}, {3, 2}, {3, 3},
            {2, 3}, {1, 3}, {0, 3}, {0, 2}, {0, 1}, {0, 0}};

    public int widthPx;
    /**
     * Indexed by house, entry 0 being house 1; each value is that house's sign from 1 to 12. When
     * not null, it needs at least twelve entries.
     */
    public int[] signs;
    /**
     * Indexed like signs; a null entry leaves that house without planet text.
     */
    public String[] planets;
    public Paint linePaint;
    public Paint signPaint;
    public Paint planetPaint;

    public SouthChartView(Context context, int widthPx, int[] signs, String[] planets) {
        super(context);
        this.widthPx = widthPx;
        this.signs = signs;
        this.planets = planets;
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.BLACK);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2f);
        signPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        signPaint.setColor(Color.GRAY);
        // Text sizes scale with widthPx, so the chart keeps its proportions at any width.
        signPaint.setTextSize(widthPx / 30f);
        planetPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        planetPaint.setColor(Color.BLACK);
        planetPaint.setTextAlign(Paint.Align.CENTER);
        planetPaint.setTextSize(widthPx / 28f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float margin = widthPx / 40f;
        float cell = (widthPx - 2 * margin) / 4;

        for (int sign = 0; sign < 12; sign++) {
            float left = margin + SIGN_CELLS[sign][0] * cell;
            float top = margin + SIGN_CELLS[sign][1] * cell;
            canvas.drawRect(left, top, left + cell, top + cell, linePaint);
            // The baseline sits one text height below the cell top, so the number shows inside the
            // top left corner.
            canvas.drawText(String.valueOf(sign + 1), left + signPaint.getTextSize() / 3, top + signPaint.getTextSize(), signPaint);
        }
        // Outlines the empty middle, which covers columns and rows 1 and 2.
        canvas.drawRect(margin + cell, margin + cell, margin + 3 * cell, margin + 3 * cell, linePaint);

        for (int house = 0; house < 12; house++) {
            // A missing signs array, or a value outside 1 to 12, skips that house instead of
            // indexing out of range.
            if (signs == null || signs[house] < 1 || signs[house] > 12) {
                continue;
            }
            int[] place = SIGN_CELLS[signs[house] - 1];
            float centreX = margin + place[0] * cell + cell / 2;
            float centreY = margin + place[1] * cell + cell / 2;
            // House 0 is the ascendant. "Asc" goes half a text height above the cell centre and
            // the planets one text height below, so both fit in the cell.
            if (house == 0) {
                canvas.drawText("Asc", centreX, centreY - planetPaint.getTextSize() / 2, planetPaint);
            }
            if (planets != null && planets[house] != null) {
                canvas.drawText(planets[house].trim(), centreX, centreY + planetPaint.getTextSize(), planetPaint);
            }
        }
    }
}
