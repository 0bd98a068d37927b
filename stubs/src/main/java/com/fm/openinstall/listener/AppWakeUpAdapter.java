// Stand-in for OpenInstall's AppWakeUpAdapter (not served by any registry): called when a link opened the app.
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

public abstract class AppWakeUpAdapter {
    public abstract void onWakeUp(AppData appData);
}
