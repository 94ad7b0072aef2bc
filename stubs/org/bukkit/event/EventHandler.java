// Stand-in for Bukkit's mark on the methods that take events.
package org.bukkit.event;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler{}
