/*
 * Shows a camera motion-detection grid as rows of cell views and lets the user paint cells on or
 * off by touch. buildGrid turns one integer per row into per-cell flags, sizes cells from the
 * window, and hands them to rebuildRows, which puts them into horizontal child rows. Touches mark
 * the cell under the finger, and on release every cell whose corner falls inside the traced shape.
 * getPelreNo and getListPelreNo read the flags back out, and applyPelreNo writes a flat
 * list into them. All methods share the cells grid, so buildGrid must run before the others.
 */
package com.jalrolix.vht.device.ui.camera.pelreNo;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Insets;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowMetrics;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import app.camera.pelreno.MotionCellModel;
import app.camera.pelreno.PelreNoIpcNameFunction;
import app.camera.pelreno.PelreNoRegionView;

public class PelreNoIPCView extends LinearLayout {
    /**
     * Defaults used when buildGrid gets 0 rows or columns; applyPelreNo uses these two values
     * to split its flat list into rows.
     */
    public int columnCount = 22;
    public int rowCount = 18;
    /**
     * Indexed as cells[row][column]; every method reads flags through each view's region model,
     * and rebuildRows reparents these same views.
     */
    public List<List<PelreNoRegionView>> cells = new ArrayList<>();
    public static final int NO_INDEX = 0;
    public int cellWidth = 40;
    public int cellHeight = 40;
    public Paint strokePaint;
    public Path motionPath;
    public Region motionRegion;
    /**
     * When true, touches clear cells instead of selecting them; only setTypeDraw changes it.
     */
    public  boolean isDrawPelreNoUnSelect = false;
    /**
     * Stops at the first selected cell; an empty grid yields false.
     */
    public  Boolean hasSelectedCell() {
        for (int i = 0; i < cells.size();i++){
            for (int j = 0; j < cells.get(i).size();j++){
                if (cells.get(i).get(j).region.selected){
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Each listZone entry is one row bitmask with bit 0 as column 0, the inverse of getPelreNo.
     * For example, with 4 columns the value 5 gives "101", padded to "0101" and reversed to
     * "1010", so columns 0 and 2 start selected.
     */
    public void buildGrid(Activity activity, List<Integer> listZone, int numRow, int numColumn) {
        removeAllViews();
        rowCount = numRow == 0 ? 18 : numRow;
        columnCount = numColumn == 0 ? 22 : numColumn;
        numRow = rowCount;
        numColumn = columnCount;
        List<String> hexString = new ArrayList<>();
        // Joins what the function yields for each of numColumn indexes; the result serves as left
        // padding, and its length caps how many bits a row may have.
        final String zeroStr = IntStream.range(0, numColumn).mapToObj(new PelreNoIpcNameFunction("0")).collect(Collectors.joining(""));
        // Each row value becomes a zero-padded bit string, reversed so index 0 is the first column
        for (int i = 0; i < listZone.size(); i++) {
            String hexValue = Integer.toBinaryString(listZone.get(i));
            // A value whose binary form has more digits than there are columns is dropped and adds
            // no row string.
            if (hexValue.length() <= zeroStr.length()) {
                String tmp = zeroStr.substring(hexValue.length()).concat(hexValue);
                hexString.add(new StringBuilder(tmp).reverse().toString());
            }
        }
        int activityWidth;
        final DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        // On API 30 and later the width is the window bounds minus the system-bar insets; older
        // versions take the display's widthPixels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
            Insets insets = windowMetrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            activityWidth = windowMetrics.getBounds().width() - insets.left - insets.right;
        } else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            activityWidth = displayMetrics.widthPixels;
        }
        int activityHeight = dm.heightPixels;
        // Portrait derives a 16:9 height from the width, so 1080 gives 607. Landscape keeps the
        // display height and adds the action bar height to the width. Any other orientation gives
        // zero, and so zero-sized cells.
        switch (activity.getResources().getConfiguration().orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                activityHeight = activityWidth * 9 / 16;
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                Log.d("Alex width:", String.valueOf(activityWidth));
                int getActionBarHeight = getActionBarHeight();
                Log.d("Alex getActionBarHeight:", String.valueOf(getActionBarHeight));
                activityWidth += getActionBarHeight;
                Log.d("Alex viewWidth:", String.valueOf(getActionBarHeight));
                Log.d("Alex viewHeight:", String.valueOf(getActionBarHeight));
                break;
            default:
                activityHeight = 0;
                activityWidth = 0;
                break;
        }
        // Rounds up so the cells cover the whole area; 1080 / 22 = 49.09 becomes 50, and 607 / 18
        // = 33.7 becomes 34.
        cellWidth = (int) (Math.ceil((double) activityWidth / (double) numColumn));
        cellHeight = (int) (Math.ceil((double) activityHeight / (double) numRow));
        // Existing cells of the same size only get new geometry and keep their selection, so
        // listZone is ignored; new views are created on the first build or when the size changes.
        if (cells.size() == numRow && cells.get(0).size() == numColumn) {
            for (int i = 0; i < numRow; i++) {
                List<PelreNoRegionView> cell = cells.get(i);
                for (int j = 0; j < numColumn; j++) {
                    // x and y hold the cell's bottom-right corner, the point onTouchEvent tests
                    // against the traced shape; column 0 with width 50 gets x = 50.
                    cell.get(j).region.x = cellWidth * (j + 1);
                    cell.get(j).region.y = (i + 1) * cellHeight;
                    cell.get(j).region.width = cellWidth;
                    cell.get(j).region.height = cellHeight;
                }
            }
        } else {
            cells.clear();
            for (int i = 0; i < numRow; i++) {
                List<PelreNoRegionView> cellRegionViews = new ArrayList<>();
                for (int j = 0; j < numColumn; j++) {
                    // A cell is selected only when its row string has a '1' at its column; missing
                    // rows or short strings leave it unselected.
                    boolean e = hexString.size() > i && hexString.get(i).length() > j ? hexString.get(i).charAt(j) == '1' : false;
                    PelreNoRegionView pelreNoIPCRegionView = new PelreNoRegionView(activity, new MotionCellModel(cellWidth * (j + 1), cellHeight * (i + 1), cellWidth, cellHeight, e));
                    cellRegionViews.add(pelreNoIPCRegionView);
                }
                cells.add(cellRegionViews);
            }
        }
        rebuildRows(activity);
    }
    /**
     * Deselects every cell, then rebuilds the rows and redraws so the cleared state shows.
     */
    public void clearSelection(){
        for (int i = 0; i < cells.size() ; i++){
            for (int j = 0; j < cells.get(i).size() ; j++){
                cells.get(i).get(j).region.selected = false;
            }
        }
        rebuildRows(getContext());
        invalidate();

    }
    /**
     * Rows are removed with removeAllViewsInLayout, so no layout is requested until addView. One
     * horizontal LinearLayout is then added per cells row.
     */
    public final void rebuildRows(Context context) {
        removeAllViewsInLayout();
        for (int k = 0; k < cells.size(); k++) {
            List<PelreNoRegionView> cellRegionViews = cells.get(k);
            LinearLayout row = new LinearLayout(context);
            row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            row.setOrientation(LinearLayout.HORIZONTAL);
            for (int l = 0; l < cellRegionViews.size(); l++) {
                PelreNoRegionView cellRegionVw = cellRegionViews.get(l);
                // A view can have only one parent, and addView throws if the cell is still
                // attached to a row from an earlier rebuild.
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
     * Expects a row-major flat list of at least rowCount * columnCount entries, where 1 selects a
     * cell. It needs cells to have at least rowCount rows.
     */
    public void applyPelreNo(Activity activity, List<Integer> pelreNo){
        boolean emptyZone = true;
        for (int i = 0 ; i < pelreNo.size(); i++){
            // Cells are rewritten only if some entry is 0. A list with no zero, such as the
            // all-ones list from getListPelreNo, leaves the current selection as it is.
            if (pelreNo.get(i) == 0){
                emptyZone = false ;
                break;
            }
        }
        if (!emptyZone){
            removeAllViews();
            for (int row = 0 ; row< rowCount ; row ++){
                List<PelreNoRegionView> cellRow = cells.get(row);
                List<Integer> listRo = new ArrayList<>();
                // Row r takes entries r*columnCount up to, but not including, (r+1)*columnCount;
                // with 22 columns, row 1 uses indexes 22 to 43.
                for (int i = row *columnCount ; i< columnCount*row + columnCount ; i++){
                    listRo.add(pelreNo.get(i));
                }
                for (int column = 0; column < columnCount ; column++){
                    cellRow.get(column).region.selected  = listRo.get(column) == 1;
                }
            }
            rebuildRows(activity);
        }
    }
    /**
     * Flattens the grid row by row into 1 for selected and 0 otherwise. An empty grid returns an
     * empty list.
     */
    public List<Integer> getListPelreNo() {
        List<Integer> listOn = new ArrayList<>();
        for (int row = 0 ; row < this.cells.size(); row ++) {
            for (int column = 0; column < cells.get(row).size(); column ++){
                listOn.add(cells.get(row).get(column).region.selected ? 1 : 0);
            }
        }
        boolean allZero = true;
       for (int i = 0; i < listOn.size();i++){
          if (listOn.get(i) == 1){
              allZero = false;
          }
       }
       // Nothing selected means the whole area is watched
       if (allZero){
           List<Integer> zero = new ArrayList<>();
           for (int i = 0; i < listOn.size();i++){
               zero.add(1);
           }
           return  zero;
       }
       else {
           return listOn;
       }
    }
    /**
     * Builds each row's '0'/'1' string in column order, then reverses it before parsing as binary,
     * so column 0 is bit 0. With 4 columns and columns 0 and 2 selected, "1010" becomes "0101",
     * which is 5.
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
    /**
     * true switches touch input to clearing cells; false makes it select them.
     */
    public void setTypeDraw(boolean draw){
        this.isDrawPelreNoUnSelect = draw;
    }
    /**
     * Every event first paints the single cell under the finger. The action then drives a traced
     * path that is applied to the whole grid on release.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Integer division picks the cell: with cellWidth 50, x = 120 falls in column 2. Points
        // outside the grid are skipped by the size checks.
        int x = (int) (event.getX() / cellWidth);
        int y = (int) (event.getY() / cellHeight);
        if (x >= 0 && y >= 0) {
            if (cells.size() > y && cells.get(y).size() > x) {
                cells.get(y).get(x).region.selected = !isDrawPelreNoUnSelect;
                cells.get(y).get(x).invalidate();
            }
        }

        switch (event.getAction()) {

            // Returning true for ACTION_DOWN keeps the MOVE and UP events coming to this view.
            case MotionEvent.ACTION_DOWN:
                motionPath = new Path();
                motionPath.moveTo(event.getX(), event.getY());

                break;
            case MotionEvent.ACTION_MOVE:
                // Relies on the path created by the preceding ACTION_DOWN.
                motionPath.lineTo(event.getX(), event.getY());

                break;
            case MotionEvent.ACTION_UP:
                // Apply the selection to every cell whose corner lies inside the drawn shape
                motionPath.close();
                RectF r = new RectF();
                // The path's bounds become the clip region, so motionRegion covers exactly the
                // closed shape's area.
                motionPath.computeBounds(r, true);
                motionRegion = new Region();
                motionRegion.setPath(motionPath, new Region(
                        (int) r.left,
                        (int) r.top,
                        (int) r.right,
                        (int) r.bottom));

                for (int i = 0; i < cells.size(); i++) {

                    List<PelreNoRegionView> cellRow = cells.get(i);
                    for (int j = 0; j < cellRow.size(); j++) {

                        MotionCellModel cell = cellRow.get(j).region;
                        // Only the cell's bottom-right corner is tested, so a cell counts as
                        // inside when that corner is enclosed.
                        boolean contain = motionRegion.contains(cell.x, cell.y);
                        if (contain) {
                            cell.selected =  !isDrawPelreNoUnSelect ;
                        }

                    }

                }
                rebuildRows(this.getContext());
                PelreNoIPCView.this.invalidate();

                break;
            default:
                // Other actions, such as ACTION_CANCEL, are reported as not consumed and leave the
                // path as it is.
                return false;

        }
        return true;
    }

    /**
     * Vertical orientation stacks the rows from rebuildRows. setWillNotDraw(false) makes the
     * layout call onDraw.
     */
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
     * Resolves the theme's actionBarSize at index NO_INDEX, giving 0 when the theme does not
     * define it.
     */
    public int getActionBarHeight() {
        TypedArray styled = getContext().getTheme().obtainStyledAttributes(new int[] {android.R.attr.actionBarSize});
        int height = (int) styled.getDimension(NO_INDEX, 0);
        styled.recycle();
        return height;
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
    /**
     * Only the attribute-set constructor exists, so the view is created by layout inflation.
     */
    public PelreNoIPCView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();

    }
}
