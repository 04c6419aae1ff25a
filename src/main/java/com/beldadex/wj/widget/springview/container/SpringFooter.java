/*
 * A centred TextView that SpringView calls with the drag state, answering with one of three texts;
 * any state other than working or release shows the pull text.
 */
package com.beldadex.wj.widget.springview.container;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.beldadex.wj.R;
import com.beldadex.wj.widget.springview.widget.SpringView;

/**
 * Footer of a SpringView: one line that tells whether a release loads more of the list.
 */
public class SpringFooter extends TextView implements SpringView.DragHander {

    public SpringFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = getResources().getDimensionPixelSize(R.dimen.spring_padding);
        setPadding(0, padding, 0, padding);
        setTextColor(getResources().getColor(R.color.spring_text));
        // Sets the pull text at once, so the footer has text before the first drag reports a
        // state.
        onStateChanged(STATE_PULL);
    }

    @Override
    public void onStateChanged(int state) {
        if (state == STATE_WORKING) {
            setText(R.string.spring_footer_working);
        } else if (state == STATE_RELEASE) {
            setText(R.string.spring_footer_release);
        } else {
            setText(R.string.spring_footer_pull);
        }
    }
}
