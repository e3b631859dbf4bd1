package com.pritalor.FlexSpeakEnumTypes;

/**
 *Enumeration types for the possible Discrete message frequency types.
 */
public enum MessageFrequencies {

	UNKNOWN(0),
	ONCE(1),
	TEN_SEC(2),
	THIRTY_SEC(3),
	LOOPING(4);
	
	private final int value;
	
	private MessageFrequencies(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
	
	/**
	 * The numeric codes 0 to 4 are the lookup keys, so renumbering a constant changes which value
	 * maps to it. Any other value throws IllegalArgumentException.
	 */
	public static MessageFrequencies fromValue(int val) {
		for (MessageFrequencies frequency : MessageFrequencies.values()) {
	        if (frequency.getValue() == val) {
	        	return frequency;
	        }
	    }
		
		// default case - unknown value
		throw new IllegalArgumentException("Unknown message frequency value: " + val);
	}
}
