// Stand-in for the messaging layer's listener that receives messages for a deployment.
package com.raldevik.messaging.service;

public interface MessageListener
{
}
