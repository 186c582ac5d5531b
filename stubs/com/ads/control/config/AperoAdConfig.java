// Stand-in for the ads SDK's config (com.ads.control): it records the settings it is given.
package com.ads.control.config;

import java.util.List;

public class AperoAdConfig {
    private List<String> listDeviceTest;
    private String idAdResume;
    private String environment;
    private AdjustConfig adjustConfig;

    public void setListDeviceTest(List<String> listDeviceTest) {
        this.listDeviceTest = listDeviceTest;
    }

    public void setIdAdResume(String idAdResume) {
        this.idAdResume = idAdResume;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public void setAdjustConfig(AdjustConfig adjustConfig) {
        this.adjustConfig = adjustConfig;
    }

    public AdjustConfig getAdjustConfig() {
        return adjustConfig;
    }
}
