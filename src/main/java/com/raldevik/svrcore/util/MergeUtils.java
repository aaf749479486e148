package com.raldevik.svrcore.util;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * this class provides some general purpose utility functions for merging the semantics of a sort/merge.
 *
 * @see com.raldevik.svrcore.util.MergeHandler
 */
public final class MergeUtils
{

	private MergeUtils()
	{
		/* this is a static only class */
	}

	/**
	 * utility to sort a list using the provide comparator
	 *
	 * @param list
	 *            list to be sorted.
	 * @param cmp
	 *            comparator to performt he comparisons on the list
	 * @return an array of objects, which are the sorted objects.
	 */
	public static Object[] sort(final List list, final Comparator cmp)
	{
		// A correctly sized array is filled in place by toArray. The list itself is not reordered.
		Object[] result = new Object[list.size()];
		result = list.toArray(result);
		// Object sort is stable, so equal elements keep their list order.
		Arrays.sort(result, cmp);
		return result;
	}

	/**
	 * a wrapper function for merge with a null merge context.
	 */
	public static void merge(final Object[] oLeft, final Object[] oRight, final Comparator cmp,
			final MergeHandler handler)
	{
		merge(oLeft, oRight, cmp, handler, null);
	}

	/**
	 * version of merge that accepts a generic context object, and also includes a comparator, so won't be used to sort.
	 *
	 * @param oLeft
	 *            left object array of objects to be merged
	 * @param oRight
	 *            right object array of objects to be merged
	 * @param cmp
	 *            comparator used to compare the left and right arrays
	 * @param handler
	 *            merge handler called
	 * @param context
	 *            generic merge context passed through to handler callbacks
	 */
	public static void merge(final Object[] oLeft, final Object[] oRight, final Comparator cmp,
			final MergeHandler handler, final Object context)
	{
		// Both arrays must already be sorted by cmp, or matches are missed. Equal runs pair off
		// one to one: left [a,a] against right [a] gives both(a,a) and then left(a).
		int posLeft = 0;
		int posRight = 0;
		final int maxLeft = oLeft.length;
		final int maxRight = oRight.length;

		/* step through both lists until one is exhausted */
		while ((posLeft < maxLeft) && (posRight < maxRight))
		{
			final Object objLeft = oLeft[posLeft];
			final Object objRight = oRight[posRight];

			final int result = cmp.compare(objLeft, objRight);

			if (result == 0)
			{
				/* objects are equal, call back appropriately and advance both pointers */
				handler.both(context, objLeft, objRight);
				posLeft++;
				posRight++;
			}
			else if (result < 0)
			{
				// Same element as objLeft.
				handler.left(context, oLeft[posLeft]);
				posLeft++;
			}
			else
			{
				handler.right(context, oRight[posRight]);
				posRight++;
			}
		}

		/* since one list is exhausted, now iterate over the remaining non matching entries from the other */
		for (; posLeft < maxLeft; posLeft++)
			handler.left(context, oLeft[posLeft]);

		// At most one of these trailing loops has anything left to do.
		for (; posRight < maxRight; posRight++)
			handler.right(context, oRight[posRight]);
	}

	/**
	 * helper routine for when the user only has maps, so keys must match up, and they are scanned to to spot missing
	 * items etc...
	 *
	 * @param oldMap
	 *            left object map to be merged
	 * @param newMap
	 *            right object map to be merged
	 * @param handler
	 *            merge handler called
	 * @param ctx
	 *            generic merge context passed through to handler callbacks
	 */
	public static void merge(final Map oldMap, final Map newMap, final MergeHandler handler, final Object ctx)
	{
		// Matching is by key. A null value counts as absent: a null in newMap sends the old item
		// to left, and a null in oldMap also gets right in the second pass.
		Iterator i = oldMap.keySet().iterator();

		while (i.hasNext())
		{
			final Object key = i.next();
			final Object newItem = newMap.get(key);
			if (newItem != null)
			{
				handler.both(ctx, oldMap.get(key), newItem);
			}
			else
			{
				// old item no longer in new configuration so remove it.
				handler.left(ctx, oldMap.get(key));
			}
		}

		// This pass only reports new-only keys, so every right callback comes after all left and
		// both callbacks.
		i = newMap.keySet().iterator();
		while (i.hasNext())
		{
			final Object key = i.next();
			final Object oldItem = oldMap.get(key);
			if (oldItem == null)
			{
				// new item not in old configuration so add it.
				handler.right(ctx, newMap.get(key));
			}
		}
	}
}
