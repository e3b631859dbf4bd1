package com.pritalor.FlexSpeakEnumTypes;

/**
 *Enumeration types for the possible Discrete message audio output mode types.
 */
public enum AudioOutputModes {

	UNKNOWN(0),
	MODULE_ONLY(1),
	PA_ONLY(2),
	BOTH(3);
	
	private final int value;
	
	private AudioOutputModes(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
	
	/**
	 * This is a linear search over all constants. A value with no matching constant throws
	 * IllegalArgumentException rather than returning UNKNOWN.
	 */
	public static AudioOutputModes fromValue(int val) {
		for (AudioOutputModes mode : AudioOutputModes.values()) {
	        if (mode.getValue() == val) {
	        	return mode;
	        }
	    }
		
		// default case - unknown value
		throw new IllegalArgumentException("Unknown audio output mode value: " + val);
	}
}
