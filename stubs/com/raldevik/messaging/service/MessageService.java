// Stand-in for the messaging layer's message service that a deployment registers with.
package com.raldevik.messaging.service;

public interface MessageService
{
}
