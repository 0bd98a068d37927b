/*
 * Suspends until DataRepository yields the license list, with no filtering or caching added.
 */
package com.evberex.karry.fragment.belovedVehicle

import com.evberex.karry.repository.api.DataRepository
import com.evberex.karry.repository.data.response.VinLicense

internal suspend fun fetchDefaultLicenseList(): List<VinLicense> = DataRepository.getLicenseList()
