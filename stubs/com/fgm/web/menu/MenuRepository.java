/*
 * Stand-in for struts-menu 1.x (not served by Maven Central): only the members qframe calls.
 * Top-level menus by name.
 */
package com.fgm.web.menu;

import java.util.LinkedHashMap;
import java.util.Map;

public class MenuRepository {
	private Map<String, MenuComponent> menus = new LinkedHashMap<String, MenuComponent>();

	public void addMenu(MenuComponent menu) {
		menus.put(menu.getName(), menu);
	}

	public MenuComponent getMenu(String name) {
		return menus.get(name);
	}
}
