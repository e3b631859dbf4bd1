package com.pritalor.FlexSpeakConfigPackage;

import java.util.Arrays;

/**
 * Representation of the VAM configuration including the configuration header, 
 * discrete input messages, and the route table configuration data.
 */
public class VamSystemConfiguration implements IVamConfiguration {

    public static final int SYSTEM_HEADER_SIZE_BYTES = 64;
    public static final int DISCRETE_INPUT_CONFIG_SIZE_BYTES = 256;
    public static final int RESERVED_BYTES_SIZE_FIRST_SECTOR = 192;
    /**
     * 512 bytes for the first sector plus 107520 bytes of routes gives 108032.
     */
    public static final int VAM_SYSTEM_CONFIG_SIZE_BYTES = 108032;
    
    public static final int SYSTEM_CONFIG_BYTE_INDEX = 0;
    /**
     * The discrete table starts directly after the 64-byte header, at byte 64.
     */
    public static final int DISCRETE_INPUT_BYTE_INDEX = SYSTEM_HEADER_SIZE_BYTES;
    /**
     * 64 + 256 + 192 = 512, so routes begin at byte 512. The 192 reserved bytes after the discrete
     * table are never written and stay zero.
     */
    public static final int ROUTE_CONFIG_BYTE_INDEX = DISCRETE_INPUT_BYTE_INDEX + DISCRETE_INPUT_CONFIG_SIZE_BYTES + RESERVED_BYTES_SIZE_FIRST_SECTOR;
    
    /**
     * System header entry.
     */
    public SystemConfigurationHeaderEntry systemConfig;
    
    /**
     * Discrete input configuration table.
     */
    public VamInputConfiguration discreteInputConfig;

    /**
     * Route configuration table.
     */
    public VamRouteConfiguration routeConfig;

    /**
     * Array of raw data holding the entire system configuration (system header, 
     * discrete input messages, and route table).
     */
    private byte[] rawConfig;

    /**
     * Default constructor to initialize defaults for contained and raw
     * structures
     */
    public VamSystemConfiguration() {
    	// The sizes of the sections are fixed here. Every section must fit inside this buffer at
    	// the offsets above.
    	rawConfig = new byte[VAM_SYSTEM_CONFIG_SIZE_BYTES];
    	systemConfig = new SystemConfigurationHeaderEntry();
    	discreteInputConfig = new VamInputConfiguration();
    	routeConfig = new VamRouteConfiguration();
    }
    
    /**
     * Getter for the system header
     * @return System header
     */
    public SystemConfigurationHeaderEntry getSystemConfig(){
        return systemConfig;
    }

    /**
     * Setter for the system header
     * @param   newSystemConfig
     * 			The new system config object
     */
    public void setSystemConfig(SystemConfigurationHeaderEntry newSystemConfig){
    	// The header is kept by reference. A null here fails in PackConfig.
    	systemConfig = newSystemConfig;
    }

    /**
     * Getter for the Discrete Input configuration object
     * @return Discrete Input configuration object
     */
    public VamInputConfiguration getDiscreteInputConfig(){
        return discreteInputConfig;
    }

    /**
     * Setter for the Discrete Input configuration object
     * @param  newDiscreteInputConfig
     *         New Discrete Input configuration object
     */
    public void setDiscreteInputConfig(VamInputConfiguration newDiscreteInputConfig){
        discreteInputConfig = newDiscreteInputConfig;
    }
    
    /**
     * Getter for the Route configuration object
     * @return Route configuration object
     */
    public VamRouteConfiguration getRouteConfig(){
        return routeConfig;
    }

    /**
     * Setter for the Route configuration object
     * @param  newRouteConfig
     *         New Route configuration object
     */
    public void setRouteConfig(VamRouteConfiguration newRouteConfig){
        routeConfig = newRouteConfig;
    }

    /**
     * Returns the size of the raw data for the configuration
     * @return The size of the raw data for the configuration
     */
    @Override
    public int getConfigSizeBytes() {
    	return rawConfig.length;
    }
    
    /**
     * Pack the configuration object into the raw data member that is suitable
     * for transmission to the module
     * @return Raw data block
     */
    @Override
    public byte[] PackConfig() {
        // Clearing first ensures the reserved gap (bytes 320 to 511) is zero on every pack, since
        // nothing else writes it.
        Arrays.fill(rawConfig, (byte) 0);     // default unused bytes to Zeros

        // Each section copies exactly its declared size. A sub-config that returns fewer bytes
        // throws IndexOutOfBoundsException.
        byte[] configBytes = systemConfig.PackConfig();
        System.arraycopy(configBytes, 0, rawConfig, SYSTEM_CONFIG_BYTE_INDEX, SYSTEM_HEADER_SIZE_BYTES);
        
        configBytes = discreteInputConfig.PackConfig();
        System.arraycopy(configBytes, 0, rawConfig, DISCRETE_INPUT_BYTE_INDEX, DISCRETE_INPUT_CONFIG_SIZE_BYTES);
        
        configBytes = routeConfig.PackConfig();
        System.arraycopy(configBytes, 0, rawConfig, ROUTE_CONFIG_BYTE_INDEX, VamRouteConfiguration.ROUTE_CONFIG_SIZE_BYTES);
 
        // This returns the internal buffer, and the next PackConfig call reuses it.
        return rawConfig;
    }

}
