/*
 * Holds five constant integer arrays grouped by name (base, shape, text, margin, tint) for use as
 * attribute lists. attrsBase and attrsTint begin with the same first value.
 */
package attributes;

public abstract class AttributeIds {

	public static final int[] attrsBase = new int[]
			{
					16843173, 16843551, 16844359, 2130968628, 2130969260
			};

	public static final int[] attrsShape = new int[]
			{
					2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121
			};

	public static final int[] attrsText = new int[]
			{
					16844082, 16844083, 16844095, 16844143, 16844144, 2130969113, 2130969122, 2130969123,
					2130969124, 2130969872
			};

	public static final int[] attrsMargin = new int[]
			{
					16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
					16843275, 16844048, 16844049, 16844050, 16844051
			};

	public static final int[] attrsTint = new int[]
			{
					16843173, 16844052
			};

}
