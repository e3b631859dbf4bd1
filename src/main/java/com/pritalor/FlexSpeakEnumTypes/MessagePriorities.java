package com.pritalor.FlexSpeakEnumTypes;

/**
 *Enumeration types for the possible Discrete message priority types.
 */
public enum MessagePriorities {

	UNKNOWN(0),
	CRITICAL(1),
	HIGH(2),
	MODERATE(3),
	LOW(4);

	private final int value;
	
	private MessagePriorities(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
	
	/**
	 * Lookup is by numeric code, not by order. Any value outside 0 to 4 throws
	 * IllegalArgumentException instead of mapping to UNKNOWN.
	 */
	public static MessagePriorities fromValue(int val) {
		for (MessagePriorities priority : MessagePriorities.values()) {
	        if (priority.getValue() == val) {
	        	return priority;
	        }
	    }
		
		// default case - unknown value
		throw new IllegalArgumentException("Unknown message priority value: " + val);
	}
}
