package com.pritalor.FlexSpeakConfigPackage;

import com.pritalor.FlexSpeakEnumTypes.ChimeTones;
import com.pritalor.FlexSpeakEnumTypes.PaRadioTypes;
import com.pritalor.FlexSpeakEnumTypes.RouteAudioDisabledTypes;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * A 64-byte header: the 34-byte IMCF block at 0 to 33, byte 34 never set, system settings at 35 to
 * 41, and bytes 42 to 63 reserved.
 */
public class SystemConfigurationHeaderEntry implements IVamConfiguration{
    
    /* Constants */

    /** Length of the system config header in bytes*/
    public static final int VAM_CONFIG_HEADER_ENTRY_LENGTH_BYTES = 64;

    /** First byte of system config header */
    public static final int IMCF_CONFIG_BYTE_INDEX = 0;
    
    /** 36th byte of system config header */
    public static final int PA_VOLUME_BYTE_INDEX = 35;
    
    /** 37th byte of system config header */
    public static final int CHIME_TONE_BYTE_INDEX = 36;
    
    /** 38th byte of system config header */
    public static final int MESSAGE_DISABLED_BYTE_INDEX = 37;
    
     /** 39th byte of system config header */
     public static final int RADIO_TYPE_BYTE_INDEX = 38;

     /** 40th and 41st bytes of system config header */
    public static final int VAM_CONFIG_FORMAT_VERSION_BYTE_INDEX = 39;
     
    /** 42nd byte of system config header */
    public static final int NUMBER_OF_ROUTES_BYTE_INDEX = 41;
     
    /** 43rd byte of system config header, first of the reserved bytes */
    public static final int RESERVED_BYTES_START_INDEX = 42;

    /**
     * 42 plus 22 reserved bytes equals 64, the full header length.
     */
    public static final int RESERVED_BYTE_COUNT = 22;

    /* Public Members */
    
    /** Stores information about the IMCF configuration */
    public ImcfConfiguration imcfConfig;

    /* Private Members*/
    private byte defaultPaVolume_percent;
    private ChimeTones chimeTone;
    private RouteAudioDisabledTypes audioDisabledConfig;
    private PaRadioTypes paRadioType;
    private short VamConfigFormatVersion;
    private byte numberOfRoutes; 

    /** Stores the raw SystemConfigurationHeaderEntry data */
    private byte[] rawConfig;
    
    /* Constructors */
    public SystemConfigurationHeaderEntry(){
        this.rawConfig = new byte[VAM_CONFIG_HEADER_ENTRY_LENGTH_BYTES];
        this.imcfConfig = new ImcfConfiguration();
        this.defaultPaVolume_percent = 50;
        this.chimeTone = ChimeTones.CHIME1;
        this.audioDisabledConfig = RouteAudioDisabledTypes.NONE_DISABLED;
        this.paRadioType = PaRadioTypes.JENSEN;
        // Written big-endian at bytes 39 and 40, so 0x0200 is stored as 0x02 0x00.
        this.VamConfigFormatVersion = 0x0200;
        this.numberOfRoutes = 0x00;
    }

    /**
     * The IMCF object is stored by reference, so later changes to it appear in the next pack.
     */
    public SystemConfigurationHeaderEntry(ImcfConfiguration newImcfConfig, byte newDefaultPaVolume_percent, ChimeTones newChimeTone, RouteAudioDisabledTypes newAudioDisabledConfig, PaRadioTypes newPaRadioType, short newVamConfigFormatVersion, byte newNumberOfRoutes){
        this.rawConfig = new byte[VAM_CONFIG_HEADER_ENTRY_LENGTH_BYTES];
        this.imcfConfig = newImcfConfig;
        this.defaultPaVolume_percent = newDefaultPaVolume_percent;
        this.chimeTone = newChimeTone;
        this.audioDisabledConfig = newAudioDisabledConfig;
        this.paRadioType = newPaRadioType;
        this.VamConfigFormatVersion = newVamConfigFormatVersion;
        this.numberOfRoutes = newNumberOfRoutes;
    }

    /* Getters/Setters */

    public ImcfConfiguration getImcfConfig() {
        return imcfConfig;
    }
    public void setImcfConfig(ImcfConfiguration newImcfConfig) {
        this.imcfConfig = newImcfConfig;
    }

    public byte getDefaultPaVolume_percent() {
        return defaultPaVolume_percent;
    }

    public void setDefaultPaVolume_percent(byte newDefaultPaVolume_percent) {
        this.defaultPaVolume_percent = newDefaultPaVolume_percent;
    }

    public ChimeTones getChimeTone() {
        return chimeTone;
    }

    public void setChimeTone(ChimeTones newChimeTone) {
        this.chimeTone = newChimeTone;
    }

    public RouteAudioDisabledTypes getMessageDisabledConfig() {
        return audioDisabledConfig;
    }

    public void setMessageDisabledConfig(RouteAudioDisabledTypes newAudioDisabledConfig) {
        this.audioDisabledConfig = newAudioDisabledConfig;
    }

    public PaRadioTypes getPaRadioType() {
        return paRadioType;
    }

    public void setPaRadioType(PaRadioTypes newPaRadioType) {
        this.paRadioType = newPaRadioType;
    }

    public byte getNumberOfRoutes() {
        return numberOfRoutes;
    }

    public void setNumberOfRoutes(byte newNumberOfRoutes) {
        this.numberOfRoutes = newNumberOfRoutes;
    }
    
    public short getVamConfigFormatVersion(){
        return this.VamConfigFormatVersion;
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
        
        // Clearing first leaves byte 34 and the reserved range zero, since nothing else writes
        // them.
        Arrays.fill(rawConfig, (byte) 0);

        byte[] configBytes = this.imcfConfig.PackConfig(); //34

        ByteBuffer configByteBuffer = ByteBuffer.wrap(rawConfig);
        
        // Copies configBytes.length bytes, 34 for ImcfConfiguration, so the block ends at index
        // 33, before the volume byte at 35.
        System.arraycopy(configBytes, 0, rawConfig, IMCF_CONFIG_BYTE_INDEX, configBytes.length);
        
        //set default PA volume (36th byte)
        configByteBuffer.put(PA_VOLUME_BYTE_INDEX, this.defaultPaVolume_percent);
        
        //set chime tone (37th byte)
        configByteBuffer.put(CHIME_TONE_BYTE_INDEX, (byte)this.chimeTone.getValue());
        
        //set audio disabled configuration (38th byte)
        configByteBuffer.put(MESSAGE_DISABLED_BYTE_INDEX, (byte)this.audioDisabledConfig.getValue());
        
        //set PA Radio type (39th byte)
        configByteBuffer.put(RADIO_TYPE_BYTE_INDEX, (byte)this.paRadioType.getValue());

        // set VamConfigFormat version (40th and 41st bytes)
        configByteBuffer.putShort(VAM_CONFIG_FORMAT_VERSION_BYTE_INDEX, this.VamConfigFormatVersion);

        // set number of routes (42nd byte)
        configByteBuffer.put(NUMBER_OF_ROUTES_BYTE_INDEX, this.numberOfRoutes);
        
        return rawConfig;
    }
    

}
