/*
 * Holds one topic predicate per listener and queues each publication on a single delivery thread,
 * so publications reach listeners in the order they were made, while the order among listeners for
 * one publication follows map iteration. Predicates are read when the queued task runs, not when
 * publishData is called.
 */
package com.ge.dspmicro.databus.impl;

import com.ge.dspmicro.databus.api.data.IEdgeDataComm;
import com.ge.dspmicro.databus.api.data.IEdgeDataListener;
import com.ge.predixmachine.datamodel.datacomm.EdgeDataList;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

/**
 * The Edge Data Communication of the local Databus: one thread delivers the publications in the order they were made.
 *
 */
class EdgeDataComm implements IEdgeDataComm {
    private final String tenant;
    private final Map<IEdgeDataListener, Predicate<String>> subscriptions = new ConcurrentHashMap<>();
    private final ExecutorService delivery = Executors.newSingleThreadExecutor();

    EdgeDataComm(String tenant) {
        this.tenant = tenant;
    }

    @Override
    public void publishData(String topic, EdgeDataList datalist) {
        // For tenant acme, topic pump1/pressure becomes acme/pump1/pressure, which is the form
        // subscribers must name.
        String fullTopic = this.tenant + "/" + topic;
        this.delivery.execute(() -> this.subscriptions.forEach((listener, wanted) -> {
            if (wanted.test(fullTopic)) {
                listener.dataReceived(fullTopic, datalist);
            }
        }));
    }

    @Override
    public void subscribeData(String[] topics, IEdgeDataListener listener) {
        Set<String> wanted = new HashSet<>(Arrays.asList(topics));
        // Subscribing the same listener again ORs the new set into its existing predicate, and
        // after subscribeAllData the result stays always true.
        this.subscriptions.merge(listener, wanted::contains, Predicate::or);
    }

    @Override
    public void subscribeAllData(IEdgeDataListener listener) {
        // Replaces any topic predicate this listener already had.
        this.subscriptions.put(listener, topic -> true);
    }

    @Override
    public void unsubscribeData(IEdgeDataListener listener) {
        this.subscriptions.remove(listener);
    }

    void destroy() {
        this.subscriptions.clear();
        // Queued deliveries are dropped, and later publishData calls would be rejected by the
        // executor.
        this.delivery.shutdownNow();
    }
}
