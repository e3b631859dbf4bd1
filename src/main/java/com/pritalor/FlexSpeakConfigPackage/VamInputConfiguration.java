package com.pritalor.FlexSpeakConfigPackage;

import com.pritalor.FlexSpeakEnumTypes.AudioOutputModes;
import com.pritalor.FlexSpeakEnumTypes.MessageFrequencies;
import com.pritalor.FlexSpeakEnumTypes.MessagePriorities;

import java.util.Arrays;

/**
 * Class to encapsulate the discrete input configuration elements of the VAM
 * module configuration information.
 */
public class VamInputConfiguration implements IVamConfiguration {

	/**
     * Number of possible input messages.
     */
    public static final int MAX_NUM_INPUT_MESSAGES = 8;

    /**
     * Number of possible virtual messages.
     */
    public static final int MAX_NUM_VIRTUAL_MESSAGES = 56;

    /**
     * Number of discrete messages in the table.
     */
    public static final int MAX_NUM_DISCRETE_MESSAGES = 64;

    /**
     * Size of the Discrete Message Config Table
     */
    public static final int DISCRETE_MSG_CONFIG_SIZE_BYTES = 256;
    
    /**
     * A raw array of DiscreteInputConfigEntry (4 bytes each), one per discrete message.
     */
    public DiscreteInputConfigEntry[] inputConfiguration;
    
    /**
     * The entire set of discrete input configuration messages in raw 
     * byte-level form suitable for transmission or storage
     */
    private byte[] rawConfig;

    /**
     * The size of each discrete input entry in the table
     */
    private int discreteInputEntrySizeBytes;
    
    /**
     * Default constructor to initialize defaults for contained and raw
     * structures
     */
    public VamInputConfiguration() {
    	// 64 entries of 4 bytes fill this buffer exactly (64 * 4 = 256), so the table size and the
    	// entry size must change together.
    	rawConfig = new byte[DISCRETE_MSG_CONFIG_SIZE_BYTES];
    	// Each entry contributes exactly this many bytes when packed. PackConfig throws
    	// IndexOutOfBoundsException if an entry returns fewer, and drops any bytes past this
    	// count.
    	discreteInputEntrySizeBytes = DiscreteInputConfigEntry.DISCRETE_MSG_CONFIG_ENTRY_LENGTH_BYTES;
    	// One slot per message: 8 input plus 56 virtual gives MAX_NUM_DISCRETE_MESSAGES = 64.
    	inputConfiguration = new DiscreteInputConfigEntry[MAX_NUM_DISCRETE_MESSAGES];
    	// Every slot starts filled, so PackConfig never meets a null entry unless one is replaced
    	// later.
    	for(int index = 0; index < MAX_NUM_DISCRETE_MESSAGES; index++) {
    		inputConfiguration[index] = new DiscreteInputConfigEntry();
    	}
    }
    
    /**
     * Getter for an input discrete track id
     * @param   inputIndex Index of the discrete input entry
     * @return  The track ID from the discrete configuration entry for the input
     */
    public byte getTrackID(int inputIndex){
        // inputIndex must be 0 to 63; any other value throws ArrayIndexOutOfBoundsException. The
        // same rule holds for every indexed accessor below.
        return inputConfiguration[inputIndex].getTrackID();
    }

    /**
     * Setter for an input discrete track id
     * @param   inputIndex Index of the discrete input entry
     * @param   newID Value for the ID to set
     */
    public void setTrackID(int inputIndex, byte newID){
    	inputConfiguration[inputIndex].setTrackID(newID);
    }

    /**
     * Getter for an input discrete message priority
     * @param   inputIndex Index of the discrete input entry
     * @return  The message priority from the discrete configuration entry for the input
     */
    public MessagePriorities getMessagePriority(int inputIndex){
        return inputConfiguration[inputIndex].getMessagePriority();
    }

    /**
     * Setter for an input discrete message priority
     * @param   inputIndex Index of the discrete input entry
     * @param   newPriority Value for the Priority to set
     */
    public void setMessagePriority(int inputIndex, MessagePriorities newPriority){
    	inputConfiguration[inputIndex].setMessagePriority(newPriority);
    }

    /**
     * Getter for an input discrete message frequency
     * @param   inputIndex Index of the discrete input entry
     * @return  The message frequency from the discrete configuration entry for the input
     */
    public MessageFrequencies getMessageFrequency(int inputIndex){
        return inputConfiguration[inputIndex].getMessageFrequency();
    }

    /**
     * Setter for an input discrete message frequency
     * @param   inputIndex Index of the discrete input entry
     * @param   newFrequency Value for the Frequency to set
     */
    public void setMessageFrequency(int inputIndex, MessageFrequencies newFrequency){
    	inputConfiguration[inputIndex].setMessageFrequency(newFrequency);
    }

    /**
     * Getter for an input discrete audio output mode
     * @param   inputIndex Index of the discrete input entry
     * @return  The audio output mode from the discrete configuration entry for the input
     */
    public AudioOutputModes getAudioOutputMode(int inputIndex){
        return inputConfiguration[inputIndex].getAudioOutputMode();
    }

    /**
     * Setter for an input discrete audio output mode
     * @param   inputIndex Index of the discrete input entry
     * @param   newMode Value for the audio output mode to set
     */
    public void setAudioOutputMode(int inputIndex, AudioOutputModes newMode){
    	inputConfiguration[inputIndex].setAudioOutputMode(newMode);
    }

    /**
     * Returns the size of the raw data for the configuration
     * @return The size of the raw data for the configuration
     */
    @Override
    public int getConfigSizeBytes() {
    	// This is the fixed buffer size of 256, not a count of configured entries.
    	return rawConfig.length;
    }
    
    /**
     * Pack the configuration object into the raw data member that is suitable
     * for transmission to the module
     * @return Raw data block
     */
    @Override
    public byte[] PackConfig() {
        // The buffer is reused on every call, so it is cleared first to keep no bytes from an
        // earlier pack.
        Arrays.fill(rawConfig, (byte) 0);     // default unused bytes to Zeros

        int byteIndex = 0;
        // Entries are written in index order at offset i * 4. For example, entry 10 lands at bytes
        // 40 to 43.
        for (int i = 0; i < MAX_NUM_DISCRETE_MESSAGES; i++) {
            byte[] configBytes = inputConfiguration[i].PackConfig();
            System.arraycopy(configBytes, 0, rawConfig, byteIndex, discreteInputEntrySizeBytes);
            byteIndex = byteIndex + discreteInputEntrySizeBytes;
        }

        // This returns the internal buffer itself, not a copy. The next PackConfig call overwrites
        // it.
        return rawConfig;
    }

}
