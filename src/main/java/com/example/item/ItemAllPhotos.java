/*
 * Pairs a category name with its thumbnail file name, both fixed at construction; the list adapter
 * builds the thumb URL from the file name, with spaces percent-encoded.
 */
package com.example.item;

/**
 * A category row: its name and the file name of its thumbnail in SERVER_IMAGE_UPFOLDER_THUMB.
 */
public class ItemAllPhotos 
{
	private String categoryName;
	private String categoryImage;

	public ItemAllPhotos(String categoryName, String categoryImage)
	{
		this.categoryName = categoryName;
		this.categoryImage = categoryImage;
	}

	public String getCategoryName()
	{
		return categoryName;
	}

	public String getCategoryImage()
	{
		return categoryImage;
	}

}
