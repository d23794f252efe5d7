/*
 * Guest count and date for a location request, defaulting to zero guests and construction time.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects.prom

import java.util.Date

data class PromLocationRequest(val guests: Int = 0, val date: Date = Date())
