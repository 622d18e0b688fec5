/*
 * Checks the local Databus through its public interfaces: JUnit creates a new test instance, and
 * with it a fresh bus for tenant acme, for each test, which subscribes a listener, publishes
 * single-value lists, and reads deliveries from a queue the delivery thread fills. Because
 * deliveries arrive in publication order, reading the queue in order also shows that filtered
 * publications produced nothing ahead of the expected ones.
 */
package com.ge.dspmicro.databus.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.ge.dspmicro.databus.api.common.IDatabus;
import com.ge.dspmicro.databus.api.data.IEdgeDataComm;
import com.ge.dspmicro.databus.api.data.IEdgeDataListener;
import com.ge.predixmachine.datamodel.datacomm.EdgeDataList;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

public class DatabusTest {
    private final IDatabus databus = new Databus("acme");
    private final IEdgeDataComm edc = this.databus.getEdgeDataComm();
    private final BlockingQueue<String> received = new LinkedBlockingQueue<>();
    /**
     * Records each delivery as full topic plus the list's text, such as acme/pump1/pressure [4.2].
     */
    private final IEdgeDataListener listener = (topic, datalist) -> this.received.add(topic + " " + datalist);

    @After
    public void destroy() {
        this.databus.destroy();
    }

    @Test
    public void topicSubscriberGetsOnlyItsTopicsUnderTheFullTopic() throws Exception {
        this.edc.subscribeData(new String[] {"acme/pump1/pressure"}, this.listener);
        // The second call adds level to the pressure subscription rather than replacing it.
        this.edc.subscribeData(new String[] {"acme/pump1/level"}, this.listener);
        publish("pump1/temperature", 61);
        publish("pump1/pressure", 4.2);
        publish("pump1/level", 7);
        // The temperature publication went first; had it matched, its text would be taken here
        // instead.
        assertEquals("acme/pump1/pressure [4.2]", next());
        assertEquals("acme/pump1/level [7]", next());
    }

    @Test
    public void allDataSubscriberGetsEveryTopic() throws Exception {
        this.edc.subscribeAllData(this.listener);
        publish("pump1/pressure", 4.2);
        publish("pump2/level", 7);
        assertEquals("acme/pump1/pressure [4.2]", next());
        assertEquals("acme/pump2/level [7]", next());
    }

    @Test
    public void unsubscribedListenerGetsNothingMore() throws Exception {
        IEdgeDataListener leaving = (topic, datalist) -> this.received.add("unsubscribed");
        this.edc.subscribeAllData(leaving);
        this.edc.subscribeAllData(this.listener);
        this.edc.unsubscribeData(leaving);
        // This listener was never subscribed, so the call removes nothing.
        this.edc.unsubscribeData((topic, datalist) -> { });
        publish("pump1/pressure", 4.2);
        publish("pump1/level", 7);
        assertEquals("acme/pump1/pressure [4.2]", next());
        assertEquals("acme/pump1/level [7]", next());
    }

    @Test
    public void destroyedDatabusRefusesUse() {
        this.databus.destroy();
        assertThrows(IllegalStateException.class, this.databus::getEdgeDataComm);
        assertThrows(IllegalStateException.class, this.databus::getDataComm);
    }

    private void publish(String topic, Object value) {
        EdgeDataList datalist = new EdgeDataList();
        datalist.add(value);
        this.edc.publishData(topic, datalist);
    }

    private String next() throws InterruptedException {
        // Waits up to five seconds and returns null if nothing came, which then fails the
        // assertion.
        return this.received.poll(5, TimeUnit.SECONDS);
    }
}
