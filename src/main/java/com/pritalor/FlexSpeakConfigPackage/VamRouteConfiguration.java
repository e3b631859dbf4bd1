package com.pritalor.FlexSpeakConfigPackage;

import java.util.Arrays;

/**
 * Class to encapsulate the route configuration table elements of the VAM
 * module configuration information.
 */
public class VamRouteConfiguration implements IVamConfiguration {

	/**
     * Max number of routes that can be configured.
     */
    public static final int MAX_NUM_ROUTES = 70;

    /**
     * Size of the Route Config Table
     */
    public static final int ROUTE_CONFIG_SIZE_BYTES = 107520;
    
    /**
     * A raw array of RouteConfigurationEntry (1536 bytes each), one per route.
     */
    public RouteConfigurationEntry[] routes;
    
    /**
     * The entire set of route configuration messages in raw 
     * byte-level form suitable for transmission or storage
     */
    private byte[] rawConfig;

    /**
     * The size of each route entry in the route table
     */
    private int routeEntrySizeBytes;
    
    /**
     * Default constructor to initialize defaults for contained and raw
     * structures
     */
    public VamRouteConfiguration() {
    	// 70 routes of 1536 bytes fill this buffer exactly (70 * 1536 = 107520).
    	rawConfig = new byte[ROUTE_CONFIG_SIZE_BYTES];
    	// Each route's PackConfig must return at least this many bytes, or the copy below throws
    	// IndexOutOfBoundsException.
    	routeEntrySizeBytes = RouteConfigurationEntry.ROUTE_CONFIG_SIZE_BYTES;
    	routes = new RouteConfigurationEntry[MAX_NUM_ROUTES];
    	for(int index = 0; index < MAX_NUM_ROUTES; index++) {
    		routes[index] = new RouteConfigurationEntry();
    	}
    }
    
    /**
     * Getter for a specific route out of the table
     * @param   routeIndex - index into the routes 
     * @return  The route at that route index
     */
    public RouteConfigurationEntry getRouteByIndex(int routeIndex){
        // routeIndex must be 0 to 69; any other value throws ArrayIndexOutOfBoundsException.
        return routes[routeIndex];
    }

    /**
     * Setter for a specific route entry in the table
     * @param   routeIndex - index into the routes where to put the new route
     * @param   newRoute - the route to add
     */
    public void setRouteByIndex(int routeIndex, RouteConfigurationEntry newRoute){
    	// The entry is stored by reference. A null here makes a later PackConfig throw
    	// NullPointerException.
    	routes[routeIndex] = newRoute;
    }

    /**
     * Getter for all the routes in the list
     */
    public RouteConfigurationEntry[] getAllRoutes(){
    	// This returns the live array, so changes made through it alter this table.
    	return routes;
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
        // The buffer is cleared because the same buffer is reused on every pack.
        Arrays.fill(rawConfig, (byte) 0);     // default unused bytes to Zeros

        int byteIndex = 0;   
        // Route i is written at offset i * 1536. For example, route 2 starts at byte 3072.
        for (int i = 0; i < MAX_NUM_ROUTES; i++) {
            byte[] configBytes = routes[i].PackConfig();
            System.arraycopy(configBytes, 0, rawConfig, byteIndex, routeEntrySizeBytes);
            byteIndex = byteIndex + routeEntrySizeBytes;
        }

        // The internal buffer is returned and is overwritten by the next call.
        return rawConfig;
    }    
}
