package com.raldevik.svrcore.types.notification.wsBaseFaults12draft01;

// Holder class for the wsbase12 notification types. It cannot be instantiated.
public final class WsBaseFaults12draft01Creator {
  /**
   * The only constructor is private, so no outside code can create instances.
   */
  private WsBaseFaults12draft01Creator() {}

}
