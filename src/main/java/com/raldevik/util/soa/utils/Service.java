package com.raldevik.util.soa.utils;

import com.raldevik.messaging.MessageConversionException;
import com.raldevik.messaging.messages.SenderResponseMessage;

/**
 * A deployed service as the dispatcher reaches it for a GET.
 */
public interface Service
{
	int callProcessGet(IUrService urService, String url, String query,
		SenderResponseMessage response) throws MessageConversionException;
}
