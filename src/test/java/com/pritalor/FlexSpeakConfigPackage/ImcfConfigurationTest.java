package com.pritalor.FlexSpeakConfigPackage;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class ImcfConfigurationTest {

    @Test
    void secondPackWritesAShorterNameOverZeros() {
        ImcfConfiguration config = new ImcfConfiguration("ROUTE-12 NORTH", (short) 0);
        config.PackConfig();
        config.setConfigurationName("AB");

        byte[] name = Arrays.copyOfRange(config.PackConfig(), ImcfConfiguration.CONFIG_NAME_BYTE_INDEX, ImcfConfiguration.FEATURE_SET_BYTE_INDEX);
        assertThat(name).isEqualTo(new byte[] { 'A', 'B', 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 });
    }
}
