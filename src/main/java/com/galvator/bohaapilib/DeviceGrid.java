package com.galvator.bohaapilib;

// The device grid that TEMS answers: one Row for each device that matched.
public class DeviceGrid {
    public Row[] rows;

    public Row[] getRows() {
        return rows;
    }
}
