package com.ge.dspmicro.databus.api.data;

import com.ge.dspmicro.databus.api.data.internal.IBaseDataListener;
import com.ge.dspmicro.machinegateway.types.PDataValue;

import java.util.List;

/**
 * The interface defines callback method called by WSS Data Adapter to String the incoming data from WSS.
 *
 */
public interface IDataListener extends IBaseDataListener {
    /**
     * Receives the incoming data from WSS.
     *
     * @param topic
     *            The topic this data comes from.
     * @param datalist
     *            A list of data.
     */
    public void dataReceived(String topic, List<PDataValue> datalist);
}
