/*
 * Supplies the serialization plumbing for a setup-data type that declares no SOA properties of its
 * own. Each operation (property get and set, DOM, string and Fast Infoset serialization, namespace
 * collection, deserialization and copy) has an instance form that passes this to a static form
 * taking the interface. The static form hands the empty property table, the setupdata namespace
 * and the version name to Utilities or DeserializationUtilities. Property accessors send requests
 * tagged with any other class up to DataClassBase and report every index for this interface as
 * unknown.
 */
package com.raldevik.svrcore.types.setupdata.impl;

import com.raldevik.svrcore.types.setupdata.IAbstractServiceSetupData;
import com.raldevik.util.fastinfoset.FastInfosetSerializer;
import com.raldevik.util.soa.utils.ChildIterator;
import com.raldevik.util.soa.utils.DataClassBase;
import com.raldevik.util.soa.utils.DeserializationContext;
import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.soa.utils.DeserializationUtilities;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.NamespaceGenerator;
import com.raldevik.util.soa.utils.PropertyDataHolder;
import com.raldevik.util.soa.utils.SOAPropertyDescriptor;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.soa.utils.TypeNotFoundException;
import com.raldevik.util.soa.utils.Utilities;
import com.raldevik.util.xml.QName;
import com.raldevik.util.xml.XMLCreator;

import java.io.IOException;
import java.util.Map;

import org.w3c.dom.Element;

public abstract class AbstractServiceSetupData_Base extends DataClassBase
  implements IAbstractServiceSetupData
{
    /**
     * The map is not read here and the no-arg superclass constructor runs implicitly, so no values
     * from valuesMap are applied at this level.
     */
    protected AbstractServiceSetupData_Base(Map valuesMap)
    {
    }
    
    /**
     * Delegates with an empty map so both constructors take the same path.
     */
    protected AbstractServiceSetupData_Base() {this(Utilities.emptyMap());}
  
    /**
     * Empty descriptor table: every serialize, deserialize, collect and copy call below hands the
     * helpers zero descriptors, so only the namespace and version name identify this type to them.
     */
    private static SOAPropertyDescriptor[] propDescs = {
    };

    public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder,
      boolean forSDI)
    {
        // Identity comparison on the Class object: a request tagged with any other class, such as
        // a subclass's interface, goes to DataClassBase unchanged.
        if (clazz != IAbstractServiceSetupData.class)
          return super.getSOAProperty(index, clazz, holder, forSDI);
      
        switch (index)
        {
          default:
          
            // With no properties declared, every index for this interface lands here; for example,
            // index 0 reaches unknownProperty and, if that call returns, the method yields null.
            Utilities.unknownProperty(index, clazz);
            return null;
        }
    }

    public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder,
      Object value, boolean forSDI)
    {
        // Same routing as getSOAProperty; after the superclass sets the value the method returns
        // at once so the default branch is not also run.
        if (clazz != IAbstractServiceSetupData.class)
        {
          super.setSOAProperty(index,clazz, holder, value, forSDI);
          return;
        }
      
    
        switch (index)
        {
          default:
          
            Utilities.unknownProperty(index, clazz);
            return;
        }
    }
    

    public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, 
      boolean forSDI)
      throws TypeNotFoundException
    {
        // The data-class variant follows the same routing, so a subclass's own indexes are
        // resolved further up the chain.
        if (clazz != IAbstractServiceSetupData.class)
          return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
      
        switch (index)
        {
          default:
          
            Utilities.unknownProperty(index, clazz);
            return null;
        }
    }

    public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder,
      Object value, boolean forSDI)
    {
        if (clazz != IAbstractServiceSetupData.class)
        {
          super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
          return;
        }
      
    
        switch (index)
        {
          default:
          
            Utilities.unknownProperty(index, clazz);
            return;
        }
    }
    

    public void serializeContents(Element parent, NamespaceGenerator genNS)
      throws SerializationException
    {
        // The instance form passes this, so the static overload, which accepts any
        // IAbstractServiceSetupData, holds the single implementation.
        serializeContents(this, parent, genNS);
    }

    public static void serializeContents(IAbstractServiceSetupData data, Element parent,
      NamespaceGenerator genNS)
      throws SerializationException
    {
      Utilities.serializeContents(data, parent, genNS, propDescs,
        "http://schemas.raldevik.com/svrcore/types/setupdata"
        , "AbstractServiceSetupDataVersion", IAbstractServiceSetupData.class);
    }


        public void serializeContentsToString(XMLCreator creator, NamespaceGenerator genNS)
          throws SerializationException
        {
            serializeContentsToString(this, creator, genNS);
        }
        public void serializeAttributesToString(XMLCreator creator, NamespaceGenerator genNS)
          throws SerializationException
        {
            serializeAttributesToString(this, creator, genNS);
        }

        public static void serializeAttributesToString(IAbstractServiceSetupData data,
          XMLCreator creator,
          NamespaceGenerator genNS)
          throws SerializationException
        {
            // The leading true selects the attribute pass; serializeContentsToString below passes
            // false for the element-content pass with otherwise identical arguments.
            Utilities.serializeContentsToString(true, data, creator, genNS, propDescs,
            "http://schemas.raldevik.com/svrcore/types/setupdata",
            "AbstractServiceSetupDataVersion", IAbstractServiceSetupData.class);
        }
        public static void serializeContentsToString(IAbstractServiceSetupData data,
          XMLCreator creator,
          NamespaceGenerator genNS)
          throws SerializationException
        {
            Utilities.serializeContentsToString(false, data, creator, genNS, propDescs,
            "http://schemas.raldevik.com/svrcore/types/setupdata",
            "AbstractServiceSetupDataVersion", IAbstractServiceSetupData.class);
        }

      public void serializeContentsToFI(FastInfosetSerializer fiss,
        NamespaceGenerator genNS)
        throws SerializationException, IOException
      {
          serializeContentsToFI(this, fiss, genNS);
      }
      public void serializeAttributesToFI(FastInfosetSerializer fiss,
        NamespaceGenerator genNS)
        throws SerializationException, IOException
      {
          serializeAttributesToFI(this, fiss, genNS);
      }

      public static void serializeAttributesToFI(IAbstractServiceSetupData data,
        FastInfosetSerializer fiss, NamespaceGenerator genNS)
        throws SerializationException, IOException
      {
          // Same convention as the string serializers: true here for attributes, false in
          // serializeContentsToFI for contents.
          Utilities.serializeContentsToFI(true, data, fiss, genNS, propDescs,
            "http://schemas.raldevik.com/svrcore/types/setupdata",
            "AbstractServiceSetupDataVersion", IAbstractServiceSetupData.class);
      }

      public static void serializeContentsToFI(IAbstractServiceSetupData data,
        FastInfosetSerializer fiss, NamespaceGenerator genNS)
        throws SerializationException, IOException
      {
          Utilities.serializeContentsToFI(false, data, fiss, genNS, propDescs,
            "http://schemas.raldevik.com/svrcore/types/setupdata",
            "AbstractServiceSetupDataVersion", IAbstractServiceSetupData.class);
      }


    public void collectNamespaces(NamespaceGenerator genNS)
    {
        collectNamespaces(this, genNS);
    }

    public static void collectNamespaces(IAbstractServiceSetupData data,
      NamespaceGenerator genNS)
    {
      // Unlike the serializers, no version name is passed when collecting namespaces.
      Utilities.collectNamespaces(data, genNS, propDescs,
        "http://schemas.raldevik.com/svrcore/types/setupdata",
        IAbstractServiceSetupData.class);
    }

    public void deserializeContents(Deserializer d, ChildIterator children,
      Map valuesMap, DeserializationContext dctx)
      throws DeserializationException
    {
        deserializeContents(this, d, children, valuesMap, dctx);
    }

    public static void deserializeContents(IAbstractServiceSetupData data, 
      Deserializer d, ChildIterator children, Map valuesMap, DeserializationContext dctx)
      throws DeserializationException
    {
      // A null map is replaced with an empty one so the helper always receives a non-null map.
      if(valuesMap == null)
        valuesMap = Utilities.emptyMap();

      // The argument after the version name is null, and the interface class selects which
      // descriptor level these calls belong to.
      DeserializationUtilities.deserializeContents(data, d, children, valuesMap, dctx,
        propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata"
        , "AbstractServiceSetupDataVersion", null,
        IAbstractServiceSetupData.class);
    }

    /**
     * No post-processing is done because this level reads no properties during deserialization.
     */
    public void deserializationComplete()
      throws DeserializationException
    {
    }

    public void copyFrom(Deserializer d, Map valuesMap, 
        IAbstractServiceSetupData from, int clonePersistenceState) throws SerializationException {
        copyFrom (this, d, valuesMap, from, clonePersistenceState);
    }

    public static void copyFrom(IAbstractServiceSetupData to,
       Deserializer d, Map valuesMap, IAbstractServiceSetupData from, int clonePersistenceState)
        throws SerializationException {
        // The helper takes the source before the target, the reverse of this method's parameter
        // order, so from is passed first and to second.
        Utilities.copyFrom(from, to, d , propDescs, valuesMap, clonePersistenceState, 
          null, IAbstractServiceSetupData.class);
    }

    public QName getSchemaType()
    {
        // Returns the interface's shared constant, so every instance reports the same schema type.
        return IAbstractServiceSetupData.s_schemaType;
    }
}
