// Stand-in for App Inventor's component runtime (no registry serves it), built on Android's own classes.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

/** Raises its Timer event every TimerInterval milliseconds while TimerEnabled and its screen lives, on the main looper. */
public class Clock implements Component {
  private final Form form;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Runnable tick = this::tick;
  private int interval = 1000;
  private boolean enabled = true;

  public Clock(ComponentContainer container) {
    form = container.$form();
    handler.postDelayed(tick, interval);
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  /** A screen that has ended takes its clock with it. */
  private void tick() {
    if (form.isFinishing() || form.isDestroyed())
      return;
    handler.postDelayed(tick, interval);
    EventDispatcher.dispatchEvent(this, "Timer");
  }

  public void TimerInterval(int interval) {
    this.interval = interval;
    TimerEnabled(enabled);
  }

  public boolean TimerEnabled() {
    return enabled;
  }

  /** Enabling (again) starts a full interval from now. */
  public void TimerEnabled(boolean enabled) {
    this.enabled = enabled;
    handler.removeCallbacks(tick);
    if (enabled)
      handler.postDelayed(tick, interval);
  }
}
