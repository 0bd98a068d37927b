/*
 * Plain class reporting a task's status for one userId and vin, without data-class equality.
 */
package com.evberex.karry.model.tbox

class OtaResult(
    val userId: String,
    val status: String,
    val taskId: String,
    val vin: String
)
