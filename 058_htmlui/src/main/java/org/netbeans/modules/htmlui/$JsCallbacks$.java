/*
 * Dispatches calls from the page's script side to Java handlers (Buttons.changeState and
 * HtmlComponent.onChange), each bound to one presenter. The VM instance has no presenter, and
 * current() hands out the instance for the presenter active at call time, keeping a one-entry
 * cache of the last one it created. Each dispatch method calls activate on its own presenter, runs
 * the handler, then closes the returned Closeable before any exception is rethrown. The raw
 * variants receive an untyped receiver and first pass it through the presenter's toJava when the
 * presenter implements FromJavaScript.
 */
package org.netbeans.modules.htmlui;

import org.netbeans.html.boot.spi.Fn;

public final class $JsCallbacks$ {
  /**
   * Built with a null presenter, so its dispatch methods hand null to activate; current() called
   * on it yields presenter-specific instances.
   */
  static final $JsCallbacks$ VM = new $JsCallbacks$(null);

  private final Fn.Presenter presenter;
  private $JsCallbacks$(Fn.Presenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Cache of the instance most recently made by current(), matched against the active presenter by
   * identity.
   */
  private $JsCallbacks$ last;

  /** Returns the callbacks bound to the active presenter, reusing the last one when possible. */
  final $JsCallbacks$ current() {
    Fn.Presenter now = Fn.activePresenter();
    // Identity comparison: a presenter equal by equals() but not the same object still gets a
    // fresh instance.
    if (now == this.presenter) return this;
    if (last != null && now == last.presenter) {
      return last;
    }
    // Only one entry is cached, so alternating presenters A, B, A creates three instances, because
    // B replaces A in last.
    return last = new $JsCallbacks$(now);
  }

  
  public Object org_netbeans_modules_htmlui_Buttons$changeState$Ljava_lang_String_2ZLjava_lang_String_2(
    Buttons self,
    java.lang.String a0, boolean a1, java.lang.String a2
  ) throws java.lang.Throwable {
    // The Closeable may be null, in which case nothing is closed afterwards.
    java.io.Closeable c0 = org.netbeans.html.boot.spi.Fn.activate(presenter);
    Throwable err = null;
    try {
    
                self.changeState(a0, a1, a2);
        
    } catch (Throwable ex) {
      // Every Throwable is held rather than thrown at once, so the Closeable is still closed
      // before it propagates.
      err = ex;
    } finally {
      if (c0 != null) {
        if (err != null) {
          try {
            c0.close();
          } catch (Throwable suppressed) {
            // A failure while closing is attached to the handler's exception instead of hiding it.
            err.addSuppressed(suppressed);
          }
        } else {
          c0.close();
        }
      }
    } 
    // Rethrown only after close, so the handler's exception leaves with any close failure attached
    // as suppressed.
    if (err != null) throw err;
    // The handler's outcome is not passed back; the caller always receives null.
    return null;
  }


  public Object raw$org_netbeans_modules_htmlui_Buttons$changeState$Ljava_lang_String_2ZLjava_lang_String_2(
    Object self0,
    java.lang.String a0, boolean a1, java.lang.String a2
  ) throws java.lang.Throwable {
    
            // Without FromJavaScript the receiver is cast as passed; a receiver that is not a
            // Buttons throws ClassCastException inside the try, so the Closeable is still closed.
            if (presenter instanceof Fn.FromJavaScript) {
              self0 = ((Fn.FromJavaScript)presenter).toJava(self0);
            }
            java.io.Closeable c0 = org.netbeans.html.boot.spi.Fn.activate(presenter);
            Throwable err = null;
            try {
            {
            
                    ((org.netbeans.modules.htmlui.Buttons)self0).changeState(a0, a1, a2);
                
            }
            } catch (Throwable ex) {
              err = ex;
            } finally {
              if (c0 != null) {
                if (err != null) {
                  try {
                    c0.close();
                  } catch (Throwable suppressed) {
                    err.addSuppressed(suppressed);
                  }
                } else {
                    c0.close();
                }
              }
            } 
            if (err != null) throw err;
            return null;
          
  }

  public Object org_netbeans_modules_htmlui_HtmlComponent$onChange$_3Ljava_lang_Object_2(
    HtmlComponent self,
    java.lang.Object a0
  ) throws java.lang.Throwable {
    {
      // The argument is converted before being cast to Object[]; if the result is not an array,
      // the ClassCastException is held in err and rethrown after close.
      if (presenter instanceof Fn.FromJavaScript) {
        a0 = ((Fn.FromJavaScript)presenter).toJava(a0);
      }
    }
    {
      java.io.Closeable c0 = org.netbeans.html.boot.spi.Fn.activate(presenter);
      Throwable err = null;
      try {
      
              self.onChange((Object[])a0);
          
      } catch (Throwable ex) {
        err = ex;
      } finally {
        if (c0 != null) {
          if (err != null) {
            try {
              c0.close();
            } catch (Throwable suppressed) {
              err.addSuppressed(suppressed);
            }
          } else {
            c0.close();
          }
        }
      } 
      if (err != null) throw err;
      return null;
    }
  }

  public Object raw$org_netbeans_modules_htmlui_HtmlComponent$onChange$_3Ljava_lang_Object_2(
    Object self0,
    java.lang.Object a0
  ) throws java.lang.Throwable {
    {
      // Receiver and argument are converted separately, each only when the presenter implements
      // FromJavaScript.
      if (presenter instanceof Fn.FromJavaScript) {
        self0 = ((Fn.FromJavaScript)presenter).toJava(self0);
      }
      if (presenter instanceof Fn.FromJavaScript) {
        a0 = ((Fn.FromJavaScript)presenter).toJava(a0);
      }
    }
    {
      java.io.Closeable c0 = org.netbeans.html.boot.spi.Fn.activate(presenter);
      Throwable err = null;
      try {
      {
      
              ((org.netbeans.modules.htmlui.HtmlComponent)self0).onChange((Object[])a0);
          
      }
      } catch (Throwable ex) {
        err = ex;
      } finally {
        if (c0 != null) {
          if (err != null) {
            try {
              c0.close();
            } catch (Throwable suppressed) {
              err.addSuppressed(suppressed);
            }
          } else {
              c0.close();
          }
        }
      } 
      if (err != null) throw err;
      return null;
    }
  }

}
