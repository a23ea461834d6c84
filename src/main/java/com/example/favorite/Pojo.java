/*
 * Holds one favourite image as a pair of category name and file name, set by the constructor and
 * only read afterwards.
 */
package com.example.favorite;

/**
 * A favourite image: its category's name and its file name.
 */
public class Pojo 
{
	private String categoryName;
	private String imageurl;

	public Pojo(String categoryName, String imageurl)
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
