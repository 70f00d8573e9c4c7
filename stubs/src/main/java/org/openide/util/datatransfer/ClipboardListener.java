// Stand-in for the IDE platform's ClipboardListener: only the members this project calls.
package org.openide.util.datatransfer;

import java.util.EventListener;

/** Hears of changes of an ExClipboard's content. */
public interface ClipboardListener extends EventListener {

    void clipboardChanged(ClipboardEvent ev);
}
