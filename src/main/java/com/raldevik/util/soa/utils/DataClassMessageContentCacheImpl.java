package com.raldevik.util.soa.utils;

import com.raldevik.messaging.MessageConversionException;
import com.raldevik.messaging.messages.MessageContentCache;
import com.raldevik.messaging.messages.MessageContentFacet;
import com.raldevik.messaging.messages.StreamingResponseMessage;
import com.raldevik.protocol.mime.MimeType;
import com.raldevik.util.fastinfoset.FastInfoSetParser;
import com.raldevik.util.fastinfoset.FastInfosetSerializer;
import com.raldevik.util.soap.SOAPDom;
import com.raldevik.util.soap.SOAPFaultGrok;
import com.raldevik.util.text.TextManager;
import com.raldevik.util.xml.DOM;
import com.raldevik.util.xml.QName;
import com.raldevik.util.xml.XMLCreator;
import com.raldevik.util.xmlaccess.DocumentInstance;
import com.raldevik.util.xmlaccess.DocumentInstanceFactory;
import com.raldevik.util.xmlaccess.XmlCursor;
import com.raldevik.util.xmlaccess.utils.XMLUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/** Caching implementation for content of a {@link Message}. Provides
    lazy parsing, with caching of primary & derived results.
 */
    abstract class DataClassMessageContentCacheImpl
        extends MessageContentCache
	implements DataClassMessageContent
{
//--------------------------------------------------------------------------

  private static TextManager errors = Package.errors;

//--------------------------------------------------------------------------
// Data members
//--------------------------------------------------------------------------

  protected DataClass		m_messageBody;
  /**
   * Supplies the deserializer and values map used for parsing and for faults.
   */
  protected final BaseBase soaBase;
  
  /**
   * Namespace-URI of the operation element
   */  
  protected String	m_operationNS;

  /**
   * Local name of the operation element
   */
  protected String	m_operationName;  

  /** Local name of the message's parameter(s) element.
    */ 	
  protected String	m_parametersName;

  /** ChildIterator over the contents of the request element, as a convenience
    * for parsing.
    */ 	
  protected	 ChildIterator	m_requestIterator;

  /**
   * The element containing the data portion of the <CODE>ContentCache</CODE>.
   * May be <CODE>null</CODE> for the portion of this type
   * created from a DOM-based document.
   */  
  protected Element m_contentElement;

  /** Element containing the SOAP Header elements.
    */
  protected Element m_soapHeader;

  /** boolean to indicate whether or not to serialize/deserialize
    * using Fast Infoset.
    */
  protected boolean m_useFastInfoset;
  
//--------------------------------------------------------------------------

  /** Standard ctor for use by subclasses.
   */  
  protected DataClassMessageContentCacheImpl(BaseBase soaBase)
  {
	this.soaBase = soaBase;
  }

  BaseBase getSoaBase()
  {
	  return soaBase;
  }

//--------------------------------------------------------------------------
// PROTECTED AND DELAYED LOADER METHODS
//--------------------------------------------------------------------------

  /** Does parsing, if needed, to set up outgoing operation and
      parameter names, and content object.
   @throws SOAPFaultException if the parsing encounters a SOAP Fault.
   */
  public abstract void setup()
	throws SOAPFaultException;
	  
//--------------------------------------------------------------------------

  public boolean useFastInfoset()
  {
	// Once true, the flag stays true and super is not asked again. While it is false, super is
	// consulted on every call, so setUseFastInfoset(false) can be overridden by super's answer.
	if (!m_useFastInfoset)
		m_useFastInfoset = super.useFastInfoset();
	return m_useFastInfoset;
  }

//--------------------------------------------------------------------------

  public void setUseFastInfoset(boolean useFI)
  {
	m_useFastInfoset = useFI;
  }

//--------------------------------------------------------------------------

  /** Returns the number of bytes in a cached serialized result,
	@return the number of bytes, or -1 if no bytes have been created.
   */
  public int getBytesSize()
  {
	// Counts whatever array is cached, including the BYTES_STREAMED marker after streaming.
	if (m_bytes == null)
		return -1;
	return m_bytes.length;
  }

//--------------------------------------------------------------------------

  /**
     Returns whether the <CODE>ContentCache</CODE> contains any content. 
     
     @return <CODE>true</CODE> if the <CODE>ContentCache</CODE> contains content
     from any one of its subportions, and <CODE>false</CODE> otherwise
   */
  public boolean hasContent()
  {
	// If the cache is invalid and has no content yet, serializing to bytes is attempted first;
	// that attempt is what may set m_hasContent. A conversion failure is swallowed, and the
	// current m_hasContent is returned.
	if (m_invalid && !m_hasContent)
	{
		//
		// ask for and try to parse the content
		//
		try
		{
			getBytesContent();
		}
		catch (MessageConversionException e)
		{
			// ignore, already noted bad parse
		}
	}
	return m_hasContent;
  }

//--------------------------------------------------------------------------

  /** Parses the content Document which previously was set up.
	@throws DeserializationException if the document is null.
	@throws SOAPFaultException if the parsing encounters a SOAP Fault.
	*/
  protected void setupFromDocument()
	throws DeserializationException, SOAPFaultException
  {
	if (getDoc() == null)
	{
		// should never get called with a null document
		throw new DeserializationException(
			"No response document is present.");
	}
	// The owning DOM is passed so the saved content element belongs to the same Document and keeps
	// its namespace declarations.
	Document owningDOM = getDoc().getDOM();

	// setup the child iterators - on the request the handler invokes
	ChildIterator iter =
		ChildIterator.createChildIterator(owningDOM.getDocumentElement());
	// must keep a copy of the DOM to retain namespace declarations
	setupFromChildIterator(iter, true, owningDOM);
  }

//--------------------------------------------------------------------------

  /** Parses from a ChildIterator which previously was set up.
	@param iter ChildIterator for parsing. 
	@param saveContentElement whether the DOM-version of the content
		element should be saved
	@param owningDOM for nodes processed, if saveContentElement is true.
	@throws DeserializationException if the document is null.
	@throws SOAPFaultException if the parsing encounters a SOAP Fault.
	*/
  protected void setupFromChildIterator(ChildIterator iter,
		boolean saveContentElement, Document owningDOM)
	throws DeserializationException, SOAPFaultException
  {
	try {
		// Create a temporary Document to hold copies of SOAP Fault
		// and Header elements which may be produced repeatedly.
		// These are low-level DOM operations so do not need highly-typed
		// access from the document factory
		Document temp = DocumentInstanceFactory.newDocument();

		// Confirm it is a SOAP Document or get the version
		QName envelope = iter.getParent();
		String envelopeNs = (envelope == null) ? null : envelope.getNamespace();
		// Only the SOAP 1.1 envelope namespace and the local name "Envelope" are accepted. Any
		// other root is reported as No-SOAP.
		if (envelope == null ||
			!"http://schemas.xmlsoap.org/soap/envelope/".equals(envelopeNs) ||
			!"Envelope".equals(envelope.getLocalname()))
		{
			throw new DeserializationException(
				errors.getText("No-SOAP"));
		}

		QName body;
		boolean headerSeen = false;
		// Scans the Envelope's children in order. The loop ends only by the return after Body is
		// handled, or by an exception. A Header is taken once per parse (a later parse of the same
		// message takes it again). A second Header is not "Body" and is rejected as a bad body.
		do
		{
			// Iterate over all the siblings at this level
			body = iter.getChild();
			if (body == null)
			{
				// ran out of siblings without finding Body
				throw new DeserializationException(
					errors.getText("No-SOAP2"));
			}
			boolean badBody = false;

			// Check for bad namespaces at this level
			if (!envelopeNs.equals(body.getNamespace()))
				badBody = true;

			// Look for Header
			else if (!headerSeen  &&  "Header".equals(body.getLocalname()) )
			{
				// found, make it the first child
				m_soapHeader = iter.getElement(temp);
				headerSeen = true;
				// Moves the iterator past the Header so the next pass reads the following sibling.
				iter.consume();
			}

			// Look for Body
			else if (body.getLocalname().equals("Body"))
			{
					// found it
					iter = iter.createChild();
					// The first child of Body is either a Fault or the operation element. An empty
					// Body is reported as No-SOAP3.
					body = iter.getChild();
					if (body == null)
					{
						throw new DeserializationException(
							errors.getText("No-SOAP3"));
					}

					// Check for SOAP Fault occurring
					if (SOAPFaultGrok.isSOAPFault(envelopeNs, body))
					{
						// create context for deserload of the fault
						Element envElm = SOAPDom.SOAP1_1.createEnvelope(temp);
						Element bodyElm = SOAPDom.SOAP1_1.createBody(envElm);
						Element faultElm = iter.getElement(temp);
						bodyElm.appendChild(faultElm);
						SOAPFaultGrok fault =
							SOAPFaultGrok.createIfFault(faultElm);

						// deserialize it into an exception
						throw soaBase.getDeserializer().
							getDetailedException(fault, soaBase.getValuesMap());
					}

					// first child is the operation element
					m_operationNS = body.getNamespace();
					m_operationName = body.getLocalname();

					// iterate over the children of the operation element
					ChildIterator childIter = iter.createChild();

					// Check the possibility of the parameters
					// element being wrapped in an XXXResult
					// element. If it is wrapped, unwrap it.
					// If it is a request/response, then they
					// have subtly different versions of this same
					// functionality.
					QName firstChild = childIter.getChild();
					// Unwrapping rules. For operation "FooRequest" with first child "Foo", the
					// parameters are the children of "Foo", and "Foo" becomes the content element.
					// For operation "FooResponse" with first child "FooResult", "Result" is found
					// at index 3, the prefix "Foo" is contained in the operation name, and
					// "FooResult" is unwrapped the same way. A first child named exactly "Result"
					// gives an empty prefix, which every "...Response" operation name contains.
					// Any other shape keeps the operation element's own children as the
					// parameters.
					if (firstChild != null)
					{
						String firstChildName =
							firstChild.getLocalname();
						int resultStringIndex =
							firstChildName.lastIndexOf("Result");

						String resultPrefix = null;
						if (resultStringIndex != -1)
						{
							resultPrefix =
								firstChildName.substring(0,
									resultStringIndex);
						}

						if (m_operationName.lastIndexOf("Request")!=-1 &&
							m_operationName.indexOf(firstChildName)!=-1)
						{
							// The "Result" element is wrapped in
							// the "Request" wrapper as well.
							// Do not "unwrap" both.

							m_requestIterator = childIter.createChild();
							if (saveContentElement)
								m_contentElement =
									childIter.getElement(owningDOM);
						}
						else if (m_operationName.lastIndexOf("Response") != -1 &&
							resultPrefix != null &&
							m_operationName.indexOf(resultPrefix)!=-1)
						{
							// The "Result" element is wrapped in
							// a "Response" element, ergo, "unwrap"
							// both
							m_requestIterator =
								childIter.createChild();
							if (saveContentElement)
								m_contentElement =
									childIter.getElement(owningDOM);
						}
						else
						{
							// No wrapper: the operation element's children are the parameters, and
							// the operation element is the content element.
							m_requestIterator = childIter;
							if (saveContentElement)
								m_contentElement =
									iter.getElement(owningDOM);
						}
					}
					else
					{
						// The operation element has no children, so the Body-level iterator is
						// used. Its parent is Body, so m_parametersName becomes "Body", and
						// m_contentElement is not set on this path.
						m_requestIterator = iter;
					}

					// A null iterator means there is no parameter content, reported as
					// request-empty.
					if (m_requestIterator == null)
					{
						throw new
						  DeserializationException(errors.getText("request-empty"));
					}

					//
					//!ISSUE - the use of parameter name as operation
					//  name could get confused when a short operation
					//  & parameter name have a version.
					//!ISSUE - should it even be XXX Request instead
					//  of XXX ???
					//
					m_parametersName =
						m_requestIterator.getParent().getLocalname();
					// The only normal exit from the scan loop.
					return;
			}

			// any other element in the envelope namespace is not allowed
			else
				badBody = true;

			// found to be a bad body
			if (badBody)
				throw new DeserializationException(errors.getText("No-SOAP2"));
		}
		while(true);
	} catch (IOException e) {
		// I/O and parse failures are reported uniformly as DeserializationException.
		throw new DeserializationException(e.getMessage(),e);
	} catch (SAXException e) {
		throw new DeserializationException(e.getMessage(),e);
	}
  }

//--------------------------------------------------------------------------
// CONTENT METADATA ACCESS METHODS
//--------------------------------------------------------------------------

  /**
   Direct access to the name of the operation element for the
   cached message.
   @return the non-null, potentially empty name.
   @throws MessageConversionException detected during writeback
   @throws SOAPFaultException if the parsing encounters a SOAP Fault.
   */
  public String getOperation() throws MessageConversionException,
  	SOAPFaultException
  {
	if (m_operationName == null)
		setup();
  	return m_operationName;
  }
  
//--------------------------------------------------------------------------

  /**
   Direct access to the name of the parameter(s) element for the
   cached message.
   @return the non-null, potentially empty name.
   @throws MessageConversionException detected during writeback
   @throws SOAPFaultException if the parsing encounters a SOAP Fault.
   */
  public String getParamsString() throws MessageConversionException,
  	SOAPFaultException
  {
	if (m_parametersName == null)
		setup();
  	return m_parametersName;
  }
  
//--------------------------------------------------------------------------

  /**
   * Returns the XML Namespace-URI for the operation element
   * as parsed by the ContentCache.
   *
   * @return The XML Schema Namespace-URI of the operation element
   * or null if the Namespace-URI is not be available.
   *
   * @throws MessageConversionException detected during writeback
   * @throws SOAPFaultException if the parsing encounters a SOAP Fault.
   * @see Message#getOperationNS()      
   */
  public String getOperationNS() throws MessageConversionException,
  	SOAPFaultException
  {
	// Keyed on m_operationName rather than m_operationNS, because the namespace may legitimately
	// be null after setup and would otherwise trigger setup on every call.
	if (m_operationName == null)
		setup();
	return m_operationNS;
  }
  
//--------------------------------------------------------------------------

  public Element getContentElement()
  	throws MessageConversionException, SOAPFaultException
  {
	// Byte- and stream-based parsing runs with saveContentElement false, so the element is only
	// obtained by building the Document and parsing it with saveContentElement true. It can still
	// be null if the operation element had no children.
	if (m_contentElement == null)
	{
		// guarantees the Document exists
		getDocumentContent();			

		// parse over structure
		setupFromDocument();
	}
	return m_contentElement;
  }
  
//--------------------------------------------------------------------------
// FACETED ACCESS METHODS
//--------------------------------------------------------------------------

  /**
     Populates the <CODE>ContentCache</CODE> with the specified raw bytes
     of serialized SOAP content.
     @param content the raw bytes of serialized SOAP content for this
     <CODE>ContentCache</CODE>
     @throws MessageConversionException detected during writeback
   */
  public void setBytesContent(byte[] content) throws MessageConversionException
  {
	// Content is fixed by the constructor of each subclass, so this setter always throws.
	throw new UnsupportedOperationException("setBytesContent");
  }

//--------------------------------------------------------------------------

  /**
     Populates the <CODE>ContentCache</CODE> with the specified
     DocumentInstance.
     @param doc the DocumentInstance for this <CODE>ContentCache</CODE>
     @throws MessageConversionException detected during writeback
   */
  public void setDocumentContent(DocumentInstance doc)
	throws MessageConversionException
	{
		// Content is fixed by the constructor, so this setter always throws.
		throw new UnsupportedOperationException("setDocumentContent");
	}

//--------------------------------------------------------------------------

  /**
   Accesses, and optionally creates if necessary, the SOAP Header
   element.
   @throws MessageConversionException if a Header element cannot be created
   @return the Header Element; may be null if none is allowed.
   */
  public Element getSOAPHeader() throws MessageConversionException
  {
	if (m_soapHeader != null)
		return m_soapHeader;
	// With a Document present, the header comes from it. Without one, a standalone SOAP 1.1
	// Envelope/Header is created and cached, so later calls and the createOpNode wrappers reuse
	// this same element.
	if (getDoc() != null)
		return super.getSOAPHeader();

	// create the DOM directly
	Document headerDoc = Utilities.createDocument();
	Element envelope = SOAPDom.SOAP1_1.createEnvelope(headerDoc);
	m_soapHeader = SOAPDom.SOAP1_1.createHeader(envelope);
	return m_soapHeader;
  }

//--------------------------------------------------------------------------
// PROTECTED AUXILIARY METHODS
//--------------------------------------------------------------------------

  /** Lazily serializes the content to obtain the byte array.
   This implementation serializes according to methodology
   appropriate for the subclass, and may add support for Fast Infoset.

   @return the byte array with the SOAP content serialization.
   @throws MessageConversionException if an error occurs
   */
  public byte[] getBytesContent() throws MessageConversionException
  {
	if (m_bytes == null)
	{
		// The byte encoding follows the Document's encoding when a Document exists; otherwise
		// bytes come from the string form in UTF-8.
		if (getDoc() != null)
		{
			//
			// use the document's encoding if we have one
			// (we should as per the interface spec)
			//
			setBytesFromDoc();

			//
			// reset the encoding so it matches our byte array
			//
			m_encoding = getDoc().getEncoding();
		}
		else
		{
			//
			// deserialize the string
			//
			getStringContent();

			//
			// generate bytes according to the preference (best choice
			// for Western languages)
			//
			m_encoding = "UTF-8";
			setBytesFromString(m_encoding);
		}
	}
	return m_bytes;
  }

  // ----------------------------------------------------------------------

  /** Returns true if the operation node should be collapsed since
	it is redundant with the parameter node. */
  protected boolean collapseRequest()
  {
	// compare names
	return m_operationName.equals(m_parametersName);
  }
  
// ----------------------------------------------------------------------

  /** Sets up a Document with a SOAP Body element and Operation node,
	if needed.  It may contain no children when returned.
	@param namespaces Rules for generating mapping from Namespace URI
		to prefixes. The same namespace map should be used for all
		document portions generated in the entire message.
	@return Node which should be the parent of an generated content.
  */
  protected Element createOpNode(NamespaceGenerator namespaces)
  {
	// The prefix is taken first so the same generator returns it again when the caller serializes
	// the parameters element in the operation namespace.
	String opPrefix =
		namespaces.getPrefix(m_operationNS);
	Element body = Utilities.createSOAPWrapper(m_soapHeader);
	// body has the document element in the owner pointer
	Document reqDoc = body.getOwnerDocument();

	Element opNode;
	// When the operation and parameter names are equal, for example both "Echo", no separate
	// operation element is made and content goes directly into Body.
	if (collapseRequest())
	{
		//
		// Body is the operation name
		//
		opNode = body;
	}
	else
	{
		//
		// create the request node
		//
		opNode =
			reqDoc.createElementNS(m_operationNS,
									 opPrefix + ':' + m_operationName);
		// set the namespace declarations
		// for the earlier soap envelope
		DOM.addNamespaceAttr(opNode, opPrefix, m_operationNS);

		// attach to body
		body.appendChild(opNode);
		// The newline follows the operation element inside Body; content is appended to opNode,
		// not to Body.
		body.appendChild(reqDoc.createTextNode("\n"));
	}
	return opNode;
  }

// ----------------------------------------------------------------------

  /** Sets up a String for an XML request document with a SOAP Body
	element and Operation node, if needed.
	It will be prepared for content to follow.
	@param ns Rules for generating mapping from Namespace URI
		to prefixes. The same namespace map should be used for all
		document portions generated in the entire message.
		See namespaces parameter specification for createOpNode().
	@return XMLCreator which should be used to generated
		content.
  */
  protected XMLCreator createOpNodeString(NamespaceGenerator ns)
  {
	String opPrefix = ns.getPrefix(m_operationNS);
	XMLCreator creator = Utilities.createSOAPWrapperToSerialize(m_soapHeader);
	if (!collapseRequest())
	{
		// start the operation element and namespace declaration
		creator.beginElement(opPrefix + ':' + m_operationName);
		creator.addNamespaceAttr(opPrefix, m_operationNS);
	}
	// Flushes the wrapper and the optional operation start tag into the buffer before the caller
	// appends content.
	creator.flush();
	creator.forgetRootElement();
	return creator;
  }

// ----------------------------------------------------------------------
  /** Sets up a Fast Infoset serializer with a SOAP Body
	element and Operation node, if needed.
	@param fiss Fast Infoset serializer already prepared with a
		document.
	@param ns Rules for generating mapping from Namespace URI
		to prefixes. The same namespace map should be used for all
		document portions generated in the entire message.
		See namespaces parameter specification for createOpNode().
	@throws IOException if a serialization error occurs
  */
  protected void createOpNodeFI
	(FastInfosetSerializer fiss, NamespaceGenerator ns) throws IOException
  {
	String opPrefix = ns.getPrefix(m_operationNS);
	Utilities.serializeSOAPWrapperToFI(fiss, m_soapHeader);
	if (!collapseRequest())
	{
		// start the operation element and namespace declaration
		fiss.beginElement(opPrefix, m_operationNS, m_operationName);
		fiss.addNamespaceAttribute(opPrefix, m_operationNS);
	}
  }

// ----------------------------------------------------------------------
  
  /**
     Populates the <CODE>ContentCache</CODE> with the specified
     String.
     @param s the String for this <CODE>ContentCache</CODE>
     @throws MessageConversionException detected during writeback
   */
  public void setStringContent(String s) throws MessageConversionException
  {
	// this should never be called
	throw new UnsupportedOperationException("setStringContent");
  }
  
// ----------------------------------------------------------------------

  /** Sets up to clone from a byte cache.
	All other caches will be re-computed as requested.
	@param bytes Representation as a byte array
	@param encoding the character encoding used by the bytes
  */
  protected void cloneBytes(byte[] bytes, String encoding)
  {
	// Other caches are not cleared here; they are recomputed from these bytes when requested.
	m_bytes = bytes;
	m_encoding = encoding;
	m_hasContent = true;
  }
  
// ----------------------------------------------------------------------

  protected void setSOAPHeader(Element header)
  {
	m_soapHeader = header;
  }
  
// ======================================================================
// SUBCLASSES
// ======================================================================

  /**
	Implementation based on a conversion from a Document instance.
  */
  static class DocumentBased extends DataClassMessageContentCacheImpl
  {
    private boolean wasSetup;
    private boolean wasParsed;
    public DocumentBased(BaseBase soaOwner, DocumentInstance doc)
    {
      super(soaOwner);
      setDoc(doc);
      wasParsed = false;
      wasSetup = false;
    }

    // parses to get needed information
    public void setup() throws SOAPFaultException
    {
	  if (!wasSetup)
	  {
	      setupFromDocument();
	      wasSetup = true;
	  }
    }

    //----------------------------------------------------------------------
    /** Streaming of the content is not yet supported; this method
    always throws.
    */
    public void streamContent(OutputStream outstr)
    {
  	throw new UnsupportedOperationException(
  		"streaming not yet implemented");
    }

    //----------------------------------------------------------------------
    public DocumentInstance getDocumentContent()
    {
  	  return getDoc();
    }

    //----------------------------------------------------------------------
    public boolean hasFacet(MessageContentFacet facet)
    {
  	  // DATA_CLASS is reported only after deserialization has actually run.
  	  if (facet == MessageContentFacet.DATA_CLASS)
  		  return wasParsed;
  	  if (facet == MessageContentFacet.BYTES)
  		  return m_bytes != null;
  	  if (facet == MessageContentFacet.STRING)
  		  return m_string != null;
  	  if (facet == MessageContentFacet.DOCUMENT)
  		  return getDoc() != null;
  	  return false;
    }

    //----------------------------------------------------------------------
    public String getStringContent() throws MessageConversionException
    {
  	  if (m_string == null)
  		  setStringFromDoc();
  	  return m_string;
    }

    //----------------------------------------------------------------------
    public DataClass getDataClassContent(Class interfaceType, boolean nullOK)
  		throws DeserializationException, SerializationException,
  		SOAPFaultException
    {
  	// Parses first when setup has not run, since deserialization reads m_requestIterator.
  	if (!wasSetup)
  		setup();
  	if (!wasParsed)
  	{
		// deserialize with a modifiable copy of the values map
		HashMap modifiableMap = new HashMap(soaBase.getValuesMap());
  		m_messageBody =
  			soaBase.deserialize(m_requestIterator, interfaceType,
    		  modifiableMap, nullOK);
  		wasParsed = true;
  	}
  	return m_messageBody;
    }

  } // DocumentBased

//----------------------------------------------------------------------
//----------------------------------------------------------------------

  /** Representation-specific subclass based on byte arrays.
   */
  static class ByteArrayBased extends DataClassMessageContentCacheImpl
  {
    private boolean wasSetup;
    private boolean wasParsed;

    ByteArrayBased(BaseBase soaBase, byte[] bytes, String encoding)
    {
      super(soaBase);
      m_bytes = bytes;
      m_hasContent = true;
      m_encoding = encoding;
      wasParsed = false;
      wasSetup = false;
    }

    // parses to get needed information
    public void setup() throws SOAPFaultException
    {
	  if (!wasSetup)
	  {
		try
		{
			// set up input source
			ByteArrayInputStream byteStream =
				new ByteArrayInputStream(m_bytes);

			XmlCursor cursor;
			// The parser is chosen by the Fast Infoset flag; otherwise the bytes are read as XML
			// text in the cache's encoding.
			if (useFastInfoset())
			{
				cursor = new XmlCursor(new FastInfoSetParser(byteStream));
			}
			else
			{
				// use our reader
				InputSource src = new InputSource();
				src.setByteStream(byteStream);
				src.setEncoding(getEncoding());
				cursor = DocumentInstanceFactory.createXmlCursor(src, null);
			}
			// Streaming parse with no owning DOM: the content element is not kept here.
			// getContentElement builds it from the Document form when asked.
			setupFromChildIterator(
					ChildIterator.createChildIterator(cursor),
					false, null);
		}
		catch (IOException e)
		{
			throw new DeserializationException(e.getMessage(),e);
		}
		catch (SAXException e)
		{
			// Includes the start of the offending bytes in the message.
			String msg = e.getMessage() + "\nMessage: " + badXmlExcerpt();
			throw new DeserializationException(msg, e);
		}
		wasSetup = true;
	  }
    }

    private String badXmlExcerpt()
    {
	String badDocument = "(empty document)";
	if (m_bytes.length > 0)
	{
		// At most 2048 bytes are decoded for the message. For example, 5000 bytes give the first
		// 2048 decoded plus "...", while 100 bytes are shown in full. Zero bytes keep "(empty
		// document)".
		int len = Math.min(m_bytes.length, 2048);
		try
		{
			badDocument = new String(m_bytes, 0, len, getEncoding());
			if (m_bytes.length > len)
				badDocument += "...";
		}
		catch (UnsupportedEncodingException x)
		{
			// An encoding the platform cannot decode gives only the size and encoding name, e.g.
			// "5000 bytes in X".
			badDocument = m_bytes.length + " bytes in " + getEncoding();
		}
	}
	return badDocument;
    }

    //----------------------------------------------------------------------
    public Element getSOAPHeader() throws MessageConversionException
    {
		// parse first so that a Header in the content is found
		if (!wasSetup)
		{
			try
			{
				// setup reports a SOAP fault as SOAPFaultException, which this method cannot
				// throw, so it is wrapped.
				setup();
			}
			catch (SOAPFaultException e)
			{
				throw new MessageConversionException(
					"Unexpected SOAPFaultException getting SOAP header", e);
			}
		}
		
		if (m_soapHeader != null)
			return m_soapHeader;

		return super.getSOAPHeader();
    }

    //----------------------------------------------------------------------
    public DocumentInstance getDocumentContent()
    	throws MessageConversionException
    {
  	  if (getDoc() == null)
  		  setDocFromBytes();
  	  return getDoc();
    }

    //----------------------------------------------------------------------
    public boolean hasFacet(MessageContentFacet facet)
    {
  	  if (facet == MessageContentFacet.DATA_CLASS)
  		  return wasParsed;
  	  if (facet == MessageContentFacet.BYTES)
  		  return m_bytes != null;
  	  if (facet == MessageContentFacet.STRING)
  		  return m_string != null;
  	  if (facet == MessageContentFacet.DOCUMENT)
  		  return getDoc() != null;
  	  return false;
    }

    //----------------------------------------------------------------------
    public byte[] getBytesContent() throws MessageConversionException
    {
  	  // The array given to the constructor is returned as is.
  	  return m_bytes;
    }

    //----------------------------------------------------------------------
    public String getStringContent() throws MessageConversionException
    {
  	  if (m_string == null)
  		  setStringFromBytes();
  	  return m_string;
    }

    //----------------------------------------------------------------------
    public DataClass getDataClassContent(Class interfaceType, boolean nullOK)
  		throws DeserializationException, SerializationException,
  		SOAPFaultException
    {
  	// Repeated calls are cheap: setup returns at once after the first successful parse.
  	setup();
  	if (!wasParsed)
  	{
		// deserialize with a modifiable copy of the values map
		HashMap modifiableMap = new HashMap(soaBase.getValuesMap());
  		m_messageBody =
  			soaBase.deserialize(m_requestIterator, interfaceType,
    		  modifiableMap, nullOK);
  		wasParsed = true;
  	}
  	return m_messageBody;
    }

    //----------------------------------------------------------------------
    public void streamContent(OutputStream outstr)
    {
  	throw new UnsupportedOperationException(
  		"Output streaming not implemented for ByteArrayBased");
    }

  } // ByteArrayBased

//----------------------------------------------------------------------
//----------------------------------------------------------------------

  /** Representation-specific subclass based on having a content
	Element.
	Currently does not support caching serialized versions
   */
  static class ElementBased extends DataClassMessageContentCacheImpl
  {
    ElementBased(BaseBase soaOwner, Element messageBody,
	  String opNS, String opLocal, String paramsLocal, boolean nullBodyOK)
    {
      super(soaOwner);
	  // A null body is allowed only when nullBodyOK is set. m_hasContent is true even then.
	  if (messageBody == null &&
		  !nullBodyOK)
	  {
		throw new NullPointerException
			("Null body is not allowed for operation " + opLocal);
	  }
      m_hasContent = true;
	  m_operationNS = opNS;
      m_operationName = opLocal;
	  m_parametersName = paramsLocal;
	  m_contentElement = messageBody;
    }

    //----------------------------------------------------------------------
    public void setup() throws SOAPFaultException
    {
	  // this has no content to parse, since it was created from the content
	  throw new UnsupportedOperationException("setup");
    }

    //----------------------------------------------------------------------
    public DocumentInstance getDocumentContent()
    	throws MessageConversionException
    {
  	  if (getDoc() == null)
  	  {
  		// Each built document gets its own namespace generator, so prefixes are consistent within
  		// it.
  		NamespaceGenerator ns = new NamespaceGenerator();  
		Element opNode = createOpNode(ns);
		Document reqDoc = opNode.getOwnerDocument();
  		// copy the content element and insert that copy
  		// into the tree.
  		Element elm = DOM.createElementWithNamespaceDecl(reqDoc,
  			m_operationNS, ns.getPrefix(m_operationNS), m_parametersName);
  		// Only namespace declarations and children are copied. The new element is named
  		// m_parametersName in the operation namespace, whatever the source element's name was.
  		if (m_contentElement != null)
  		{
  			XMLUtils.copyNSDecls(m_contentElement, elm);
  			XMLUtils.copyChildren(m_contentElement, elm);
  		}
  		opNode.appendChild(elm);
		opNode.appendChild(reqDoc.createTextNode("\n"));

  		// make a DocumentInstance
		setDoc(DocumentInstanceFactory.create(reqDoc, true));
    	 }
  	 return getDoc();
    }

    //----------------------------------------------------------------------
    public DataClass getDataClassContent(Class interfaceType, boolean nullOK)
  		throws DeserializationException, SerializationException,
  		SOAPFaultException
    {
	  // This implementation cannot produce a Data Class object
	  throw new UnsupportedOperationException("getDataClassContent");
    }

    //----------------------------------------------------------------------
    public String getStringContent() throws MessageConversionException
    {
  	  if (m_string == null)
  	  {
		NamespaceGenerator ns = new NamespaceGenerator();
		XMLCreator creator = createOpNodeString(ns);
  		String opPrefix =	ns.getPrefix(m_operationNS);

		// prepare body of request element, and place its contents
		creator.beginElement(opPrefix + ':' + m_parametersName);

		// Children are appended in document order inside the new parameters element.
		Node kid = (m_contentElement == null) ? null : m_contentElement.getFirstChild();
		while (kid != null)
		{
			creator.appendDOMNode(kid);
			kid = kid.getNextSibling();
		}
  		creator.endElement(1);
		
  		m_string = creator.getBuffer().toString();
  	  }
  	  return m_string;
    }

    //----------------------------------------------------------------------
    public boolean hasFacet(MessageContentFacet facet)
    {
  	  if (facet == MessageContentFacet.DATA_CLASS)
  		  return false;
  	  if (facet == MessageContentFacet.BYTES)
  		  return m_bytes != null;
  	  if (facet == MessageContentFacet.STRING)
  		  return m_string != null;
  	  // True once a content element exists, since the Document is built from it on demand.
  	  if (facet == MessageContentFacet.DOCUMENT)
  		  return getDoc() != null  || m_contentElement != null;
  	  return false;
    }

    //----------------------------------------------------------------------
    public void streamContent(OutputStream outstr)
    {
  	throw new UnsupportedOperationException(
  		"streaming not yet implemented");
    }

  } // ElementBased

//----------------------------------------------------------------------
// ======================================================================
	
  /** Representation-specific subclass
	based on having a Data Class object.
  */
  static class DataClassBased extends DataClassMessageContentCacheImpl
  {
    public DataClassBased(	BaseBase soaBase, DataClass messageBody,
		String opNS, String opLocal, String paramsLocal, boolean nullBodyOK)
    {
      super(soaBase);
      // A null body is allowed only when nullBodyOK is set; the null is later written as an
      // xsi:nil element.
      if (messageBody == null && !nullBodyOK)
      {
        throw new NullPointerException
      	(errors.getText(
              "null-body",
      	    new Object[] { opLocal }
      	  ));
      }
      m_hasContent = true;
      m_operationNS = opNS;
      m_operationName = opLocal;
      m_parametersName = paramsLocal;
      m_messageBody = messageBody;
    }

    //----------------------------------------------------------------------
    public void setup() throws SOAPFaultException
    {
  	// nothing to do for this implementation
    }

    //----------------------------------------------------------------------
    public DocumentInstance getDocumentContent()
    	throws MessageConversionException
    {
      if (getDoc() == null)
      {
		NamespaceGenerator ns = new NamespaceGenerator();  
		Element opNode = createOpNode(ns);
		Document reqDoc = opNode.getOwnerDocument();
  
		//
		// serialize the body (nothing may exist)
		//
		if (m_messageBody == null)
		{	
			// create element to represent empty body
			String opPrefix = ns.getPrefix(m_operationNS);

		    Element elm =
			  DOM.createElementWithNamespaceDecl(
				reqDoc, m_operationNS, opPrefix, m_parametersName);
			// A null body is written as the parameters element with xsi:nil="true". The Document,
			// string and Fast Infoset forms all use this same shape.
			DOM.addNamespaceAttr(elm, "xsi",
				"http://www.w3.org/2001/XMLSchema-instance");
			elm.setAttributeNS("http://www.w3.org/2001/XMLSchema-instance",
				"xsi:nil", "true");
			opNode.appendChild(elm);
		}
		else
		{
			try
			{
				// The data class writes its parameters element under the operation node, or under
				// Body when collapsed.
				m_messageBody.serialize(
					opNode, ns, m_operationNS, m_parametersName);
			}
			catch (SerializationException e)
			{
				throw new MessageConversionException(
					errors.getText(
						"Error-serializing",
						new Object[]
							{ m_operationName, e.getMessage() }),
					e);
			}
		}
  
		// end with a NL char..
		opNode.appendChild(reqDoc.createTextNode("\n"));

  		// make a DocumentInstance
		setDoc(DocumentInstanceFactory.create(reqDoc, true));
      }
      return getDoc();
    }

    //----------------------------------------------------------------------
    public DataClass getDataClassContent(Class interfaceType, boolean nullOK)
  		throws DeserializationException, SerializationException,
  		SOAPFaultException
    {
  	  // easy case
      return m_messageBody;
    }

    //----------------------------------------------------------------------
    public boolean hasFacet(MessageContentFacet facet)
    {
  	  // Always true, even when m_messageBody is null, since the object itself is the source of
  	  // content.
  	  if (facet == MessageContentFacet.DATA_CLASS)
  		  return true;
  	  if (facet == MessageContentFacet.BYTES)
  		  return m_bytes != null;
  	  if (facet == MessageContentFacet.STRING)
  		  return m_string != null;
  	  if (facet == MessageContentFacet.DOCUMENT)
  		  return getDoc() != null;
  	  return false;
    }

    //----------------------------------------------------------------------
    public String getStringContent() throws MessageConversionException
    {
      if (m_string == null)
      {
		NamespaceGenerator ns = new NamespaceGenerator();
		XMLCreator creator = createOpNodeString(ns);
  		String opPrefix =	ns.getPrefix(m_operationNS);
  
		//
		// serialize the body (nothing may exist to serialize)
		//
		if (m_messageBody == null)
		{	
			// create to represent empty body
			creator.beginElement(opPrefix + ':' + m_parametersName);
			creator.addNamespaceAttr(
			   "xsi", "http://www.w3.org/2001/XMLSchema-instance");
			creator.addAttr(
			   "xsi:nil", "true");
			creator.endElement();
		}
		else
		{
			try
			{
				m_messageBody.serializeToString(
					creator, ns, m_operationNS, m_parametersName);
			}
			catch (SerializationException e)
			{
				throw new MessageConversionException(
					errors.getText(
						"Error-serializing",
						new Object[]
							{ m_operationName, e.getMessage() }),
					e);
			}
		}

  		// end operation node element
  		creator.endElement(1);

		// tabulate
		m_string = creator.getBuffer().toString();
      }
      return m_string;
    }

    //----------------------------------------------------------------------
    public byte[] getBytesContent() throws MessageConversionException
    {
      if (m_bytes == null)
      {
        	// if not a Fast Infoset serialization, let super do it.
        	if (!useFastInfoset())
        	{
        		// Without Fast Infoset, the base class serializes via the string form and UTF-8.
        		return super.getBytesContent();
 		}

 		// the cached byte array will have Fast Infoset data
  		m_encoding = MimeType.FAST_INFOSET.getSubType();
  		// Stream the results to the byte array in a cached buffer.
  		ByteArrayOutputStream baos = new ByteArrayOutputStream();
  		// streamContent leaves m_bytes set to the BYTES_STREAMED marker, so the real array must be
  		// assigned after it returns. Reversing these two lines would cache the marker instead of
  		// the Fast Infoset data.
  		streamContent(baos);
  		m_bytes = baos.toByteArray();
      }
      return m_bytes;
    }
    
    //----------------------------------------------------------------------
  	/** Streams the content out as Fast Infoset.
  	   */

  	public void streamContent(OutputStream outstr)
  		throws MessageConversionException
  	{
	// Fast Infoset is the only streaming serialization of a
	// data class currently implemented.
  		if (!useFastInfoset())
			throw new IllegalStateException(
				"Streaming only implemented for FastInfoset");

		NamespaceGenerator ns = new NamespaceGenerator();
		FastInfosetSerializer fiss = new FastInfosetSerializer(outstr);
		try
		{
			fiss.beginDocument();
			createOpNodeFI(fiss, ns);
	  		String opPrefix =	ns.getPrefix(m_operationNS);

			//
			// serialize the body (nothing may exist to serialize)
			//
			if (m_messageBody == null)
			{	
				// create to represent empty body
				fiss.beginElement(
					opPrefix, m_operationNS, m_parametersName);
				fiss.addNamespaceAttribute(
					"xsi", "http://www.w3.org/2001/XMLSchema-instance");
				fiss.addAttribute("xsi", "http://www.w3.org/2001/XMLSchema-instance",
					"nil", "true");
				fiss.endElement();
			}
			else
			{
				try
				{
					m_messageBody.serializeToFI(
						fiss, ns, m_operationNS, m_parametersName);
				}
				catch (SerializationException e)
				{
					throw new MessageConversionException(
						errors.getText(
							"Error-serializing",
							new Object[]
								{ m_operationName, e.getMessage() }),
						e);
				}
			}

	  		// end operation node element
	  		fiss.endElement(1);
	  		// End the document
	  		fiss.endDocument();
	  		fiss.close();
		}
		catch (IOException e)
		{
			throw new MessageConversionException(
				"Unexpected exception serializing to Fast Infoset", e);
		}
  		// m_bytes is now non-null, so hasFacet(BYTES) reports true and a later getBytesContent
  		// returns this marker instead of serializing again.
  		m_bytes = StreamingResponseMessage.BYTES_STREAMED;
  	}

  } // DataClassBased

//----------------------------------------------------------------------
// ======================================================================
	
  /** Representation-specific subclass
	based on an input stream.
  */
  static class StreamBased extends DataClassMessageContentCacheImpl
  {
    private boolean wasSetup;
    private boolean wasParsed;
    private InputStream inStream;

    StreamBased(BaseBase soaBase, InputStream src, String encoding)
    {
      super(soaBase);
      inStream = src;
      m_hasContent = true;
      m_encoding = encoding;
      wasParsed = false;
      wasSetup = false;
    }

    // parses to get needed information
    public void setup() throws SOAPFaultException
    {
	  if (!wasSetup)
	  {
		try
		{
			XmlCursor cursor;
			// Same choice as for byte arrays, but reading directly from the stream.
			if (useFastInfoset())
			{
				cursor = new XmlCursor(new FastInfoSetParser(inStream));
			}
			else
			{
				// use our reader
				InputSource src = new InputSource();
				src.setByteStream(inStream);
				src.setEncoding(getEncoding());
				cursor = DocumentInstanceFactory.createXmlCursor(src, null);
			}
			// The stream is consumed by this parse. Document-form parsing is the route that keeps
			// the content element.
			setupFromChildIterator(
					ChildIterator.createChildIterator(cursor),
					false, null);
		}
		catch (IOException e)
		{
			throw new DeserializationException(e.getMessage(),e);
		}
		catch (SAXException e)
		{
			throw new DeserializationException(e.getMessage(),e);
		}
		wasSetup = true;
	  }
    }

    //----------------------------------------------------------------------
    public Element getSOAPHeader() throws MessageConversionException
    {
		// parse first so that a Header in the content is found
		if (!wasSetup)
		{
			try
			{
				setup();
			}
			catch (SOAPFaultException e)
			{
				throw new MessageConversionException(
					"Unexpected SOAPFaultException getting SOAP header", e);
			}
		}
		
		if (m_soapHeader != null)
			return m_soapHeader;

		// creates a default Header element if one does not exist
		return super.getSOAPHeader();
    }

    //----------------------------------------------------------------------
    public DocumentInstance getDocumentContent()
    	throws MessageConversionException
    {
	  if (getDoc() == null)
	  {
		  // Builds the Document through the base byte conversion when none exists.
		  setDocFromBytes();
	  }
      return getDoc();
    }

    //----------------------------------------------------------------------
    public DataClass getDataClassContent(Class interfaceType, boolean nullOK)
  		throws DeserializationException, SerializationException,
  		SOAPFaultException
    {
	setup();
  	if (!wasParsed)
  	{
		// deserialize with a modifiable copy of the values map
		HashMap modifiableMap = new HashMap(soaBase.getValuesMap());
  		m_messageBody =
  			soaBase.deserialize(
				m_requestIterator, interfaceType, modifiableMap, nullOK);
  		wasParsed = true;
  	}
  	return m_messageBody;
    }

    //----------------------------------------------------------------------
    public boolean hasFacet(MessageContentFacet facet)
    {
	  // The stream is never converted, so BYTES and STRING are always false here, and the matching
	  // getters return null.
	  if (facet == MessageContentFacet.DATA_CLASS)
		return wasParsed;

	  // Currently, the stream's content is not converted to these formats
	  if (facet == MessageContentFacet.BYTES)
		  return false;
	  if (facet == MessageContentFacet.STRING)
		  return false;

	  if (facet == MessageContentFacet.DOCUMENT)
		  return getDoc() != null;

      return false;
    }

    //----------------------------------------------------------------------
    public byte[] getBytesContent() throws MessageConversionException
    {
  	  // the stream's content is not converted to bytes
  	  return null;
    }
    
    //----------------------------------------------------------------------
    public String getStringContent() throws MessageConversionException
    {
  	// the stream's content is not converted to a String
  	  return null;
    }

    //----------------------------------------------------------------------
    public void streamContent(OutputStream outstr)
    {
  	throw new UnsupportedOperationException(
  		"streaming from stream not supported");
    }

  } // StreamBased

//----------------------------------------------------------------------
//----------------------------------------------------------------------

} // class DataClassMessageContentCacheImpl
