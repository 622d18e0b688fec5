package com.ge.dspmicro.databus.api.data;

import com.ge.predixmachine.datamodel.datacomm.EdgeDataList;

/**
 * Defines the unified Edge Data Communication services interface.
 *
 */
public interface IEdgeDataComm {

    /**
     * Publishes a list of data to the given topic. If there is no subscriber, simply drop this data.
     * <p>
     * It's a blocking call for publishing to WSS Data Store. And it is a nonblocking call for publishing to local
     * Databus.
     *
     * @param topic
     *            The topic this data belongs to. It shall be of format "assetId/attributeId".
     * @param datalist
     *            A list of related data.
     */
    public void publishData(String topic, EdgeDataList datalist);

    /**
     * Subscribes a list of topic for getting the asynchronous data change. The data here is the delta of the
     * publications, but not the original publications. Users need to catch up with the original publications by
     * Databus's read APIs.
     * <p>
     * It's a blocking call until successful or fail. If the topics can't be published, it will also fire the callback
     * method for setting the status.
     * <p>
     * WSS service is required as a prerequisite to use this subscription capability.
     *
     * @param topics
     *            The topic list. It shall be of format "tenant/assetId/attributeId".
     * @param listener
     *            The data change callback listener.
     */
    public void subscribeData(String[] topics, IEdgeDataListener listener);

    /**
     * Subscribes all remote data changes for getting the notifications using asynchronous data communication. The data
     * here is the delta of the publications, but not the original publications. Users need to catch up with the
     * original publications by Databus's read APIs.
     * <p>
     * It's a non-blocking call, which needs to wait for WSS connection ready and subscription completion. If the
     * callback is not available in unexpected cases, it will send a notification to the local Databus for clients.
     * The Databus will try to re-establish the subscription when WSS connectivity is good.
     * <p>
     * WSS service is required as a prerequisite to use this subscription capability.
     *
     * @param listener
     *            The data change callback listener.
     */
    public void subscribeAllData(IEdgeDataListener listener);

    /**
     * Unsubscribes the given listener. Skip if no such subscription.
     *
     * @param listener
     *            The data change callback listener.
     */
    public void unsubscribeData(IEdgeDataListener listener);
}
