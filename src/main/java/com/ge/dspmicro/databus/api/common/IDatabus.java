package com.ge.dspmicro.databus.api.common;

import com.ge.dspmicro.databus.api.data.IDataComm;
import com.ge.dspmicro.databus.api.data.IEdgeDataComm;

/**
 * Defines the basic Databus interface.
 *
 */
public interface IDatabus {

    /**
     * Gets an instance of the Edge Data communication (EDC) interface.
     *
     * @return the EDC interface.
     */
    public IEdgeDataComm getEdgeDataComm();

    /**
     * Gets an instance of the Data communication (DC) interface.
     *
     * @return the DC interface.
     */
    public IDataComm getDataComm();

    /**
     * Release all the resources utilized by this class and prevent it to be used anymore.
     */
    public void destroy();
}
