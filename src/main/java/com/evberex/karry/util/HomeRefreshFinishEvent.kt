/*
 * Declares an empty class whose type alone carries meaning.
 */
package com.evberex.karry.util

class HomeRefreshFinishEvent {
}
