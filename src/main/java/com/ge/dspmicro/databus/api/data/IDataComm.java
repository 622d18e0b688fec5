package com.ge.dspmicro.databus.api.data;

/**
 * Defines the Data Communication (DC) services interface.
 *
 */
public interface IDataComm {
    // No services yet.
}
