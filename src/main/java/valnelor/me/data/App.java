/*
 * Holds one installed app's data for the list: name, package, apk modification time, the size both
 * as text and as a number, an icon, and a selected flag. Everything is set once in the constructor
 * and only read after that, except selected, which is the one field with a setter.
 */
package valnelor.me.data;

import android.graphics.drawable.Drawable;

public class App 
{
	private String name;
	private String packageName;
	/** Modification time of the app's apk, in milliseconds */
	private long lastUpdated;
	private String size;
	/**
	 * Numeric companion to the size text, kept in a separate field.
	 */
	private long longSize;
	private Drawable icon;
	/**
	 * The only field that can change after construction.
	 */
	private boolean selected;
	
	public App(String name, String packageName, long lastUpdated, String size, long longSize,
			Drawable icon, boolean selected)
	{
		this.name = name;
		this.packageName = packageName;
		this.lastUpdated = lastUpdated;
		this.size = size;
		this.longSize = longSize;
		this.icon = icon;
		this.selected = selected;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return the packageName
	 */
	public String getPackageName() {
		return packageName;
	}

	/**
	 * @return the lastUpdated
	 */
	public long getLastUpdated() {
		return lastUpdated;
	}

	/**
	 * @return the size
	 */
	public String getSize() {
		return size;
	}

	/**
	 * @return the longSize
	 */
	public long getLongSize() {
		return longSize;
	}

	/**
	 * @return the icon
	 */
	public Drawable getIcon() {
		return icon;
	}

	/**
	 * @return the selected
	 */
	public boolean isSelected() {
		return selected;
	}

	/**
	 * @param selected the selected to set
	 */
	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
