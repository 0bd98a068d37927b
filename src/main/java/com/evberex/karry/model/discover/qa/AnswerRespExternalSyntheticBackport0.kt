/*
 * Declares an empty class that has no fields, methods or behaviour.
 */
package com.evberex.karry.model.discover.qa

class AnswerRespExternalSyntheticBackport0 {
}
