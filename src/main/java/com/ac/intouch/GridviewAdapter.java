/*
 * Backs a GridView whose cells come from the grid_cell layout. getCount and getItem read the label
 * list, and getView fills each cell's image from the icon list at the same index. Both lists are
 * held by reference as passed in, not copied.
 */
package com.ac.intouch;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Grid cells of an icon above its label. The lists are paired by index; an icon is a drawable
 * resource id or, through GridviewAdapterDynamic, a Drawable.
 */
public class GridviewAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<String> listMenu;
	/**
	 * Elements must be Drawable objects or Integer resource ids, because getView casts anything
	 * that is not a Drawable to Integer. The list must be at least as long as listMenu, since
	 * positions run over listMenu.
	 */
	private ArrayList<?> listIcon;

	public GridviewAdapter(Context context, ArrayList<String> listMenu, ArrayList<?> listIcon) {
		this.context = context;
		this.listMenu = listMenu;
		this.listIcon = listIcon;
	}

	@Override
	public int getCount() {
		return listMenu.size();
	}

	@Override
	public String getItem(int position) {
		return listMenu.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are plain positions, so they shift when the lists change.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled cell is reused as it is. Both its image and its label are overwritten below,
		// so nothing from its earlier position remains.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.grid_cell, parent, false);
		}
		ImageView imageView = (ImageView) convertView.findViewById(R.id.imageView1);
		Object icon = listIcon.get(position);
		if (icon instanceof Drawable) {
			imageView.setImageDrawable((Drawable) icon);
		} else {
			imageView.setImageResource((Integer) icon);
		}
		((TextView) convertView.findViewById(R.id.textView1)).setText(getItem(position));
		return convertView;
	}
}
