package com.ge.dspmicro.machinegateway.types;

/**
 * A data value received from WSS.
 *
 */
public class PDataValue {
    // No members yet.
}
