/*
 * Shows up to nine files of a note in an ExpandGridView. setItemCount and setData must come first:
 * setData sets the grid's columns and spacing from getCount and refreshes. getView reuses or makes
 * a CellView, sizes it by the file and mode, and loads an image's content or a video's cover
 * through GlideUtils.
 */
package com.beldadex.wj.widget.nineview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.beldadex.wj.R;
import com.beldadex.wj.domain.HotNoteResultBean;
import com.beldadex.wj.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of a note's files for an ExpandGridView: at most nine cells, an image's picture or a
 * video's cover each. One file takes one column, two or four take two, more take three, unless a
 * column count is set. Mode 1 shows a file whole at its own width:height; otherwise the cells are
 * square crops.
 */
public class NineImageAdapter extends BaseAdapter {

    /**
     * Upper bound on cells, whatever the data size.
     */
    private static final int MAX_COUNT = 9;

    protected Context context;
    protected List<HotNoteResultBean> items = new ArrayList<>();
    /**
     * Starts at 0, so getCount is 0 until setItemCount or setImageCount is called.
     */
    private int itemCount;
    private int columns;
    /**
     * Used when cells are built; mode 1 shows whole files.
     */
    private int mode;

    public NineImageAdapter(Context context) {
        this.context = context;
    }

    /**
     * Set it before setData, since setData picks the columns from the count at that moment.
     */
    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setImageCount(int imageCount) {
        setItemCount(imageCount);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /** A fixed column count; 0 chooses it from the number of files. */
    protected void setColumnNumber(int columns) {
        this.columns = columns;
    }

    public void setData(List<HotNoteResultBean> data, ExpandGridView gridView) {
        // Null data becomes an empty list; a non-null list is kept itself, not copied.
        items = data == null ? new ArrayList<HotNoteResultBean>() : data;
        int count = getCount();
        // From getCount unless a column count is set: 1 file gives 1 column, 2 or 4 give 2, 3 or 5
        // and more give 3.
        int numColumns = columns > 0 ? columns : count == 1 ? 1 : (count == 2 || count == 4) ? 2 : 3;
        // One nine_spacing value for both horizontal and vertical gaps.
        int spacing = context.getResources().getDimensionPixelSize(R.dimen.nine_spacing);
        gridView.setNumColumns(numColumns);
        gridView.setHorizontalSpacing(spacing);
        gridView.setVerticalSpacing(spacing);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The smallest of the set count, the data size and nine: with itemCount 12 and 10 files, 9
        // cells.
        return Math.min(Math.min(itemCount, items.size()), MAX_COUNT);
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled view when it is a CellView.
        CellView cell = convertView instanceof CellView ? (CellView) convertView : new CellView(context);
        HotNoteResultBean bean = items.get(position);
        cell.setFile(bean, mode == 1);
        // Files of type "img" load their content url; every other type loads its cover.
        String url = "img".equals(bean.getType()) ? bean.getContent() : bean.getCover();
        // Glide loads into the cell after its size has been set, so the picture fits the right
        // shape.
        GlideUtils.loadDefImage(context, url, cell);
        return cell;
    }

    /** The picture of one cell: square, or at its file's own width:height when whole. */
    static class CellView extends ImageView {
        private int fileWidth;
        private int fileHeight;
        private boolean whole;

        CellView(Context context) {
            super(context);
        }

        void setFile(HotNoteResultBean bean, boolean whole) {
            this.fileWidth = bean.getWidth();
            this.fileHeight = bean.getHeight();
            this.whole = whole;
            setScaleType(whole ? ScaleType.FIT_CENTER : ScaleType.CENTER_CROP);
            // The height depends on the new file's size, so the cell is measured again.
            requestLayout();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Takes the width the grid gives; the height spec is ignored.
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Integer math: width 300 and a 1080x1920 file give 300*1920/1080 = 533; with no size
            // known, or not whole, the cell is square.
            int height = whole && fileWidth > 0 && fileHeight > 0 ? width * fileHeight / fileWidth : width;
            setMeasuredDimension(width, height);
        }
    }
}
