package com.pritalor.FlexSpeakConfigPackage;

import java.util.Arrays;

/**
 * A route occupies three 512-byte sectors: a 20-byte header and 24 stops fill the first 500 bytes,
 * then 25 stops (500 bytes) fill each later sector, with 12 zero bytes padding each sector end.
 */
public class RouteConfigurationEntry implements IVamConfiguration {
    
    /* Constants */

    /** Number of 512-byte sectors in each memory block of the route configuration */
    public static final int NUMBER_OF_SECTORS_IN_ROUTE_CONFIG = 3; 

    /** 512 bytes in each memory block sector */
    public static final int BYTES_PER_SECTOR = 512; 
    
    /** Maximum number of stop config entries in a RouteConfiguration*/
    public static final int MAX_NUMBER_STOPS_PER_ROUTE = 72;

    /** Number of stops that can fit in the first sector of the route memory block (includes leftover space from header entry)*/
    public static final int STOP_ENTRIES_FIRST_SECTOR = 24; 

    /** Number of stops that can fit in the second and third sector of the route memory block*/
    public static final int STOP_ENTRIES_PER_SECTOR = 25; 

    /** 1 header entry in each route configuration entry, followed by 72 stop config entries*/
    public static final int NUMBER_OF_ROUTE_CONFIG_HEADER_ENTRIES = 1;
    
    /** Number of entries in any single route */
    public static final int MAX_NUM_ROUTE_ENTRIES = NUMBER_OF_ROUTE_CONFIG_HEADER_ENTRIES + MAX_NUMBER_STOPS_PER_ROUTE;

    /** Number of raw bytes used by all the route entries */
    public static final int ROUTE_CONFIG_LENGTH = MAX_NUM_ROUTE_ENTRIES*StopConfigurationEntry.STOP_CONFIG_ENTRY_LENGTH_BYTES;

    /** Number of raw bytes used by all the route entries + reserved padding bytes to the 512-byte sector boundary */
    public static final int ROUTE_CONFIG_SIZE_BYTES = NUMBER_OF_SECTORS_IN_ROUTE_CONFIG*BYTES_PER_SECTOR;

    /* Public Members */
    
    /** Represents the Route Header during configuration. Contains route audio disabled mode, and file name. */
    public RouteHeaderEntry routeHeader;
    
    /** Represents a list of all the 72 StopConfigurationEntries in this Route Configuration.*/
    public StopConfigurationEntry[] stopConfiguration;
    
    /** Stores the raw RouteConfigEntry data */
    private byte[] rawConfig;


    /**
     * Size of the header entry in bytes
     */
    private int headerEntrySizeBytes;

    /** 
     * The size of each stop entry in bytes.
     */
    private int stopEntrySizeBytes;

    /* Constructors */
    public RouteConfigurationEntry()
    {
        // 1536 bytes are allocated, more than the 1460-byte ROUTE_CONFIG_LENGTH, to make room for
        // the sector padding.
        rawConfig = new byte[ROUTE_CONFIG_SIZE_BYTES];
        headerEntrySizeBytes = RouteHeaderEntry.ROUTE_CONFIG_HEADER_ENTRY_LENGTH_BYTES;
        stopEntrySizeBytes = StopConfigurationEntry.STOP_CONFIG_ENTRY_LENGTH_BYTES;

        routeHeader = new RouteHeaderEntry();
        stopConfiguration = new StopConfigurationEntry[MAX_NUMBER_STOPS_PER_ROUTE];
        for(int i = 0; i < MAX_NUMBER_STOPS_PER_ROUTE; i++)
        {
            stopConfiguration[i] = new StopConfigurationEntry();
        }
    }
    /* Getters/Setters */

    public RouteHeaderEntry getRouteHeader() {
        return routeHeader;
    }

    public void setRouteConfigHeader(RouteHeaderEntry newHeaderEntry) {
        this.routeHeader = newHeaderEntry;
    }

    /**
     * The index is a stop position 0 to 71; anything else throws ArrayIndexOutOfBoundsException.
     */
    public StopConfigurationEntry getStopConfigurationEntry(int stopIndex) {
        return stopConfiguration[stopIndex];
    }

    public void setStopConfigurationEntry(int stopIndex, StopConfigurationEntry newStopConfig) {
        this.stopConfiguration[stopIndex] = newStopConfig;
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
    public byte[] PackConfig() {
        
        // Clear out config
        Arrays.fill(rawConfig, (byte) 0);
        
        int byteIndex = 0;

        //Load the header entry into Route Config
        byte[] configBytes = this.routeHeader.PackConfig();
        // Copies exactly headerEntrySizeBytes, so the header must pack into at least 20 bytes.
        System.arraycopy(configBytes, 0, rawConfig, byteIndex, headerEntrySizeBytes);

        //increase byte index to after route header entry
        byteIndex += headerEntrySizeBytes;

        //Loop through each remaining entry (stop configuration entries) and copy those to the raw byte array
        for (int i = 0; i < MAX_NUMBER_STOPS_PER_ROUTE; i++) {

            //Pad to the next sector boundary once the first sector is full
            if(i == STOP_ENTRIES_FIRST_SECTOR){
                // Stop 24 starts at byte 500; padding adds 12 bytes so it begins at 512.
                byteIndex += PadRemainingSectorBytes(byteIndex);
            }

            //Pad to the next sector boundary once the second sector is full
            if(i == (STOP_ENTRIES_FIRST_SECTOR + STOP_ENTRIES_PER_SECTOR))
            {
                // Stop 49 starts at byte 1012; padding moves it to 1024, and the last stop then
                // ends at exactly 1536.
                byteIndex += PadRemainingSectorBytes(byteIndex);
            }

            //get the config from the ith stop config
            configBytes = this.stopConfiguration[i].PackConfig();

            //add the config to the raw byte array
            System.arraycopy(configBytes, 0, rawConfig, byteIndex, stopEntrySizeBytes);

            // increase the byteIndex var
            byteIndex += stopEntrySizeBytes;

        }

        return rawConfig;
    }

    /**
     * Add 0x00 to teh rawConfig array until the next sector boundary is reached.
     * 
     * @param starting_byte_index the index at which these zeros begin to be added.
     * @return the number of bytes added to rawConfig
     */
    private int PadRemainingSectorBytes(int starting_byte_index)
    {
        int byteCount = 0;
        // At an exact sector boundary this gives a full 512 rather than 0, so it must only be
        // called partway through a sector.
        int remainingBytes = BYTES_PER_SECTOR - (starting_byte_index % BYTES_PER_SECTOR);

        // Fill the remaining bytes up to the next multiple of 512
        for (int i = starting_byte_index; i < starting_byte_index + remainingBytes; i++) {
            rawConfig[i] = 0x00;
            byteCount++;
        }
        return byteCount;
    }


}
