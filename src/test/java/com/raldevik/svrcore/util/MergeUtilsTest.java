/*
 * Checks MergeUtils: sort returns a sorted array and leaves the list untouched, and merge walks
 * two sorted arrays in step and calls the handler once per element or matching pair.
 */
package com.raldevik.svrcore.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.junit.jupiter.api.Test;

class MergeUtilsTest
{
	/**
	 * A raw natural-order comparator, used here for strings.
	 */
	private static final Comparator CMP = Comparator.naturalOrder();

	@Test
	void sortLeavesTheListAlone()
	{
		List list = new ArrayList(Arrays.asList(new Object[] { "c", "a", "b" }));
		assertArrayEquals(new Object[] { "a", "b", "c" }, MergeUtils.sort(list, CMP));
		assertEquals(Arrays.asList(new Object[] { "c", "a", "b" }), list);
	}

	@Test
	void mergeCallsLeftBothAndRightInOrder()
	{
		// Each callback appends the context, a letter for the kind of call and the elements, so
		// the call order can be compared as one string.
		final StringBuffer calls = new StringBuffer();
		MergeHandler h = new MergeHandler()
		{
			public void left(Object ctx, Object l)
			{
				calls.append(ctx).append("L").append(l).append(' ');
			}

			public void both(Object ctx, Object l, Object r)
			{
				calls.append(ctx).append("B").append(l).append(r).append(' ');
			}

			public void right(Object ctx, Object r)
			{
				calls.append(ctx).append("R").append(r).append(' ');
			}
		};
		MergeUtils.merge(new Object[] { "a", "c", "d", "f" }, new Object[] { "b", "c", "e", "f", "g" },
			CMP, h, "x");
		// Trace: a<b gives La, b<c gives Rb, c=c gives Bcc, d<e gives Ld, e<f gives Re, f=f gives
		// Bff, and with the left array used up g gives Rg.
		assertEquals("xLa xRb xBcc xLd xRe xBff xRg ", calls.toString());
	}
}
