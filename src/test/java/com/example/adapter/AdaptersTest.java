/*
 * Robolectric tests for the four image adapters: each puts one item in a real ListView or
 * GridView, measures and lays it out at 480 pixels, and checks the first child's text, size, scale
 * type and image request. Picasso is replaced once by a singleton whose downloader records each
 * Uri in a shared queue, so a test can block until the adapter's load reaches it. GIF file names
 * must bypass Picasso and leave an Ion drawable instead. Further tests cover view recycling
 * through the holder kept in the tag, empty lists, and a FavoriteAdapter count that follows its
 * backing list.
 */
package com.example.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.Teen.Room.R;
import com.example.favorite.Pojo;
import com.example.item.ItemAllPhotos;
import com.example.item.ItemCategory;
import com.example.item.ItemLatest;
import com.example.util.Constant;
import com.squareup.picasso.Cache;
import com.squareup.picasso.Downloader;
import com.squareup.picasso.Picasso;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest
{
	private static final int SIZE = 480;
	// A GridView of SIZE pixels with NUM_OF_COLUMNS columns, as a screen works it out.
	private static final int IMAGE_WIDTH = (SIZE - (Constant.NUM_OF_COLUMNS + 1) * Constant.GRID_PADDING) / Constant.NUM_OF_COLUMNS;
	/**
	 * Base of every grid image URL; the adapters append the category folder and the file name,
	 * each with spaces as %20.
	 */
	private static final String CATEGORIES = "http://wallpapers.example/TeenRoom/categories/";

	// Every Uri that Picasso's downloader is asked for; it answers each with a 1x1 bitmap.
	private static final BlockingQueue<Uri> requested = new LinkedBlockingQueue<>();
	/**
	 * Built once and installed as Picasso's singleton, which can be set only once, so later tests
	 * reuse it even though it was built with the first test's activity.
	 */
	private static Picasso picasso;

	private Activity activity;

	@Before
	public void setUp()
	{
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Drops requests left from an earlier test, so poll sees only this test's loads.
		requested.clear();
		if (picasso == null)
		{
			// Cache.NONE makes every load reach the downloader, so each bind adds one Uri to the
			// queue, even for a URL seen before.
			picasso = new Picasso.Builder(activity).memoryCache(Cache.NONE).downloader(new Downloader()
			{
				@Override
				public Response load(Uri uri, int networkPolicy)
				{
					requested.add(uri);
					// A real 1x1 bitmap lets the request succeed with no network; false marks it
					// as not loaded from a cache.
					return new Response(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888), false);
				}

				@Override
				public void shutdown()
				{
				}
			}).build();
			Picasso.setSingletonInstance(picasso);
		}
	}

	/**
	 * Uses the same column count and spacing that IMAGE_WIDTH is computed from.
	 */
	private GridView grid()
	{
		GridView grid = new GridView(activity);
		grid.setNumColumns(Constant.NUM_OF_COLUMNS);
		grid.setHorizontalSpacing(Constant.GRID_PADDING);
		return grid;
	}

	// The list lays its rows out as on screen and hands back the first.
	private View firstChild(AbsListView list, ListAdapter adapter)
	{
		list.setAdapter(adapter);
		// Measuring EXACTLY 480 both ways and then laying out makes the list call getView and
		// attach children; without this, getChildAt(0) would be null.
		list.measure(MeasureSpec.makeMeasureSpec(SIZE, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(SIZE, MeasureSpec.EXACTLY));
		list.layout(0, 0, SIZE, SIZE);
		return list.getChildAt(0);
	}

	/**
	 * The placeholder must be set at once, while the fetch runs off the main thread; poll waits up
	 * to ten seconds and returns null on timeout, which fails the comparison.
	 */
	private void assertPicasso(ImageView image, String url) throws InterruptedException
	{
		assertEquals(R.drawable.ic_picture, shadowOf(image.getDrawable()).getCreatedFromResId());
		assertEquals(Uri.parse(url), requested.poll(10, TimeUnit.SECONDS));
	}

	private void assertGridCell(View cell, String url) throws InterruptedException
	{
		// In grid adapters the cell is the ImageView itself; both its layout params and its
		// laid-out height must equal IMAGE_WIDTH.
		ImageView image = (ImageView) cell;
		assertEquals(IMAGE_WIDTH, image.getLayoutParams().width);
		assertEquals(IMAGE_WIDTH, image.getLayoutParams().height);
		assertEquals(IMAGE_WIDTH, image.getHeight());
		assertEquals(ImageView.ScaleType.CENTER_CROP, image.getScaleType());
		assertPicasso(image, url);
	}

	private void assertIon(View image)
	{
		// Compares by class name, so the test needs no compile-time reference to Ion's drawable
		// type.
		assertEquals("com.koushikdutta.ion.IonDrawable", ((ImageView) image).getDrawable().getClass().getName());
	}

	private String text(View row)
	{
		return ((TextView) row.findViewById(R.id.txt_allphotos_categty)).getText().toString();
	}

	@Test
	public void categoryRowShowsNameAndLoadsThumb() throws InterruptedException
	{
		List<ItemAllPhotos> items = List.of(new ItemAllPhotos("Sky Art", "my cat.jpg"));
		View row = firstChild(new ListView(activity), new AllPhotosListAdapter(activity, R.layout.allphotos_list_item, items));

		assertEquals("Sky Art", text(row));
		ImageView image = row.findViewById(R.id.image_category);
		// The thumb URL leaves the category name out of the path and encodes the space in the file
		// name as %20.
		String url = "http://wallpapers.example/TeenRoom/images/thumbs/my%20cat.jpg";
		// The ImageView's tag must hold the same encoded URL that reaches the downloader.
		assertEquals(url, image.getTag());
		assertPicasso(image, url);
	}

	@Test
	public void categoryGridCellIsSquareAndLoadsImage() throws InterruptedException
	{
		List<ItemCategory> items = List.of(new ItemCategory("Sky Art", "a b.jpg"));
		View cell = firstChild(grid(), new CategoryItemGridAdapter(activity, R.layout.latest_grid_item, items, IMAGE_WIDTH));
		// Category, then file, both encoded: Sky Art/a b.jpg becomes Sky%20Art/a%20b.jpg under
		// CATEGORIES.
		assertGridCell(cell, CATEGORIES + "Sky%20Art/a%20b.jpg");
	}

	@Test
	public void latestGridCellIsSquareAndLoadsImage() throws InterruptedException
	{
		List<ItemLatest> items = List.of(new ItemLatest("Sea Side", "wave 1.png"));
		View cell = firstChild(grid(), new LatestGridAdapter(activity, R.layout.latest_grid_item, items, IMAGE_WIDTH));
		assertGridCell(cell, CATEGORIES + "Sea%20Side/wave%201.png");
	}

	@Test
	public void favoriteGridCellIsSquareAndLoadsImage() throws InterruptedException
	{
		List<Pojo> data = List.of(new Pojo("Night Sky", "moon 2.jpg"));
		// FavoriteAdapter takes the list before the context and takes no layout id, unlike the
		// other adapters.
		View cell = firstChild(grid(), new FavoriteAdapter(data, activity, IMAGE_WIDTH));
		assertGridCell(cell, CATEGORIES + "Night%20Sky/moon%202.jpg");
	}

	@Test
	public void gifGoesToIonInEveryAdapter()
	{
		// A .gif name must never reach Picasso; in list rows the row's image holds the Ion
		// drawable, and in grid cells the cell itself does.
		View row = firstChild(new ListView(activity), new AllPhotosListAdapter(activity, R.layout.allphotos_list_item, List.of(new ItemAllPhotos("Fun", "dance.gif"))));
		assertIon(row.findViewById(R.id.image_category));
		assertIon(firstChild(grid(), new CategoryItemGridAdapter(activity, R.layout.latest_grid_item, List.of(new ItemCategory("Fun", "dance.gif")), IMAGE_WIDTH)));
		assertIon(firstChild(grid(), new LatestGridAdapter(activity, R.layout.latest_grid_item, List.of(new ItemLatest("Fun", "dance.gif")), IMAGE_WIDTH)));
		assertIon(firstChild(grid(), new FavoriteAdapter(List.of(new Pojo("Fun", "dance.gif")), activity, IMAGE_WIDTH)));
	}

	@Test
	public void recycledRowKeepsItsHolder()
	{
		ListView list = new ListView(activity);
		AllPhotosListAdapter rows = new AllPhotosListAdapter(activity, R.layout.allphotos_list_item, List.of(new ItemAllPhotos("Sky", "a.jpg"), new ItemAllPhotos("Sea", "b.jpg")));
		// When the first row is passed back as convertView, the adapter must return that same view
		// with its holder object unchanged, rebound so the label shows the second item.
		View row = rows.getView(0, null, list);
		Object holder = row.getTag();
		assertSame(row, rows.getView(1, row, list));
		assertSame(holder, row.getTag());
		assertEquals("Sea", text(row));

		GridView grid = grid();
		CategoryItemGridAdapter cells = new CategoryItemGridAdapter(activity, R.layout.latest_grid_item, List.of(new ItemCategory("Sky", "a.jpg"), new ItemCategory("Sea", "b.jpg")), IMAGE_WIDTH);
		View cell = cells.getView(0, null, grid);
		holder = cell.getTag();
		assertSame(cell, cells.getView(1, cell, grid));
		assertSame(holder, cell.getTag());
	}

	@Test
	public void positionPastTheEndComesBackUnbound()
	{
		// Position 0 of an empty list still inflates a view but binds nothing, leaving empty text
		// and no drawable.
		View row = new AllPhotosListAdapter(activity, R.layout.allphotos_list_item, List.of()).getView(0, null, new ListView(activity));
		assertEquals("", text(row));
		assertNull(((ImageView) row.findViewById(R.id.image_category)).getDrawable());

		View cell = new CategoryItemGridAdapter(activity, R.layout.latest_grid_item, List.of(), IMAGE_WIDTH).getView(0, null, grid());
		// No layout params here shows that the square size is set only while an item is bound.
		assertNull(cell.getLayoutParams());
		assertNull(((ImageView) cell).getDrawable());

		cell = new LatestGridAdapter(activity, R.layout.latest_grid_item, List.of(), IMAGE_WIDTH).getView(0, null, grid());
		assertNull(cell.getLayoutParams());
		assertNull(((ImageView) cell).getDrawable());
	}

	@Test
	public void favoriteCountIsItsListSize()
	{
		// A mutable copy, since List.of cannot be added to.
		List<Pojo> data = new ArrayList<>(List.of(new Pojo("Sky", "a.jpg")));
		FavoriteAdapter adapter = new FavoriteAdapter(data, activity, IMAGE_WIDTH);
		assertEquals(1, adapter.getCount());
		// The count changes after construction, so the adapter reads the caller's list each time.
		data.add(new Pojo("Sea", "b.jpg"));
		assertEquals(2, adapter.getCount());
	}
}
