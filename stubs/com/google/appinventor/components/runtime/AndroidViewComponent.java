// Stand-in for App Inventor's component runtime (no registry serves it), built on Android's own classes.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/** A visible component: an Android view placed in its container. Sizes: -1 automatic, -2 fill parent, else pixels. */
public abstract class AndroidViewComponent implements Component {
  protected final Form form;
  protected final View view;

  protected AndroidViewComponent(ComponentContainer container, View view) {
    this.form = container.$form();
    this.view = view;
    view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    container.$add(this);
  }

  public View getView() {
    return view;
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  public void Width(int width) {
    view.getLayoutParams().width = size(width);
    view.requestLayout();
  }

  public void Height(int height) {
    view.getLayoutParams().height = size(height);
    view.requestLayout();
  }

  private static int size(int value) {
    return value == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : value == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : value;
  }

  public void BackgroundColor(int argb) {
    view.setBackgroundColor(argb);
  }

  /** Gravity for AlignHorizontal: 1 left, 2 right, 3 center. */
  static int horizontalGravity(int align) {
    return align == 2 ? android.view.Gravity.RIGHT : align == 3 ? android.view.Gravity.CENTER_HORIZONTAL : android.view.Gravity.LEFT;
  }
}
