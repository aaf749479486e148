/*
 * Provides static factory helpers that create the backplane data objects through a caller-supplied
 * InstanceCreator and cast the result to the requested interface. Each type has a plain form and a
 * form that takes a values map.
 */
package com.raldevik.svrcore.types.backplane;

import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.soa.utils.InstanceCreator;

import java.util.Map;

public final class BackplaneTypesCreator
{
	/**
	 * The private constructor keeps the class from being instantiated from outside, since it holds
	 * only static methods.
	 */
	private BackplaneTypesCreator()
	{
	}

	/**
	 * Any DeserializationException from the creator propagates unchanged. The cast throws
	 * ClassCastException if the creator returns an object that does not implement the interface.
	 */
	public static IEndpointIDPair newEndpointIDPair(InstanceCreator creator) throws DeserializationException
	{
		return (IEndpointIDPair) creator.newInstance(IEndpointIDPair.class);
	}
	public static IEndpointIDPair newEndpointIDPair(InstanceCreator creator, Map valuesMap) throws DeserializationException
	{
		return (IEndpointIDPair) creator.newInstance(IEndpointIDPair.class, valuesMap);
	}
	public static IIndexedEndpointIDPair newIndexedEndpointIDPair(InstanceCreator creator) throws DeserializationException
	{
		return (IIndexedEndpointIDPair) creator.newInstance(IIndexedEndpointIDPair.class);
	}
	public static IIndexedEndpointIDPair newIndexedEndpointIDPair(InstanceCreator creator, Map valuesMap) throws DeserializationException
	{
		return (IIndexedEndpointIDPair) creator.newInstance(IIndexedEndpointIDPair.class, valuesMap);
	}
	public static IIndexedEndpointIDPairList newIndexedEndpointIDPairList(InstanceCreator creator) throws DeserializationException
	{
		return (IIndexedEndpointIDPairList) creator.newInstance(IIndexedEndpointIDPairList.class);
	}
	public static IIndexedEndpointIDPairList newIndexedEndpointIDPairList(InstanceCreator creator, Map valuesMap) throws DeserializationException
	{
		return (IIndexedEndpointIDPairList) creator.newInstance(IIndexedEndpointIDPairList.class, valuesMap);
	}
}
