package com.pritalor.FlexSpeakEnumTypes;

/**
 * Enumeration types for the chime tones that can be configured.
 */
public enum ChimeTones {

	UNKNOWN(0),
	CHIME1(1),
	CHIME2(2),
	CHIME3(3),
	CUSTOM_CHIME(4);
	
	private final int value;
	
	private ChimeTones(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
	
	/**
	 * Values outside 0 to 4 throw IllegalArgumentException. The constant 0 (UNKNOWN) maps back
	 * only from an explicit 0.
	 */
	public static ChimeTones fromValue(int val) {
		for (ChimeTones tone : ChimeTones.values()) {
	        if (tone.getValue() == val) {
	        	return tone;
	        }
	    }
		
		// default case - unknown value
		throw new IllegalArgumentException("Unknown chime tone value: " + val);
	}
}
