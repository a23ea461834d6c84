/*
 * Holds the API endpoint URLs, JSON key names, image folder bases and grid settings shared across
 * the app, along with two mutable static fields.
 */
package com.example.util;

import java.io.Serializable;

public class Constant implements Serializable
{
	
	private static final long serialVersionUID = 1L;
	
	public static final int GRID_PADDING = 4;
	public static final int NUM_OF_COLUMNS = 4;
	
	/**
	 * Mutable shared state: both stay null until some code assigns them, and every reader sees the
	 * last value written.
	 */
	public static  String CATEGORY_ID = null;
	public static  String CATEGORY_TITLE = null;
	
	
	public static final String LATEST_URL = "http://wallpapers.example/TeenRoom/api.php?latest=2000";
	
	/**
	 * All three endpoints use the same array name, so the latest, category and category-item
	 * responses are parsed under one key.
	 */
	public static final String LATEST_ARRAY_NAME = "HDwallpaper";
	
	public static final String LATEST_IMAGE_URL = "image";
	public static final String LATEST_IMAGE_CATEGORY_NAME = "category_name";
	
	
	public static final String CATEGORY_URL = "http://wallpapers.example/TeenRoom/api.php";
	
	public static final String CATEGORY_ARRAY_NAME = "HDwallpaper";
	
	public static final String CATEGORY_CID = "cid";
	public static final String CATEGORY_NAME = "category_name";
	public static final String CATEGORY_IMAGE_URL = "category_image";
	
	
	public static final String CATEGORY_ITEM_ARRAY = "HDwallpaper";
	/**
	 * Ends with the query parameter name, so a category id must be appended to form a request.
	 */
	public static final String CATEGORY_ITEM_URL = "http://wallpapers.example/TeenRoom/api.php?cat_id=";
	
	public static final String CATEGORY_ITEM_CATNAME = "cat_name";
	public static final String CATEGORY_ITEM_IMAGEURL = "images";
	
	/**
	 * Full-size images are addressed under this base as category name, slash, image name, as the
	 * grid adapters build them.
	 */
	public static final String SERVER_IMAGE_UPFOLDER_CATEGORY = "http://wallpapers.example/TeenRoom/categories/";
	/**
	 * Category thumbnails live under this base; AllPhotosListAdapter appends the category image
	 * name to it.
	 */
	public static final String SERVER_IMAGE_UPFOLDER_THUMB = "http://wallpapers.example/TeenRoom/images/thumbs/";
	
}
