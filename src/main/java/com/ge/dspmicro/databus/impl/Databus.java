package com.ge.dspmicro.databus.impl;

import com.ge.dspmicro.databus.api.common.IDatabus;
import com.ge.dspmicro.databus.api.data.IDataComm;
import com.ge.dspmicro.databus.api.data.IEdgeDataComm;

/**
 * The local Databus of one tenant: it serves publications and subscriptions inside the process.
 *
 */
public class Databus implements IDatabus {
    private final EdgeDataComm edgeDataComm;
    private final IDataComm dataComm = new IDataComm() {
    };
    private volatile boolean destroyed;

    /** Creates the Databus of the given tenant, which prefixes its topics. */
    public Databus(String tenant) {
        this.edgeDataComm = new EdgeDataComm(tenant);
    }

    @Override
    public IEdgeDataComm getEdgeDataComm() {
        checkNotDestroyed();
        return this.edgeDataComm;
    }

    @Override
    public IDataComm getDataComm() {
        checkNotDestroyed();
        return this.dataComm;
    }

    @Override
    public void destroy() {
        this.destroyed = true;
        this.edgeDataComm.destroy();
    }

    private void checkNotDestroyed() {
        if (this.destroyed) {
            throw new IllegalStateException("The Databus is destroyed");
        }
    }
}
