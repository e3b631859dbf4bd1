package com.pritalor.FlexSpeakEnumTypes;

/**
 * Enumeration types for the route audio disabled types that can be configured.
 */
public enum RouteAudioDisabledTypes {

	/**
	 * This enum has no UNKNOWN constant, so 0 means no audio is disabled.
	 */
	NONE_DISABLED(0),
	ARRIVAL_DISABLED(1),
	DEPARTURE_DISABLED(2);
	
	private final int value;
	
	private RouteAudioDisabledTypes(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
	
	/**
	 * Only the codes 0 to 2 resolve. Any other value throws IllegalArgumentException, because
	 * there is no fallback constant to return.
	 */
	public static RouteAudioDisabledTypes fromValue(int val) {
		for (RouteAudioDisabledTypes type : RouteAudioDisabledTypes.values()) {
	        if (type.getValue() == val) {
	        	return type;
	        }
	    }
		
		// default case - unknown value
		throw new IllegalArgumentException("Unknown route audio disabled type value: " + val);
	}
}
