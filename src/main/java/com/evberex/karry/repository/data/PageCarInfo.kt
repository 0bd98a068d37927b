package com.evberex.karry.repository.data

/**
 * One page of the user's cars, as PrirovioApi GET user/mycar/page returns it.
 */
class PageCarInfo(val records: List<CarInfo>? = null, val total: Int = 0)
