package com.pritalor.FlexSpeakBitfieldTypes;

import com.pritalor.FlexSpeakEnumTypes.MessageFrequencies;
import com.pritalor.FlexSpeakEnumTypes.MessagePriorities;

/**
 * Packs priority into the low nibble and repeat frequency into the high nibble of a single byte.
 */
public class DiscreteMessageConfigurationByteUnion {
    
    /**The parameter stores all the information related to a discrete message for any message. 
     * This struct includes priority and repeat data for the message.
     */
    private byte configBitfield;

    /* Constructors */
    public DiscreteMessageConfigurationByteUnion()
    {
        this.configBitfield = 0;
    }

    public DiscreteMessageConfigurationByteUnion(MessagePriorities messagePriority, MessageFrequencies messageFrequency)
    {
        // Each setter masks its own nibble, so calling order does not matter and neither
        // overwrites the other.
        this.setMessagePriority(messagePriority);
        this.setMessageFrequency(messageFrequency);
    }

    /* Getters/Setters */

    public byte getConfigBitfield() {
        return configBitfield;
    }

    public void setConfigBitfield(byte newConfigBitfield) {
        this.configBitfield = newConfigBitfield;
    }
    
    public MessagePriorities getMessagePriority() {
        int value = (configBitfield & 0x0f);
        return MessagePriorities.fromValue(value);
    }

    public void setMessagePriority(MessagePriorities newPriority)
    {
        // Clear the first 4 bits, while keeping the next 4 unchanged
        this.configBitfield = (byte) ((configBitfield & 0b11110000) | (newPriority.getValue() & 0x0f)); // Store new value in first 4 bits
    }

    public MessageFrequencies getMessageFrequency() {
        // The mask after the shift removes sign-extension copies from a negative byte; e.g. 0xA3
        // gives frequency 0xA, not a negative number.
        int value = ((configBitfield >> 4) & 0x0f);
        return MessageFrequencies.fromValue(value);
    }

    /**
     * Shifting by 4 then casting to byte keeps only 8 bits; e.g. frequency 2 with priority 5 gives
     * 0x25.
     */
    public void setMessageFrequency(MessageFrequencies messageFrequency) {
        // Clear the upper 4 bits, while keeping the lower 4 unchanged
        this.configBitfield = (byte) ((configBitfield & 0b00001111) | ((messageFrequency.getValue() & 0x0f) << 4)); // Store new value in upper 4 bits
    }
}
