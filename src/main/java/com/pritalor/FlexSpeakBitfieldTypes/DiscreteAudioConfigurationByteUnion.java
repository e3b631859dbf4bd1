package com.pritalor.FlexSpeakBitfieldTypes;

import com.pritalor.FlexSpeakEnumTypes.AudioOutputModes;

/**
 * One configuration byte whose low nibble holds the audio output mode; the high nibble is kept
 * as-is by the mode setter.
 */
public class DiscreteAudioConfigurationByteUnion {
    
    /**The parameter stores all the information related to a discrete message that does not involve priortiy
     * or repete frequency but only awarness of the different settings for the discrete audio output.
     */
    private byte configBitfield;

    /* Constructors */
    public DiscreteAudioConfigurationByteUnion()
    {
        this.configBitfield = 0;
    }

    public DiscreteAudioConfigurationByteUnion(AudioOutputModes audioOutputMode)
    {
        this.setAudioOutputMode(audioOutputMode);
    }

    /* Getters/Setters */

    public byte getConfigBitfield() {
        return configBitfield;
    }

    public void setConfigBitfield(byte configBitfield) {
        this.configBitfield = configBitfield;
    }
    
    public AudioOutputModes getAudioOutputMode() {
        // Only the low 4 bits are read, so mode values range 0 to 15; e.g. byte 0x23 yields mode
        // 3.
        int value = (configBitfield & 0x0f);
        return AudioOutputModes.fromValue(value);
    }

    /**
     * Values above 15 are truncated to their low 4 bits rather than rejected; a null mode throws
     * when getValue is called.
     */
    public void setAudioOutputMode(AudioOutputModes audioOutputMode) {
        // Clear the first 4 bits, while keeping the next 4 unchanged
        this.configBitfield = (byte) ((configBitfield & 0b11110000) | (audioOutputMode.getValue() & 0x0f)); // Store new value in first 4 bits
    }
}
