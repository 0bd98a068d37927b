/*
 * Makes the same DataRepository call as fetchDefaultLicenseList and returns its list unchanged.
 */
package com.evberex.karry.fragment.belovedVehicle

import com.evberex.karry.repository.api.DataRepository
import com.evberex.karry.repository.data.response.VinLicense

internal suspend fun fetchVehicleLicenseList(): List<VinLicense> = DataRepository.getLicenseList()
