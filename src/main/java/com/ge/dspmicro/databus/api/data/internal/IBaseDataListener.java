package com.ge.dspmicro.databus.api.data.internal;

/**
 * The interface just defines a mark and should never be used out of Databus module.
 *
 */
public interface IBaseDataListener {
    // Only for Inheritance usage.
}
