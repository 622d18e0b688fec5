package com.ge.dspmicro.databus.api.data;

import com.ge.dspmicro.databus.api.data.internal.IBaseDataListener;
import com.ge.predixmachine.datamodel.datacomm.EdgeDataList;

/**
 * The interface defines callback method called by Edge Data Comm to String the incoming data from Databus.
 *
 */
public interface IEdgeDataListener extends IBaseDataListener {
    /**
     * Receives the incoming data from Databus.
     *
     * @param topic
     *            The topic this data comes from.
     * @param datalist
     *            A list of data.
     */
    public void dataReceived(String topic, EdgeDataList datalist);
}
