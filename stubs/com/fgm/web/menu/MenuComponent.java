/*
 * Stand-in for struts-menu 1.x (not served by Maven Central): only the members qframe calls.
 * A menu node with its children.
 */
package com.fgm.web.menu;

import java.util.ArrayList;
import java.util.List;

public class MenuComponent {
	private String name, title, onClick;
	private List<MenuComponent> components = new ArrayList<MenuComponent>();

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getOnClick() {
		return onClick;
	}

	public void setOnClick(String onClick) {
		this.onClick = onClick;
	}

	public void addMenuComponent(MenuComponent component) {
		components.add(component);
	}

	public List<MenuComponent> getMenuComponents() {
		return components;
	}
}
