package org.netbeans.modules.j2me.settings;
