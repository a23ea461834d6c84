/*
 * Shows favorite wallpapers as square grid cells built from Pojo items. The count comes from the
 * list size and the id is the position. Each getView call inflates a new latest_grid_item and
 * sizes its image to imageWidth. It then builds the category-folder URL from the item's category
 * name and image name and loads the image: GIFs through Ion, others through Picasso at 100x100.
 */
package com.example.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.Teen.Room.R;
import com.example.favorite.Pojo;
import com.example.util.Constant;
import com.koushikdutta.ion.Ion;
import com.squareup.picasso.Picasso;

import java.util.List;

public class FavoriteAdapter extends BaseAdapter 
{
	Activity activity;
	LayoutInflater inflater;
	private List<Pojo> data;
	private int imageWidth;

	public FavoriteAdapter(List<Pojo> data,Activity activity, int imageWidth) 
	{
		this.activity = activity;
		this.data = data;
		this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.imageWidth = imageWidth;
	}

	@Override
	public int getCount() 
	{
		// The list must be non-null; a null list throws here.
		return data.size();
	}

	@Override
	public Object getItem(int position) 
	{
		// Returns null for every position, so no item can be read back through the adapter.
		return null;
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		GroupItem slot = new GroupItem();
		// convertView is ignored, so a new view is inflated for every position on every call.
		View rowView = inflater.inflate(R.layout.latest_grid_item, null);

		slot.img_fav = rowView.findViewById(R.id.item);
		slot.img_fav.setScaleType(ImageView.ScaleType.CENTER_CROP);
		
		slot.img_fav.setLayoutParams(new AbsListView.LayoutParams(
				this.imageWidth, this.imageWidth));

		// Spaces are replaced with %20 in both the category name and the image name, as in the
		// other grid adapters.
		String url = Constant.SERVER_IMAGE_UPFOLDER_CATEGORY + data.get(position).getCategoryName().replace(" ", "%20")+"/"+data.get(position).getImageurl().replace(" ", "%20");
		
		// GIFs go through Ion so they animate; other images through Picasso
		if (url.contains(".gif")) 
		{
			Ion.with(slot.img_fav).placeholder(R.drawable.ic_picture).load(url);
		} 
		else
		{
			Picasso.with(activity).load(url).placeholder(R.drawable.ic_picture).resize(100, 100).centerCrop().into(slot.img_fav);
		}

		return rowView;
	}

	class GroupItem 
	{
		public ImageView img_fav;
	}


}
