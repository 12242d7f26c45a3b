/*
 * Only narrows the icon list to Drawable, so every cell takes the setImageDrawable branch of
 * GridviewAdapter.getView.
 */
package com.ac.intouch;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

/**
 * The grid of GridviewAdapter for pictures loaded at run time.
 */
public class GridviewAdapterDynamic extends GridviewAdapter {

	public GridviewAdapterDynamic(Context context, ArrayList<String> listMenu, ArrayList<Drawable> listImage) {
		super(context, listMenu, listImage);
	}
}
