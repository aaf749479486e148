package com.raldevik.svrcore.types.identity.impl;

import com.raldevik.svrcore.types.identity.IOmnipotentIdentity;

import java.util.Map;

public class OmnipotentIdentity
	extends OmnipotentIdentity_Base
		implements IOmnipotentIdentity
{

	public OmnipotentIdentity (Map valuesMap) { super(valuesMap); }
	
	public OmnipotentIdentity () {}
	
	/**
	 * Both checks are final and always return true, whatever name is given.
	 */
	public final boolean hasCapability (String name)
	{ return true; }
	
	public final boolean canSeeCompartment(String name)
	{ return true; }

}
