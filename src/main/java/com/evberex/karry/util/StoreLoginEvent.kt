/*
 * Declares an empty class whose instances hold no state and compare equal only by identity.
 */
package com.evberex.karry.util

class StoreLoginEvent
