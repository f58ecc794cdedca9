/*
 * Forwards a country choice to onSelected, then hands scope and a new ScrollBackJob for pagerState
 * and countries to Gc.F_2.A.
 */
package app.ui.screens

import com.dorbelia.core.models.Country

class CountrySelectHandler(
    private val onSelected: (Any?) -> Any?,
    private val scope: Lc.e_2,
    private val pagerState: s0.d_2,
    private val countries: List<*>,
    private val kind: Int,
) : (Any?) -> Unit {
    override operator fun invoke(param: Any?) {
        if (this.kind == 0) {
            this.onSelected(param)
            Gc.F_2.A(this.scope, null, 0, ScrollBackJob(this.pagerState, this.countries, null), 3)
            return
        }
        // Any kind other than 0 casts first, so a non-Country argument throws before onSelected or
        // the job call runs.
        this.onSelected(param as Country)
        Gc.F_2.A(this.scope, null, 0, ScrollBackJob(this.pagerState, this.countries, null), 3)
    }
}
