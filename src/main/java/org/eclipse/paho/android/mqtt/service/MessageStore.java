package org.eclipse.paho.android.mqtt.service;

import java.util.Iterator;

import org.eclipse.paho.client.mqttv3.MqttMessage;

/**
 * This is an internal interface to a message store, used for storing
 * MQTT messages, when they are in-flight to and from the
 * server.
 */
interface MessageStore {

	/**
	 * Stores a message in the message store.
	 *
	 * @param clientHandle The identifier for the client storing the message.
	 * @param topic The topic on which the message was published
	 * @param message The message to store.
	 * @return A string token which can be used to perform further operations
	 * on the stored message.
	 */
	String storeArrived(String clientHandle, String topic, MqttMessage message);

	/**
	 * Deletes a message from the message store.
	 * @param clientHandle The identifier for the client for which the message
	 * should be deleted.
	 * @param id The identifier of the message to delete.
	 */
	boolean discardArrived(String clientHandle, String id);

	/**
	 * Iterates through the list of messages that have arrived from the server for
	 * a specified the client.
	 * @param clientHandle A unique identifier for the client
	 * @return an iterator over the stored messages
	 */
	Iterator<StoredMessage> getAllArrivedMessages(String clientHandle);

	/**
	 * Deletes all messages from the message store for the specifed client.
	 *
	 * @param clientHandle A unique identifier for the client
	 */
	void clearArrivedMessages(String clientHandle);
	
	/**
	 * Closes the message store.
	 */
	void close();
	
	
	/**
	 * A stored arrived message, with the client handle and id that identify it in the store.
	 */
	public static interface StoredMessage {
		public String getClientHandle();
		/**
		 * Together with getClientHandle, this is the key that discardArrived takes to delete this
		 * message.
		 */
		public String getMessageId();
		public String getTopic();
		public MqttMessage getMessage();
	}

}
