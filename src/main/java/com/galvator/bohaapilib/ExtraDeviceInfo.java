package com.galvator.bohaapilib;

// One extra device info entry of a Row; the first one holds the ESN.
public class ExtraDeviceInfo {
    public String _value;
}
