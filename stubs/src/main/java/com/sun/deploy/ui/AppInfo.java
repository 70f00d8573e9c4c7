// Stand-in for the plug-in runtime's AppInfo: only the members this project calls.
package com.sun.deploy.ui;

import java.net.URL;

/** What the runtime knows of the application it runs: its title and where it came from. */
public class AppInfo {

    private final String title;
    private final URL from;

    public AppInfo(String title, URL from) {
        this.title = title;
        this.from = from;
    }

    public String getTitle() {
        return title;
    }

    public URL getFrom() {
        return from;
    }
}
