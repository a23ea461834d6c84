/*
 * Carries a latest image's category name and file name, set once and read back unchanged; the grid
 * adapter places the file under its category folder.
 */
package com.example.item;

/**
 * A latest image: its category's name (category_name) and its file name (image).
 */
public class ItemLatest 
{
	private String categoryName;
	private String imageurl;

	public ItemLatest(String categoryName, String imageurl)
	{
		this.categoryName = categoryName;
		this.imageurl = imageurl;
	}

	public String getCategoryName()
	{
		return categoryName;
	}

	public String getImageurl()
	{
		return imageurl;
	}

}
