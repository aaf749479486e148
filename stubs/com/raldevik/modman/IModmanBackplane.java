// Stand-in for the module manager's backplane contract, as the modules it drives see it.
package com.raldevik.modman;

public interface IModmanBackplane
{
}
