/*
 * Declares no fields or methods, so an instance carries nothing beyond its type.
 */
package com.evberex.karry.mine.event;

public class MsgEvent {
}
