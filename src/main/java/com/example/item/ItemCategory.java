/*
 * Pairs a category name with one image file name, both fixed by the constructor; grid adapters put
 * the file under its category's folder when they build the image URL.
 */
package com.example.item;

/**
 * An image of one category: the category's name (cat_name) and the image's file name (images).
 */
public class ItemCategory 
{
	private String itemCategoryName;
	private String itemImageurl;

	public ItemCategory(String itemCategoryName, String itemImageurl)
	{
		this.itemCategoryName = itemCategoryName;
		this.itemImageurl = itemImageurl;
	}

	public String getItemCategoryName()
	{
		return itemCategoryName;
	}

	public String getItemImageurl()
	{
		return itemImageurl;
	}

}
