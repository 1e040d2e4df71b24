// Stand-in for App Inventor's component runtime (no registry serves it), built on Android's own classes.
package com.google.appinventor.components.runtime;

/** A component of a screen; its events go to the screen that holds it. */
public interface Component {
  HandlesEventDispatching getDispatchDelegate();
}
