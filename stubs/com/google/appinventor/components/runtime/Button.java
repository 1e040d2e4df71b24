// Stand-in for App Inventor's component runtime (no registry serves it), built on Android's own classes.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.GradientDrawable;

/** A button whose tap raises its Click event. */
public class Button extends TextComponent {
  private Integer color;
  private int shape;

  public Button(ComponentContainer container) {
    super(container, new android.widget.Button(container.$form()));
    view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
  }

  @Override
  public void BackgroundColor(int argb) {
    color = argb;
    paint();
  }

  /** 0 default, 1 rounded, 2 rectangle, 3 oval. */
  public void Shape(int shape) {
    this.shape = shape;
    paint();
  }

  private void paint() {
    if (color == null)
      return;
    GradientDrawable background = new GradientDrawable();
    background.setColor(color);
    if (shape == 1)
      background.setCornerRadius(20);
    else if (shape == 3)
      background.setShape(GradientDrawable.OVAL);
    view.setBackground(background);
  }
}
