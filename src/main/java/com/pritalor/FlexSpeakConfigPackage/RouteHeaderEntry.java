package com.pritalor.FlexSpeakConfigPackage;

import com.pritalor.FlexSpeakEnumTypes.RouteAudioDisabledTypes;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A 20-byte route header: the name in bytes 0 to 6, the audio-disabled value at byte 7, and bytes
 * 8 to 19 always zero.
 */
public class RouteHeaderEntry implements IVamConfiguration{
   
    /* Constants */

    /** Length of the memory block for a route header entry in bytes*/
    public static final int ROUTE_CONFIG_HEADER_ENTRY_LENGTH_BYTES = 20; 

    public static final int FILE_NAME_MAX_LENGTH_BYTES = 7;

    /** 1st byte of the route config header */
    public static final int ROUTE_NAME_BYTE_INDEX = 0;

    /** Byte index of the route audio disabled configuration (8th byte of the route config header) */
    public static final int AUDIO_DISABLED_BYTE_INDEX = 7;


    /* Private Members */
    
    /** Stores the name of the route. 7-character ASCII string. */
    private String routeName;

    /** Information about what messages need to be disabled for this route */
    private RouteAudioDisabledTypes audioDisabledConfig;

    /** Stores the raw RouteHeaderEntry data */
    private byte[] rawConfig;


    /* Constructors */
    public RouteHeaderEntry(){
        rawConfig = new byte[ROUTE_CONFIG_HEADER_ENTRY_LENGTH_BYTES];
        this.routeName = "default";
        this.audioDisabledConfig = RouteAudioDisabledTypes.NONE_DISABLED;
    }

    /**
     * This constructor skips the 7-character check done by setRouteName, so a longer name is
     * accepted here and its bytes overwrite byte 7 and beyond when packed, or throw past 20 bytes.
     */
    public RouteHeaderEntry(String newName, RouteAudioDisabledTypes newAudioDisabledConfig){
        rawConfig = new byte[ROUTE_CONFIG_HEADER_ENTRY_LENGTH_BYTES];
        this.routeName = newName;
        this.audioDisabledConfig = newAudioDisabledConfig;
    }

    /* Getters/Setters */

    public String getRouteName() {
        return routeName;
    }
    public void setRouteName(String newFileName) {
        if (newFileName.length() > FILE_NAME_MAX_LENGTH_BYTES) {
            throw new IllegalArgumentException("String cannot be longer than "+FILE_NAME_MAX_LENGTH_BYTES+" characters");
        }

        this.routeName = newFileName;
    }
    
    public RouteAudioDisabledTypes getRouteAudioDisabledConfig() {
        return audioDisabledConfig;
    }
    public void setRouteAudioDisabledConfig(RouteAudioDisabledTypes newAudioDisabledConfig) {
        this.audioDisabledConfig = newAudioDisabledConfig;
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

        // The enum value is cast to one byte, so only its low 8 bits are stored.
        configByteBuffer.put(AUDIO_DISABLED_BYTE_INDEX, (byte)this.audioDisabledConfig.getValue());
        
        byte[] routeFileNameBytes = routeName.getBytes(StandardCharsets.US_ASCII);
        // The name is copied after the audio byte, so a name over 7 bytes would overwrite it.
        System.arraycopy(routeFileNameBytes, 0, rawConfig, ROUTE_NAME_BYTE_INDEX, routeFileNameBytes.length);

        return rawConfig;
    }
    

}
