/*
 * Shows the latest wallpapers as square grid cells. It reuses convertView when there is one, and
 * on each bind looks up the image view again and resizes it to imageWidth. The URL is built from
 * the item's category name and image name under the category folder base. GIFs load through Ion;
 * other images load through Picasso at 300x300, center-cropped.
 */
package com.example.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.Teen.Room.R;
import com.example.item.ItemLatest;
import com.example.util.Constant;
import com.koushikdutta.ion.Ion;
import com.squareup.picasso.Picasso;

import java.util.List;

public class LatestGridAdapter extends ArrayAdapter<ItemLatest> 
{
	private Activity context = null;
	private int layoutResourceId;
	private List<ItemLatest> itemsLatest;
	/**
	 * Overwritten on each bind, so it only holds the item shown most recently.
	 */
	private ItemLatest objLatestBean;
	private int imageWidth;

	public LatestGridAdapter(Activity context, int layoutResourceId,List<ItemLatest> itemsLatest, int imageWidth) 
	{

		super(context, layoutResourceId, itemsLatest);
		this.context = context;
		this.layoutResourceId = layoutResourceId;
		this.itemsLatest = itemsLatest;
		this.imageWidth = imageWidth;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{

		View item = convertView;

		if (item == null)
		{
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			item = inflater.inflate(layoutResourceId, null);

		} 
		
		// The guard works like position < size; otherwise a recycled cell keeps its old image.
		if (itemsLatest != null && position+1 <= itemsLatest.size()) 
		{
			objLatestBean = itemsLatest.get(position);

			ImageView img_latest = item.findViewById(R.id.item);
			img_latest.setScaleType(ImageView.ScaleType.CENTER_CROP);
			img_latest.setLayoutParams(new AbsListView.LayoutParams(this.imageWidth, this.imageWidth));

			String url = Constant.SERVER_IMAGE_UPFOLDER_CATEGORY + objLatestBean.getCategoryName().replace(" ", "%20")+"/"+objLatestBean.getImageurl().replace(" ", "%20");

			// GIFs go through Ion so they animate; other images through Picasso
			if (url.contains(".gif")) 
			{
				Ion.with(img_latest).placeholder(R.drawable.ic_picture).load(url);
			} 
			else
			{
				// Decodes at 300x300, larger than the 100x100 used by the other grid adapters.
				Picasso.with(context).load(url).placeholder(R.drawable.ic_picture).resize(300, 300).centerCrop().into(img_latest);
			}
		}

		
		return item;

	}

}
