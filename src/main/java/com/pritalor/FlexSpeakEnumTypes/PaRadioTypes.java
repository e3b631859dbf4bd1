package com.pritalor.FlexSpeakEnumTypes;

/**
 * Enumeration types for the PA radio types that can be configured.
 */
public enum PaRadioTypes {

	UNKNOWN(0),
	JENSEN(1),
	REI(2),
	OTHER(3);
	
	private final int value;
	
	private PaRadioTypes(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
	
	/**
	 * Only the codes 0 to 3 resolve. Any other value throws IllegalArgumentException, including an
	 * unlisted radio that was not stored as OTHER (3).
	 */
	public static PaRadioTypes fromValue(int val) {
		for (PaRadioTypes type : PaRadioTypes.values()) {
	        if (type.getValue() == val) {
	        	return type;
	        }
	    }
		
		// default case - unknown value
		throw new IllegalArgumentException("Unknown pa radio type value: " + val);
	}
}
