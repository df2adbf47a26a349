/*
 * Base ListView adapter that holds a list and a context; subclasses build rows in getView with the
 * inflateView and findView helpers.
 */
package com.tellarix.tlplapp.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

public abstract class BasicAdapter<T> extends BaseAdapter {
	protected final static String TAG = BasicAdapter.class.getName();
	protected List<T> list;
	protected Context context;

	public BasicAdapter(List<T> list, Context context) {
		super();
		this.list = list;
		this.context = context;
	}

	/**
	 * Stores the given reference instead of a copy, then refreshes the view.
	 */
	public void setListForAdapter(List<T> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null list shows zero rows.
		return (null != list) ? list.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return (null != list) ? list.get(position) : null;
	}

	/**
	 * The return type is inferred at the call site, so no explicit cast is needed.
	 */
	protected <E extends View> E findView(int resId, View convertView) {
		return convertView.findViewById(resId);
	}

	protected View inflateView(Context context, int resource) {
		// Inflates with no parent, so the item layout's root layout params are not resolved
		// against a parent.
		return LayoutInflater.from(context).inflate(resource, null);
	}

	@Override
	public long getItemId(int position) {
		// The id is simply the position.
		return position;
	}

	@Override
	public abstract View getView(int position, View convertView, ViewGroup parent);

	/**
	 * 加载图片，默认不做处理，子类可重写
	 * 
	 * @param path
	 */
	protected void setImage(String path, ImageView image) {
	}
}
