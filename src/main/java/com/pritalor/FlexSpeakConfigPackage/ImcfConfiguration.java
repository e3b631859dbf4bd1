package com.pritalor.FlexSpeakConfigPackage;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Represents an IMCF Configuration.
 */
public class ImcfConfiguration implements IVamConfiguration {

    /* Constants */

    /** Maximum length of configuration name */
    public static final int MAX_CONFIG_NAME_LENGTH_BYTES = 16;

    /** Size of the ImfcCOnfiguration entry in bytes (not including padding) */
    public static final int IMCF_CONFIG_LENGTH_BYTES = 14 + 16 + 4;

    /** First byte of the IMFC config struct */
    public static final int CONFIG_ID_BYTE_INDEX = 0;

    /** 5th byte of the IMFC config struct */
    public static final int PRODUCT_ID_BYTE_INDEX = 4;

    /** 7th byte of the IMFC config struct */
    public static final int CHECKSUM_BYTE_INDEX = 6;

    /** 9th byte of the IMFC config struct */
    public static final int FILE_LENGTH_BYTE_INDEX = 8;

    /** 11th byte of the IMFC config struct */
    public static final int CONFIG_NAME_BYTE_INDEX = 10;

    /** 27th byte of the IMCF config struct */
    public static final int FEATURE_SET_BYTE_INDEX = 26;
 
    /** 29th byte of the IMCF config struct */
    public static final int CONFIG_VERSION_BYTE_INDEX = 28;
 
    /** 31st byte of the IMCF config struct */
    public static final int RESERVED_BYTES_START_INDEX = 30;
    
   
    
    /* Private Memebers */

    /** Configuration ID*/
    private String configID = "IMCF";

    /** Product ID*/
    private short productID = 0x10F;

    /** 2-byte CRC of the padded configuration */
    private short checksum = 0x00;

    /** File length in kilobytes */
    private short fileLength_kB = 1055;

    /** Configuration name */
    private String configurationName;

    /** Features supported in this firmware */
    private short featureSet = 0b0000000000000000;

    /** Configuration Version */
    private short configVersion = 0x0101;
    
    /** Stores the raw IMCF configuration data*/
    private byte[] rawConfig;

    /**Used inside of SystemConfigHeaderEntry**/

    /* Constructors */

    /**
     * Creates a new IMCF Configuration with default values
     */
    public ImcfConfiguration() {
        // The buffer is 34 bytes: 30 bytes of fields followed by 4 reserved bytes from index 30.
        this.rawConfig = new byte[IMCF_CONFIG_LENGTH_BYTES];
        this.setConfigurationName("default");
    }

    /**
     * Creates a new IMCF Configuration with specified values
     * 
     * @param name
     *                   ID label
     * @param feature_set
     *                   active features
     */
    public ImcfConfiguration(String name, short feature_set) {
        this.rawConfig = new byte[IMCF_CONFIG_LENGTH_BYTES];
        this.setConfigurationName(name);
        featureSet = feature_set;
    }

    /* Getters/Setters */

    public short getProductId() {
        return productID;
    }

    public void setProductId(short id) {
        this.productID = id;
    }

    public short getFileLengthKB() {
        return this.fileLength_kB;
    }

    public void setFileLengthKB(short length){
        this.fileLength_kB = length;
    }

    public String getConfigurationName() {
        return configurationName;
    }

    public void setConfigurationName(String name) {
        // Length is counted in characters, but 16 fits the gap between index 10 and index 26 only
        // when each character encodes to one ASCII byte.
        if (name.length() > MAX_CONFIG_NAME_LENGTH_BYTES) {
            throw new IllegalArgumentException("String cannot be longer than "+MAX_CONFIG_NAME_LENGTH_BYTES+" characters");
        }

        this.configurationName = name;
    }

    public short getChecksum() {
        return checksum;
    }

    public void setChecksum(short checksum) {
        this.checksum = checksum;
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
        
        // ByteBuffer defaults to big-endian, so every short field is written high byte first; e.g.
        // product ID 0x10F becomes 0x01 0x0F.
        ByteBuffer configByteBuffer = ByteBuffer.wrap(rawConfig);

        // 1st 4 bytes contain a string "IMCF"
         byte[] configIdBytes = configID.getBytes(StandardCharsets.US_ASCII);
         // Copies exactly as many bytes as the ID encodes to, so a four-character ID fills bytes 0
         // to 3.
         System.arraycopy(configIdBytes, 0, rawConfig, CONFIG_ID_BYTE_INDEX, configIdBytes.length);

        // Set product ID
        configByteBuffer.putShort(PRODUCT_ID_BYTE_INDEX, this.productID);

        //Set checksum
        configByteBuffer.putShort(CHECKSUM_BYTE_INDEX, this.checksum);

        //Set file length
        configByteBuffer.putShort(FILE_LENGTH_BYTE_INDEX, this.fileLength_kB);

        // Set configuration name
        byte[] configNameBytes = configurationName.getBytes(StandardCharsets.US_ASCII);
        // The name field is cleared first, so a shorter name packed after a longer one leaves no
        // stale trailing bytes.
        Arrays.fill(rawConfig, CONFIG_NAME_BYTE_INDEX, CONFIG_NAME_BYTE_INDEX + MAX_CONFIG_NAME_LENGTH_BYTES, (byte) 0);
        System.arraycopy(configNameBytes, 0, rawConfig, CONFIG_NAME_BYTE_INDEX, configNameBytes.length);
        
        // Set Features supported (2-bytes)
        configByteBuffer.putShort(FEATURE_SET_BYTE_INDEX, this.featureSet);

        // Set configuration version (2-bytes)
        configByteBuffer.putShort(CONFIG_VERSION_BYTE_INDEX, this.configVersion);

        // Set last 4 bytes to 0!
        for (int i = RESERVED_BYTES_START_INDEX; i < RESERVED_BYTES_START_INDEX + 4; i++) {
            // Re-zeroing the reserved tail each time keeps those four bytes zero.
            rawConfig[i] = 0x00; // Set the byte at the current index to 0x00
        }

        return rawConfig;
    }

}
