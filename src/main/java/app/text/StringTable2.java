/*
 * Rebuilds string number index from shared tables: offset tables give where each string starts in
 * one long position sequence, and each position maps through the index tables to a character in
 * the char tables.
 */
package app.text;

public class StringTable2 {
	public static final String[] charTables = {""};
	public static final String[] offsetTables = {""};
	public static final String[] indexTables = {""};

	/** Retrieve a string from the pseudo-table. */
	public static String decodeString(int index) {
		// Offset tables hold 4096 entries per block, two chars per entry; index 4097 reads block
		// 1, entry 1, chars 2 and 3.
		int OFFSET_BLOCK = index / 0x1000;
		int OFFSET_INDEX = index % 0x1000;
		index++;
		int END_BLOCK = index / 0x1000;
		int END_INDEX = index % 0x1000;
		String OFFSET_BLOCK_STRING = offsetTables[OFFSET_BLOCK];
		String END_BLOCK_STRING = offsetTables[END_BLOCK];
		// Determine string start and end offsets.
		int OFFSET_1 = (int)OFFSET_BLOCK_STRING.charAt(OFFSET_INDEX * 2) & 0xFFFF;
		int OFFSET_2 = (int)OFFSET_BLOCK_STRING.charAt(OFFSET_INDEX * 2 + 1) & 0xFFFF;
		// The first char gives bits 0-15 and the second bits 16-31.
		int OFFSET = OFFSET_1 | (OFFSET_2 << 16);
		int END_1 = (int)END_BLOCK_STRING.charAt(END_INDEX * 2);
		int END_2 = (int)END_BLOCK_STRING.charAt(END_INDEX * 2 + 1);
		int END = END_1 | (END_2 << 16);
		// The end is the next entry's start, so string n runs up to where string n+1 begins.
		int SIZE = END - OFFSET;
		char[] CHAR_ARRAY = new char[SIZE];
		for(int i = 0; i < SIZE; i++) {
			// Look up each character based on indexing
			int INDEX = i + OFFSET;
			// Index and char tables use blocks of 8192 chars.
			int INDEX_BLOCK = INDEX / 0x2000;
			int INDEX_INDEX = INDEX % 0x2000;
			int CHAR_INDEX = (int)indexTables[INDEX_BLOCK].charAt(INDEX_INDEX) & 0xFFFF;
			int CHAR_INDEX_BLOCK = CHAR_INDEX / 0x2000;
			int CHAR_INDEX_INDEX = CHAR_INDEX % 0x2000;
			CHAR_ARRAY[i] = charTables[CHAR_INDEX_BLOCK].charAt(CHAR_INDEX_INDEX);
		}
		return new String(CHAR_ARRAY);
	}
}
