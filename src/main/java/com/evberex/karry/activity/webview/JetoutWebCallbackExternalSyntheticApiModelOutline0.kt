/*
 * An empty internal class with no members, constructor arguments or behaviour.
 */
package com.evberex.karry.activity.webview

internal class JetoutWebCallbackExternalSyntheticApiModelOutline0
