package com.pritalor.FlexSpeakConfigPackage;

import com.pritalor.FlexSpeakBitfieldTypes.DiscreteAudioConfigurationByteUnion;
import com.pritalor.FlexSpeakBitfieldTypes.DiscreteMessageConfigurationByteUnion;
import com.pritalor.FlexSpeakEnumTypes.AudioOutputModes;
import com.pritalor.FlexSpeakEnumTypes.MessageFrequencies;
import com.pritalor.FlexSpeakEnumTypes.MessagePriorities;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Abstraction for an entry of the discrete message configuration.
 * Consists of a 1-byte message and audio #configuration# followed by a one byte trackID.
 */
public class DiscreteInputConfigEntry implements IVamConfiguration{

    /* Constants */
    public static final int DISCRETE_MSG_CONFIG_ENTRY_LENGTH_BYTES = 4;

    /* Private Members */

    /**
     * first a 1-byte message configuration bit-field followed by a 1-byte audio configuration bit-field.
     */
    public static final int MESSAGE_CONFIGURATION_BYTE_INDEX = 0;
    /**
     * Byte index 2 is never written and stays zero after packing.
     */
    public static final int AUDIO_CONFIGURATION_BYTE_INDEX = 1;
    public static final int TRACK_ID_BYTE_INDEX = 3;
    private byte trackID;
    
    /**
     * Audio configuration bitfield describing output mode for the discrete messages.
     */
    private DiscreteAudioConfigurationByteUnion audioConfiguration;

    /**
     * Message configuration bitfield describing information about priority/repeat frequency for discrete messages.
     */
    private DiscreteMessageConfigurationByteUnion messageConfiguration;

    /** Stores the raw DiscreteInputConfigEntry data */
    private byte[] rawConfig;

    /* Constructors */
    public DiscreteInputConfigEntry()
    {
        // The buffer is a fixed four bytes, so getConfigSizeBytes is always 4 regardless of field
        // values.
        rawConfig = new byte[DISCRETE_MSG_CONFIG_ENTRY_LENGTH_BYTES];
        audioConfiguration = new DiscreteAudioConfigurationByteUnion();
        messageConfiguration = new DiscreteMessageConfigurationByteUnion();
        trackID = 0;
    }

    /**
     * Both bitfields start from zero, so unused bits are zero before the given enum values are
     * masked in.
     */
    public DiscreteInputConfigEntry( byte trackID, MessagePriorities messagePriority, MessageFrequencies messageFrequency, AudioOutputModes audioOutputMode)
    {
        rawConfig = new byte[DISCRETE_MSG_CONFIG_ENTRY_LENGTH_BYTES];
        audioConfiguration = new DiscreteAudioConfigurationByteUnion(audioOutputMode);
        messageConfiguration = new DiscreteMessageConfigurationByteUnion(messagePriority, messageFrequency);
        this.trackID = trackID;
    }

    /* Getters/Setters */

    public void setDiscreteMessageConfiguration(byte newConfig)
    {
        // Replaces the whole byte, including bits that the typed setters would otherwise keep.
        this.messageConfiguration.setConfigBitfield(newConfig);
    }

    public void setDiscreteAudioConfiguration(byte newConfig)
    {
        this.audioConfiguration.setConfigBitfield(newConfig);
    }

    public byte getTrackID() {
        return trackID;
    }

    public void setTrackID(byte newID) {
        this.trackID = newID;
    }

    public MessagePriorities getMessagePriority() {
        return this.messageConfiguration.getMessagePriority();
    }

    public void setMessagePriority(MessagePriorities newPriority) {
        this.messageConfiguration.setMessagePriority(newPriority);    }

    public MessageFrequencies getMessageFrequency() {
        return this.messageConfiguration.getMessageFrequency();    }

    public void setMessageFrequency(MessageFrequencies newFrequency) {
        this.messageConfiguration.setMessageFrequency(newFrequency);
    }

    public AudioOutputModes getAudioOutputMode() {
        return this.audioConfiguration.getAudioOutputMode();    }

    public void setAudioOutputMode(AudioOutputModes newMode) {
        this.audioConfiguration.setAudioOutputMode(newMode);
    }
    
    /**
     * Returns the size of the raw configuration in bytes
     */
    @Override
    public int getConfigSizeBytes(){
        return this.rawConfig.length;
    }
    
    /**
     * Packs all valid configs (trackID, messageConfiguration, and audioConfiguration) into a byte array.
     * This is used to generate the raw binary.
     */
    @Override
    public byte[] PackConfig(){

        //Clear out config
        Arrays.fill(rawConfig, (byte) 0);

        //Wrap byte array in ByteBuffer
        ByteBuffer configByteBuffer = ByteBuffer.wrap(rawConfig);

        // Write each value in the DiscreteInputConfigEntry to the rawConfig.
        //set track ID (4th byte)
        configByteBuffer.put(TRACK_ID_BYTE_INDEX, this.trackID);

        //set message configuration bitfield (first byte)
        configByteBuffer.put(MESSAGE_CONFIGURATION_BYTE_INDEX, this.messageConfiguration.getConfigBitfield());

        //set audio configuration bitfield (second byte)
        configByteBuffer.put(AUDIO_CONFIGURATION_BYTE_INDEX, this.audioConfiguration.getConfigBitfield());

        // The same internal array is returned on every call, so a caller holding an earlier result
        // sees it overwritten by the next pack.
        return rawConfig;
    }

}
