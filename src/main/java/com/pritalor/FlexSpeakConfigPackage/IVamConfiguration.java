package com.pritalor.FlexSpeakConfigPackage;

/**
 * Every configuration block reports its fixed byte size and serialises itself into its own buffer.
 */
public interface IVamConfiguration {

    /**
     * Returns the size of the raw configuration in bytes
     */
    public int getConfigSizeBytes();

    /**
     * Packs all valid configs into a byte array. This is used to generate the raw binary.
     */
    public byte[] PackConfig();

}
