/*
 * Holds this package's name and the error TextManager looked up under that name.
 */
package com.raldevik.svrcore.types.setupdata.impl;

import com.raldevik.util.text.TextManager;

public final class Package
{
    private Package()
    {
    }


    public static final String NAME = "com.raldevik.svrcore.types.setupdata.impl";
    /**
     * Package.errors is still null when read here, because its own initializer is running.
     */
    public static TextManager errors = TextManager.getTextManager( NAME, "Error", Package.errors, Package.class );
}
