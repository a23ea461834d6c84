/*
 * Builds each row of a photo-category list: it reuses a recycled row or inflates the given layout,
 * then sets the caption to the category name and loads that category's thumbnail. The thumbnail
 * URL is the thumbs folder base plus the category image name, with spaces encoded as %20. GIF URLs
 * load through Ion and all other URLs through Picasso at 160x160, center-cropped. A ViewHolder is
 * stored as each row's tag so a recycled row can get it back.
 */
package com.example.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.Teen.Room.R;
import com.example.item.ItemAllPhotos;
import com.example.util.Constant;
import com.koushikdutta.ion.Ion;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AllPhotosListAdapter extends ArrayAdapter<ItemAllPhotos> 
{
	private Activity context = null;
	private int layoutResourceId;
	private List<ItemAllPhotos> itemsAllphotos;
	/**
	 * Holds the item bound most recently; each getView call overwrites it, so it only reflects the
	 * latest position.
	 */
	private ItemAllPhotos objAllBean;

	public AllPhotosListAdapter(Activity context, int layoutResourceId,List<ItemAllPhotos> itemsAllphotos)
	{
		
		super(context, layoutResourceId, itemsAllphotos);
		this.context = context;
		this.layoutResourceId = layoutResourceId;
		this.itemsAllphotos = itemsAllphotos;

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
			// The else branch below reads this tag back when the row is recycled, but the holder's
			// views are still looked up again on every bind.
			item.setTag(holder);

		} 
		else
			holder = (ViewHolder) item.getTag();

		// position+1 <= size is the same as position < size: with 3 items, positions 0 to 2 are
		// bound and 3 is skipped. A skipped or null-list row is returned unchanged, so a recycled
		// row keeps its old content.
		if (itemsAllphotos != null && position+1 <= itemsAllphotos.size()) 
		{

			objAllBean = itemsAllphotos.get(position);

			holder.txt = item.findViewById(R.id.txt_allphotos_categty);
			holder.img_cat = item.findViewById(R.id.image_category);
			
			// Only spaces are encoded: an image named "my cat.jpg" becomes the thumbs base
			// followed by "my%20cat.jpg".
			String url = Constant.SERVER_IMAGE_UPFOLDER_THUMB + objAllBean.getCategoryImage().replace(" ", "%20");
			
			holder.img_cat.setTag(url);			
			holder.txt.setText(objAllBean.getCategoryName().toString());
			
			// GIFs go through Ion so they animate; other images through Picasso
			if (url.contains(".gif")) 
			{
				Ion.with(holder.img_cat).placeholder(R.drawable.ic_picture).load(url);
			} 
			else
			{
				// Picasso decodes the image at 160x160 and crops it to the center, whatever size
				// the view has.
				Picasso.with(context).load(url).placeholder(R.drawable.ic_picture).resize(160, 160)	.centerCrop().into(holder.img_cat);
			}
		}

		return item;

	}

	public class ViewHolder
	{
		public ImageView img_cat;
		public TextView txt;
	}

}
