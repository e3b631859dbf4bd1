package com.pritalor.FlexSpeakConfigPackage;

import com.pritalor.FlexSpeakBitfieldTypes.DiscreteAudioConfigurationByteUnion;
import com.pritalor.FlexSpeakEnumTypes.AudioOutputModes;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A 20-byte stop entry: arrival mode byte at 0, arrival name at 3 to 9, departure mode byte at 10,
 * departure name at 13 to 19; bytes 1, 2, 11 and 12 are never written.
 */
public class StopConfigurationEntry implements IVamConfiguration{
    
    /* Constants */

    /** Length of the memory block for a stop config entry in bytes*/
    public static final int STOP_CONFIG_ENTRY_LENGTH_BYTES = 20; 
    
    public static final int FILE_NAME_MAX_LENGTH_BYTES = 7;

    /** 1st byte of the stop config entry */
    public static final int ARRIVAL_AUDIO_CONFIGURATION_BYTE_INDEX = 0;

    /** 4th byte of the stop config*/
    public static final int ARRIVAL_AUDIO_FILE_NAME_BYTE_INDEX = 3;

    /** 11th byte of the stop config, departure audio configuration */
    public static final int DEPARTURE_AUDIO_CONFIGURATION_BYTE_INDEX = 10;

    /** 14th byte of the departure audio filename start index */
    public static final int DEPARTURE_AUDIO_FILE_NAME_BYTE_INDEX = 13;


    /* Private Members */
    
    /** audio configuration bitfield describing output mode for the arrival message.
     * @see DiscreteAudioConfigurationByteUnion
     */
    private DiscreteAudioConfigurationByteUnion arrivalAudioConfiguration;

    /** Stores the file name of the arrival audio message. 7-character ASCII string. 
     */
    private String arrivalAudioFileName;
    
    /** audio configuration bitfield describing output mode for the departure message.
     * @see DiscreteAudioConfigurationByteUnion
     */
    private DiscreteAudioConfigurationByteUnion departureAudioConfiguration;

    /** Stores the file name of the departure audio message. 7-character ASCII string. 
     */
    private String departureAudioFileName;

    /** Stores the raw StopConfigurationEntry data */
    private byte[] rawConfig;


    /* Constructors */
    public StopConfigurationEntry(){
        this.rawConfig = new byte[STOP_CONFIG_ENTRY_LENGTH_BYTES];
        this.arrivalAudioFileName = "default";
        this.departureAudioFileName = "default";
        this.arrivalAudioConfiguration = new DiscreteAudioConfigurationByteUnion();
        this.departureAudioConfiguration = new DiscreteAudioConfigurationByteUnion();
    }

    /**
     * Names passed here bypass the 7-character setter check; an 8-character arrival name would
     * spill into the departure mode byte at index 10.
     */
    public StopConfigurationEntry(String arrivalAudioFileName, String departureAudioFileName, AudioOutputModes arrivalAudioOutputMode, AudioOutputModes departureAudioOutputMode){
        this.rawConfig = new byte[STOP_CONFIG_ENTRY_LENGTH_BYTES];
        this.arrivalAudioConfiguration = new DiscreteAudioConfigurationByteUnion(arrivalAudioOutputMode);
        this.departureAudioConfiguration = new DiscreteAudioConfigurationByteUnion(departureAudioOutputMode);
        this.arrivalAudioFileName = arrivalAudioFileName;
        this.departureAudioFileName = departureAudioFileName;
    }

    /* Getters/Setters */

    public String getArrivalAudioFileName() {
        return arrivalAudioFileName;
    }
    public void setArrivalAudioFileName(String newFileName) {
        // Seven characters fill exactly bytes 3 to 9 or 13 to 19 when encoded as single-byte
        // ASCII.
        if (newFileName.length() > FILE_NAME_MAX_LENGTH_BYTES) {
            throw new IllegalArgumentException("String cannot be longer than "+FILE_NAME_MAX_LENGTH_BYTES+" characters");
        }

        this.arrivalAudioFileName = newFileName;
    }

    public String getDepartureAudioFileName() {
        return departureAudioFileName;
    }

    public void setDepartureAudioFileName(String newFileName) {
        if (newFileName.length() > FILE_NAME_MAX_LENGTH_BYTES) {
            throw new IllegalArgumentException("String cannot be longer than "+FILE_NAME_MAX_LENGTH_BYTES+" characters");
        }

        this.departureAudioFileName = newFileName;
    }
    
    public AudioOutputModes getArrivalAudioOutputMode() {
        return this.arrivalAudioConfiguration.getAudioOutputMode();    
    }

    public void setArrivalAudioOutputMode(AudioOutputModes newAudioOutputMode) {
        this.arrivalAudioConfiguration.setAudioOutputMode(newAudioOutputMode);
    }

    public AudioOutputModes getDepartureAudioOutputMode() {
        return this.departureAudioConfiguration.getAudioOutputMode();    
    }

    public void setDepartureAudioOutputMode(AudioOutputModes newAudioOutputMode) {
        this.departureAudioConfiguration.setAudioOutputMode(newAudioOutputMode);
    }
    
    /**
     * Returns the size of the raw configuration in bytes
     */
    @Override
    public int getConfigSizeBytes(){
        return this.rawConfig.length;
    }
    
    /**
     * Packs all valid configs into a byte array. This is used to generate the raw binary.
     */
    @Override
    public byte[] PackConfig(){
        
        //Clear out rawConfig
        Arrays.fill(rawConfig, (byte) 0);

        //ByteBuffer
        ByteBuffer configByteBuffer = ByteBuffer.wrap(rawConfig);

        //set arrival audio configuration bitfield (first byte)
        configByteBuffer.put(ARRIVAL_AUDIO_CONFIGURATION_BYTE_INDEX, this.arrivalAudioConfiguration.getConfigBitfield());

        byte[] arrivalAudioFileNameBytes = arrivalAudioFileName.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(arrivalAudioFileNameBytes, 0, rawConfig, ARRIVAL_AUDIO_FILE_NAME_BYTE_INDEX, arrivalAudioFileNameBytes.length);

        //set departure audio configuration bitfield (11th byte)
        configByteBuffer.put(DEPARTURE_AUDIO_CONFIGURATION_BYTE_INDEX, this.departureAudioConfiguration.getConfigBitfield());

        byte[] departureAudioFileNameBytes = departureAudioFileName.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(departureAudioFileNameBytes, 0, rawConfig, DEPARTURE_AUDIO_FILE_NAME_BYTE_INDEX, departureAudioFileNameBytes.length);

        return rawConfig;
    }
    

}
