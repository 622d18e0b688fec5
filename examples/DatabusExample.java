/*
 * Subscribes one listener to a single full topic and another to all data on a tenant's Databus,
 * publishes two lists, and waits until every expected delivery has been printed before
 * unsubscribing and destroying the bus.
 */
import com.ge.dspmicro.databus.api.common.IDatabus;
import com.ge.dspmicro.databus.api.data.IEdgeDataComm;
import com.ge.dspmicro.databus.api.data.IEdgeDataListener;
import com.ge.dspmicro.databus.impl.Databus;
import com.ge.predixmachine.datamodel.datacomm.EdgeDataList;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;

/**
 * Prints what a topic subscriber and an all-data subscriber receive on the local Databus.
 *
 */
public class DatabusExample {
    public static void main(String[] args) throws InterruptedException {
        IDatabus databus = new Databus("acme");
        IEdgeDataComm edc = databus.getEdgeDataComm();
        // Three deliveries are expected: the pressure publication reaches both listeners as
        // acme/pump1/pressure, and the temperature publication reaches only the all-data listener.
        CountDownLatch deliveries = new CountDownLatch(3);
        IEdgeDataListener pressure = printer("pressure listener", deliveries);
        IEdgeDataListener all = printer("all-data listener", deliveries);
        // The topic must carry the tenant prefix, because publishData prepends it before matching.
        edc.subscribeData(new String[] {"acme/pump1/pressure"}, pressure);
        edc.subscribeAllData(all);
        edc.publishData("pump1/pressure", list(4.2, 4.3, "bar"));
        edc.publishData("pump1/temperature", list(61, 62, "C"));
        // Deliveries run on another thread, and destroy drops any still queued, so waiting here
        // keeps output from being lost.
        deliveries.await();
        edc.unsubscribeData(pressure);
        edc.unsubscribeData(all);
        databus.destroy();
    }

    private static IEdgeDataListener printer(String name, CountDownLatch deliveries) {
        return (topic, datalist) -> {
            System.out.println(name + " received " + topic + " " + datalist);
            deliveries.countDown();
        };
    }

    private static EdgeDataList list(Object... items) {
        EdgeDataList datalist = new EdgeDataList();
        Collections.addAll(datalist, items);
        return datalist;
    }
}
