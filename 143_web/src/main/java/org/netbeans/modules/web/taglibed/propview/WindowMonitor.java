package org.netbeans.modules.web.taglibed.propview;

import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class WindowMonitor extends WindowAdapter {
  // hides the window instead of closing it
 public void windowClosing(WindowEvent e) {
    Window w = e.getWindow();
    w.setVisible(false);
  }
}
