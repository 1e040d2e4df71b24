// Stand-in for App Inventor's component runtime (no registry serves it), built on Android's own classes.
package com.google.appinventor.components.runtime;

/** A screen or arrangement that new components are placed in. */
public interface ComponentContainer {
  Form $form();

  void $add(AndroidViewComponent component);
}
