/*
 * Holds this package's name and the error text catalog its classes read messages from.
 */
package com.raldevik.util.soa.utils;

import com.raldevik.util.text.TextManager;

public final class Package
{
    private Package()
    {
    }


    public static final String NAME = "com.raldevik.util.soa.utils";

    public static TextManager errors = TextManager.getTextManager( NAME, "Error", null, Package.class );
}
