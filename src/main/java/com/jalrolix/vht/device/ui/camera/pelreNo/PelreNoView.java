/*
 * Another motion-zone grid that stores one integer bitmask per row, with bit 0 as column 0.
 * buildGrid always recreates the grid, fixes cell height to 9/16 of cell width, and puts cells
 * into horizontal rows through rebuildRows. Touches select or clear the cell under the finger, and
 * on release every cell whose corner lies inside the traced shape. getPelreNo encodes the flags
 * back into row integers, and buildGrid must run first.
 */
package com.jalrolix.vht.device.ui.camera.pelreNo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import app.camera.pelreno.MotionCellModel;
import app.camera.pelreno.PelreNoAlertView;
import app.camera.pelreno.PelreNoNameFunction;

public class PelreNoView extends LinearLayout {
    /**
     * Indexed as cells[row][column]; touch handling and getPelreNo read each cell's region
     * model.
     */
    public List<List<PelreNoAlertView>> cells = new ArrayList<>();
    public static final int NO_INDEX = 0;
    public int cellWidth = 40;
    public int cellHeight = 40;
    public Paint strokePaint;
    public Path motionPath;
    public Region motionRegion;
    /**
     * When true, touches clear cells instead of selecting them.
     */
    public  boolean isDrawPelreNoUnSelect = false;


    /**
     * Reverses each row's '0'/'1' string before parsing as binary, so columns 0 and 1 selected in
     * "1100" give 3.
     */
    public List<Integer> getPelreNo() {
        List<Integer> listNumberOfHexString = new ArrayList<>();
        for (int row = 0 ; row < this.cells.size(); row ++) {
            String hexValue = "";
            for (int column = 0; column < cells.get(row).size(); column ++){
                hexValue += cells.get(row).get(column).region.selected ? "1" : "0";
            }
            listNumberOfHexString.add(Integer.parseInt(new StringBuilder(hexValue).reverse().toString(),2));
        }

        return  listNumberOfHexString;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Integer division by cell size finds the touched cell: y = 60 with cellHeight 27 is row
        // 2.
        int x = (int) (event.getX() / cellWidth);
        int y = (int) (event.getY() / cellHeight);
        if (x >= 0 && y >= 0) {
            if (cells.size() > y && cells.get(y).size() > x) {
                cells.get(y).get(x).region.selected = !isDrawPelreNoUnSelect;
                cells.get(y).get(x).invalidate();
            }
        }

        switch (event.getAction()) {

            // Consuming ACTION_DOWN keeps MOVE and UP events arriving, and the path it starts is
            // extended by MOVE.
            case MotionEvent.ACTION_DOWN:
                motionPath = new Path();
                motionPath.moveTo(event.getX(), event.getY());

                break;
            case MotionEvent.ACTION_MOVE:
                motionPath.lineTo(event.getX(), event.getY());

                break;
            case MotionEvent.ACTION_UP:
                // Apply the selection to every cell whose corner lies inside the drawn shape
                motionPath.close();
                RectF r = new RectF();
                motionPath.computeBounds(r, true);
                motionRegion = new Region();
                // The closed path is clipped to its own bounds, and each cell is tested at its
                // bottom-right corner.
                motionRegion.setPath(motionPath, new Region(
                        (int) r.left,
                        (int) r.top,
                        (int) r.right,
                        (int) r.bottom));

                for (int i = 0; i < cells.size(); i++) {

                    List<PelreNoAlertView> cellRow = cells.get(i);

                    for (int j = 0; j < cellRow.size(); j++) {

                        MotionCellModel cell = cellRow.get(j).region;
                        boolean contain = motionRegion.contains(cell.x, cell.y);
                        if (contain) {
                            cell.selected = !isDrawPelreNoUnSelect;
                        }

                    }

                }
                rebuildRows(this.getContext());
                PelreNoView.this.invalidate();

                break;
            default:
                return false;

        }
        return true;
    }

    public PelreNoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    /**
     * Detaches each cell from its old row before adding it to a new horizontal row, since a view
     * may have only one parent.
     */
    public final void rebuildRows(Context context) {
        removeAllViewsInLayout();
        for (int k = 0; k < cells.size(); k++) {
            List<PelreNoAlertView> cellRegionViews = cells.get(k);
            LinearLayout row = new LinearLayout(context);
            row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            row.setOrientation(LinearLayout.HORIZONTAL);
            for (int l = 0; l < cellRegionViews.size(); l++) {
                PelreNoAlertView cellRegionVw = cellRegionViews.get(l);
                ViewGroup vg = (ViewGroup) cellRegionVw.getParent();
                if (vg != null) {
                    vg.removeView(cellRegionVw);
                }
                row.addView(cellRegionViews.get(l));
            }
            addView(row);
        }
    }
    /**
     * Unlike a reused grid, cells is always cleared, so the row bitmasks in listZone are reapplied
     * each time.
     */
    public void buildGrid(Activity activity, List<Integer> listZone, int numRow, int numColumn) {
        removeAllViews();
        cells.clear();
        List<String> hexString = new ArrayList<>();
        final String zeroStr = IntStream.range(0, numColumn).mapToObj(new PelreNoNameFunction("0")).collect(Collectors.joining(""));
        // Each row value becomes a zero-padded bit string, reversed so index 0 is the first column
        for (int i = 0; i < listZone.size(); i++) {
            String hexValue = Integer.toBinaryString(listZone.get(i));
            // A row whose binary form has more digits than there are columns is added to
            // hexString as an empty row, so later rows keep their index.
            if (hexValue.length() <= zeroStr.length()) {
                String tmp = zeroStr.substring(hexValue.length()).concat(hexValue);
                hexString.add(new StringBuilder(tmp).reverse().toString());
            } else {
                hexString.add(zeroStr);
            }
        }
        final DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Integer division of the screen width: 1080 / 22 = 49, and cellHeight = 49 * 9 / 16 =
        // 27.56, truncated to 27.
        cellWidth = dm.widthPixels / numColumn;
        cellHeight = (int) (cellWidth * 9f / 16f);
        for (int i = 0; i < numRow; i++) {
            List<PelreNoAlertView> cellRegionViews = new ArrayList<>();
            for (int j = 0; j < numColumn; j++) {
                boolean e = hexString.size() > i && hexString.get(i).length() > j ? hexString.get(i).charAt(j) == '1' : false;
                // The model holds the cell's bottom-right corner, which is the point tested
                // against the traced region.
                PelreNoAlertView pelreNoRegionView = new PelreNoAlertView(activity, new MotionCellModel(cellWidth * (j + 1), cellHeight * (i + 1), cellWidth, cellHeight, e));
                cellRegionViews.add(pelreNoRegionView);
            }
            cells.add(cellRegionViews);
        }
        rebuildRows(activity);
    }

    public final void initPaint() {
        setOrientation(LinearLayout.VERTICAL);
        strokePaint = new Paint();
        strokePaint.setColor(Color.YELLOW);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(20f);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        setWillNotDraw(false);
    }

    /**
     * true makes touches clear cells, false makes them select cells.
     */
    public void setTypeDraw(boolean draw){
        this.isDrawPelreNoUnSelect = draw;
    }

    @Override
    public void onDraw(Canvas canvas) {

        if (motionPath != null) {
        }

    }
    @Override
    public void setOnTouchListener(OnTouchListener onTouchListener) {
        super.setOnTouchListener(onTouchListener);

    }

}
