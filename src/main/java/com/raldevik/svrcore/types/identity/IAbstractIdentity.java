/*
 * Joins the generated data-class contract of IAbstractIdentity_Base with the APIdentity security
 * contract.
 */
package com.raldevik.svrcore.types.identity;

import com.raldevik.util.security.APIdentity;

public interface IAbstractIdentity extends IAbstractIdentity_Base, APIdentity{

}
