/*
 * Integer codes for six sort orders: name, size or date, ascending or descending.
 */
package valnelor.me.data;

public class SortType 
{
	public static final int NAME_ASC = 1;
	public static final int NAME_DESC = 2;
	public static final int SIZE_ASC = 3;
	public static final int SIZE_DESC = 4;
	public static final int DATE_ASC = 5;
	public static final int DATE_DESC = 6;
}
