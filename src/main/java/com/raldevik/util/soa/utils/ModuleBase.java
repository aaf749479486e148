/*
 * Base for a module that registers one service name and class with SOADeploymentData during
 * initialize. Its completion and destroy callbacks do nothing.
 */
package com.raldevik.util.soa.utils;

import com.raldevik.modman.IModmanBackplane;
import com.raldevik.modman.ModmanModule;

public abstract class ModuleBase implements ModmanModule {
   private String svcName;
   private Class svcClass;

   protected ModuleBase(String svcName, Class svcClass) {
      this.svcName = svcName;
      this.svcClass = svcClass;
   }

   /**
    * Registration happens each time initialize is called, using the name and class fixed at
    * construction.
    */
   public void initialize(IModmanBackplane backplane) {
      SOADeploymentData.addServiceType(this.svcName, this.svcClass);
   }

   public void initializationComplete(IModmanBackplane backplane) {
   }

   public void destroy(IModmanBackplane backplane) {
   }
}
