/*
 * Fills grid cells with the images of one category. Each cell is forced to a square of imageWidth
 * by imageWidth pixels. Its URL is the category folder base, then the category name, a slash and
 * the image name, with spaces encoded as %20. GIFs load through Ion; other images load through
 * Picasso at 100x100, center-cropped. Recycled cells keep their ViewHolder as a tag.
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
import com.example.item.ItemCategory;
import com.example.util.Constant;
import com.koushikdutta.ion.Ion;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CategoryItemGridAdapter extends ArrayAdapter<ItemCategory> 
{
	private Activity context = null;
	private int layoutResourceId;
	private List<ItemCategory> itemsCategory;
	private ItemCategory objCategoryBean;
	/**
	 * Side length in pixels of each square cell, applied on every bind.
	 */
	private int imageWidth;

	public CategoryItemGridAdapter(Activity context, int layoutResourceId,List<ItemCategory> itemsCategory, int imageWidth) 
	{
		super(context, layoutResourceId, itemsCategory);
		this.context = context;
		this.layoutResourceId = layoutResourceId;
		this.itemsCategory = itemsCategory;
		this.imageWidth = imageWidth;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{

		ViewHolder holder = null;
		View item = convertView;

		if (item == null) 
		{
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			item = inflater.inflate(layoutResourceId, null);

			holder = new ViewHolder();
			item.setTag(holder);

		} 
		else
			holder = (ViewHolder) item.getTag();

		
		// Positions at or past the list size, or a null list, leave the cell as it was.
		if (itemsCategory != null && position+1 <=  itemsCategory.size()) 
		{

			objCategoryBean = itemsCategory.get(position);

			holder.img_item = item.findViewById(R.id.item);
			holder.img_item.setScaleType(ImageView.ScaleType.CENTER_CROP);
			// Setting the layout params on each bind keeps recycled cells square at the current
			// imageWidth.
			holder.img_item.setLayoutParams(new AbsListView.LayoutParams(
					this.imageWidth, this.imageWidth));


			// Example: category "Cute Cats" and image "a b.png" give the category base followed by
			// "Cute%20Cats/a%20b.png".
			String url = Constant.SERVER_IMAGE_UPFOLDER_CATEGORY + objCategoryBean.getItemCategoryName().replace(" ", "%20")+"/"+objCategoryBean.getItemImageurl().replace(" ", "%20");
			
			// GIFs go through Ion so they animate; other images through Picasso
			if (url.contains(".gif")) 
			{
				Ion.with(holder.img_item).placeholder(R.drawable.ic_picture).load(url);
			} 
			else
			{
				// The bitmap is decoded at 100x100; CENTER_CROP then scales it to fill the
				// imageWidth-sized cell.
				Picasso.with(context).load(url).placeholder(R.drawable.ic_picture).resize(100, 100) .centerCrop().into(holder.img_item);
			}
		}
		return item;
	}

	public class ViewHolder 
	{
		public ImageView img_item;
	}
	

}
