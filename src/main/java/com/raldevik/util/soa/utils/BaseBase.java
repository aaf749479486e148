/*
 * Lets subclasses hold a replaceable map of values and turn XML elements into DataClass objects
 * through their own Deserializer. It also supplies request wrappers that pass almost every call
 * through to a wrapped ListenerRequestMessage. The Element form of deserialize builds a
 * ChildIterator and hands it to the iterator form, which calls StandardDeserializer with
 * getDeserializer(). Writes to the values map go through the checkWriteAccess hook first.
 */
package com.raldevik.util.soa.utils;

import com.raldevik.messaging.MessageFormatter;
import com.raldevik.messaging.WebMethod;
import com.raldevik.messaging.messages.ListenerRequestMessage;
import com.raldevik.messaging.messages.MessageContent;
import com.raldevik.messaging.messages.MessageHeaderIterator;
import com.raldevik.messaging.messages.MessagePartList;
import com.raldevik.messaging.messages.OperationAwareRequestMessage;
import com.raldevik.messaging.messages.StreamingRequestMessage;
import com.raldevik.messaging.service.MessageListener;
import com.raldevik.protocol.MessageException;
import com.raldevik.protocol.mime.MimeType;
import com.raldevik.util.security.RequestIdentity;
import com.raldevik.util.text.TextManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.w3c.dom.Element;

/**
 * This is the base class for use in the implementation of either common SOA
 * safe vocabulary, or the superclass for client side proxies.
 *
 */
public abstract class BaseBase
{

	/**
	 * Starts as the map from Utilities.emptyMap() rather than null. setValuesMap stores the
	 * caller's reference as given, so later changes to that map show up here.
	 */
	protected Map valuesMap = Utilities.emptyMap();

	public void setValuesMap( final Map map )
	{
		// The check runs before the assignment, so a subclass that throws leaves the previous map
		// in place.
		checkWriteAccess();
		valuesMap = map;
	}

	public Map getValuesMap()
	{
		return( valuesMap );
	}

	/**
	 * return a Deserialize instance to use.
	 */
	public abstract Deserializer getDeserializer();

	/**
	 * Empty here, so every write is accepted unless a subclass overrides this and throws the
	 * unchecked IllegalStateException.
	 */
	protected void checkWriteAccess() throws IllegalStateException
	{
	}

	private static TextManager errors = Package.errors;

	/**
	 * The valuesMap parameter hides the field, so callers must pass whatever map they want used,
	 * for example getValuesMap().
	 */
	public DataClass deserialize( final ChildIterator data, final Class iface, final Map valuesMap, final boolean nullOK )
			throws DeserializationException
	{
		return( StandardDeserializer.deserialize(getDeserializer(), data, iface, valuesMap, nullOK) );
	}

	public DataClass deserialize( final Element data, final Class iface, final Map valuesMap, final boolean nullOK )
			throws DeserializationException
	{
		// Turns the element into a child iterator and defers to the overload above, so both forms
		// end in the same StandardDeserializer call.
		return( deserialize(ChildIterator.createChildIterator(data), iface, valuesMap, nullOK) );
	}

	/**
	 * wrapper for the listener request message... If we are allowing multipart supports.
	 */

	public static class ListenerRequestMessageWrapper implements ListenerRequestMessage
	{
		/**
		 * Protected so that StreamingOARequestMessageWrapper can cast it to reach the request
		 * stream.
		 */
		protected ListenerRequestMessage wrapped;
		/**
		 * Stays null until setContent is called; while null, content comes from the wrapped
		 * message.
		 */
		private MessageContent content;

		public ListenerRequestMessageWrapper( final ListenerRequestMessage wrapped )
		{
			this.wrapped = wrapped;
		}

		public void setContent( final MessageContent newContent )
		{
			content = newContent;
		}

		public MessageContent getMessageContent()
		{
			// If setContent(c) was called with a non-null c, c is returned; if it was never called
			// or was called with null, the wrapped message's own content is returned.
			return( (content != null) ? content : wrapped.getMessageContent() );
		}

		public MessageListener getMessageListener()
		{
			return( wrapped.getMessageListener() );
		}

		public String getReceivedByBaseAddress()
		{
			return( wrapped.getReceivedByBaseAddress() );
		}

		public WebMethod getWebMethod()
		{
			return( wrapped.getWebMethod() );
		}

		public void setWebMethod( final WebMethod method )
		{
			// Unlike content, setters forward to the wrapped message, so they change the original
			// request and not just this wrapper.
			wrapped.setWebMethod( method );
		}

		public String getSoapAction()
		{
			return( wrapped.getSoapAction() );
		}

		public void setSoapAction( final String action )
		{
			wrapped.setSoapAction( action );
		}

		public String getRequestPath()
		{
			return( wrapped.getRequestPath() );
		}

		public void setRequestPath( final String path )
		{
			wrapped.setRequestPath( path );
		}

		public String getRequestUri()
		{
			return( wrapped.getRequestUri() );
		}

		public String getClientAddress()
		{
			return( wrapped.getClientAddress() );
		}

		public RequestIdentity getRequestIdentity()
		{
			return( wrapped.getRequestIdentity() );
		}

		public long getStartTimeMillis()
		{
			return( wrapped.getStartTimeMillis() );
		}

		public String getMsgFingerprint()
		{
			return( wrapped.getMsgFingerprint() );
		}

		public String getInteractionId()
		{
			return( wrapped.getInteractionId() );
		}

		public String getRequestId()
		{
			return( wrapped.getRequestId() );
		}

		public String getMessageId()
		{
			return( wrapped.getMessageId() );
		}

		public Object getNativeMessage()
		{
			return( wrapped.getNativeMessage() );
		}

		public MimeType getMediaType()
		{
			return( wrapped.getMediaType() );
		}

		public void setMediaType( final MimeType type )
		{
			wrapped.setMediaType( type );
		}

		public String getMessageTypeName()
		{
			return( wrapped.getMessageTypeName() );
		}

		public String getMessageHeader( final String name )
		{
			return( wrapped.getMessageHeader( name ) );
		}

		public void addMessageHeader( final String name, final String value )
		{
			wrapped.addMessageHeader( name, value );
		}

		public void setMessageHeader( final String name, final String value )
		{
			wrapped.setMessageHeader( name, value );
		}

		public MessageHeaderIterator getMessageHeaders()
		{
			return( wrapped.getMessageHeaders() );
		}

		public boolean isMultiPart() throws MessageException
		{
			return( wrapped.isMultiPart() );
		}

		public MessagePartList getPartList() throws MessageException
		{
			return( wrapped.getPartList() );
		}

		public void setPartList( final MessagePartList parts ) throws MessageException
		{
			wrapped.setPartList( parts );
		}

		public void flushChanges() throws MessageException
		{
			wrapped.flushChanges();
		}

		public void dumpProperties( final MessageFormatter fmt )
		{
			wrapped.dumpProperties( fmt );
		}
	}

	/**
	 * wrapper allowing the original ListenerRequest message to be propigated through the process and lie about what the
	 * operation used to be. This is needed because the operation may come from the content of the soap message, rather
	 * than simply from the URL which is used to select the service.
	 */

	public static class OARequestMessageWrapper extends ListenerRequestMessageWrapper
			implements ListenerRequestMessage, OperationAwareRequestMessage
	{
		/**
		 * Set only in the constructor and never changed, so getOperationName reports this value
		 * whatever the wrapped request says.
		 */
		private String operationName;
		private String appProtocol;

		public OARequestMessageWrapper( final ListenerRequestMessage toWrap, final String operationName,
				final String appProtocol )
		{
			super( toWrap );
			this.operationName = operationName;
			this.appProtocol = appProtocol;
		}

		/**
		 * return the name of the operation requested.
		 */
		public String getOperationName()
		{
			return( operationName );
		}

		public String getApplicationProtocolName()
		{
			return( appProtocol );
		}

	}

	public static class StreamingOARequestMessageWrapper extends OARequestMessageWrapper implements StreamingRequestMessage
	{

		public StreamingOARequestMessageWrapper( final ListenerRequestMessage toWrap, final String operationName,
				final String appProtocol )
		{
			super( toWrap, operationName, appProtocol );
		}

		public InputStream getRequestStream() throws IOException
		{
			// The cast is made on each call, not at construction, so wrapping a message that is
			// not a StreamingRequestMessage fails with ClassCastException only when the stream is
			// requested.
			return( ((StreamingRequestMessage) wrapped).getRequestStream() );
		}

	}

}
