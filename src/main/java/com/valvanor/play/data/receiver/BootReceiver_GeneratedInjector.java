/*
 * Lets a Dagger component fill a BootReceiver's injected fields.
 */
package com.valvanor.play.data.receiver;

public interface BootReceiver_GeneratedInjector {
  void injectBootReceiver(BootReceiver bootReceiver);
}
