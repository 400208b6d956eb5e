package app.util.text.concat;

import app.text.StringTable2;

public class StringConcat {
	/** Appends the table's string at index, then text, to builder and returns the result. */
	public static String append(int index, StringBuilder builder, String text) {
		return builder.append(StringTable2.decodeString(index)).append(text).toString();
	}
}
