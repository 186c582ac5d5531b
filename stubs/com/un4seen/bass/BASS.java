// Stand-in for the BASS audio library (com.un4seen.bass): no native code; answers as an initialised device.
package com.un4seen.bass;

public class BASS {
    public static final int BASS_CONFIG_FLOAT = 54;

    public static boolean BASS_Init(int device, int freq, int flags) {
        return true;
    }

    /** Returns a non-zero plugin handle. */
    public static int BASS_PluginLoad(String file, int flags) {
        // Any file loads here; real BASS returns 0 when a plugin fails to load.
        return 1;
    }

    /** Floating-point sample data is supported (1); other options read 0. */
    public static int BASS_GetConfig(int option) {
        return option == BASS_CONFIG_FLOAT ? 1 : 0;
    }
}
