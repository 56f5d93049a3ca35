package valnelor.me.data;

public class AppSize 
{
	private String size;
	/**
	 * Holds the numeric byte count next to the display text, so sorting by size uses this field,
	 * not the string.
	 */
	private long longSize;
	
	public AppSize(String size, long longSize)
	{
		this.size = size;
		this.longSize = longSize;
	}

	/**
	 * @return the size
	 */
	public String getSize() {
		return size;
	}

	/**
	 * @param size the size to set
	 */
	public void setSize(String size) {
		this.size = size;
	}

	/**
	 * @return the longSize
	 */
	public long getLongSize() {
		return longSize;
	}

	/**
	 * @param longSize the longSize to set
	 */
	public void setLongSize(long longSize) {
		this.longSize = longSize;
	}
	
	

}
