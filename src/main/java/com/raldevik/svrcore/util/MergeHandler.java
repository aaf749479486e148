package com.raldevik.svrcore.util;

/**
 * An interface for handing the elements of a MergeUtils.merge routine. It included the MergeUtils.merge semantics for
 * both joining and sorting. It also allows the caller to pass in a context derived object.
 *
 */
public interface MergeHandler
{
	/**
	 * Called for an item found only on the left.
	 */
	public void left(Object context, Object oLeft);

	/**
	 * Called once per matched pair.
	 */
	public void both(Object context, Object oLeft, Object oRight);

	public void right(Object context, Object oRight);
}
