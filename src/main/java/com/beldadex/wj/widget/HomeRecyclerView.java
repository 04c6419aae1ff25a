/*
 * RecyclerView subclass that adds only the two standard constructors, so it behaves exactly like a
 * plain RecyclerView.
 */
package com.beldadex.wj.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class HomeRecyclerView extends RecyclerView {

	public HomeRecyclerView(Context context) {
		super(context);
	}

	public HomeRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
