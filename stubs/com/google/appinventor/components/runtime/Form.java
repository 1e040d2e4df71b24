// Stand-in for App Inventor's component runtime (no registry serves it), built on Android's own classes.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;
import java.io.IOException;
import java.io.InputStream;

/**
 * A screen. onCreate lays out an empty vertical column, lets the generated form build its
 * components ($define), then raises the screen's own Initialize event.
 */
public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
  private static Form activeForm;
  private LinearLayout root;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activeForm = this;
    root = new LinearLayout(this);
    root.setOrientation(LinearLayout.VERTICAL);
    setContentView(root);
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  @Override
  protected void onResume() {
    super.onResume();
    activeForm = this;
  }

  /** The screen in front, whose blocks run now. */
  public static Form getActiveForm() {
    return activeForm;
  }

  public abstract void $define();

  /** Called for each component once all are built; no component here has work to do then. */
  public void callInitialize(Object component) {
  }

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public void $add(AndroidViewComponent component) {
    root.addView(component.getView());
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return this;
  }

  /** A picture from the app's assets; one that can't be read is logged and shows nothing, as on a phone. */
  Drawable asset(String name) {
    try (InputStream in = getAssets().open(name)) {
      return Drawable.createFromStream(in, name);
    } catch (IOException e) {
      Log.w("Form", "Unable to load " + name, e);
      return null;
    }
  }

  public void AlignHorizontal(int align) {
    root.setHorizontalGravity(AndroidViewComponent.horizontalGravity(align));
  }

  /** The app's name is its launcher label, which the manifest fixes; at run time it changes nothing. */
  public void AppName(String name) {
  }

  public void BackgroundColor(int argb) {
    root.setBackgroundColor(argb);
  }

  public void BackgroundImage(String asset) {
    Drawable image = asset(asset);
    if (image != null)
      root.setBackground(image);
  }

  public void Title(String title) {
    setTitle(title);
  }

  public void TitleVisible(boolean visible) {
    if (getActionBar() != null) {
      if (visible)
        getActionBar().show();
      else
        getActionBar().hide();
    }
  }
}
