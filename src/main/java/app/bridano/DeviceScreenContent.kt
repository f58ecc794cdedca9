/*
 * Builds list content as a one-argument function object whose constructor fixes a mode. The
 * collection constructor sets mode 0 and the device constructor sets mode 1, and invoke branches
 * on that mode. Mode 0 adds a header entry under "header_key", then one keyed entry per item, then
 * placeholder entries when the load state matches. Mode 1 adds fixed rows, then one row per device
 * in sorted order, then a footer. The same fields hold different types in each mode, so each
 * branch casts them back to what its constructor stored. LoadStateBody draws content or a
 * placeholder drawable depending on the load state subtype.
 */
package app.bridano

import app.details.BookDetailScreen
import app.details.CollectionHeader
import bookshelf.ui.DeviceRowContent
import bookshelf.ui.ListItemGetter
import app.profile.ContentLambdaHolder
import app.devices.DeviceListRow
import app.profile.SortComparator
import app.keys.ItemKeyLambda
import app.rows.BookRowLambda

import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.DevicesData
import com.dorbelia.core.models.MaterialCollection

import java.util.ArrayList

internal class DeviceScreenContent : (Any?) -> Any? {
    /**
     * Set only by the constructors; invoke treats any value other than 0 as the device branch.
     */
    val mode: Int
    /**
     * Holds a MaterialCollection in mode 0 and a DevicesData in mode 1; either may be null.
     */
    val deviceData: Any?
    val itemIndex: Int
    /**
     * Holds the items object in mode 0 and the current device id string in mode 1.
     */
    val deviceId: Any?
    val deviceName: Any?
    val callbacks: Any?
    val deviceIndex: Boolean
    /**
     * Holds a BaseProfile in mode 0; in mode 1 it holds a D0.a0_2, which invoke casts back before
     * handing it to DeviceRowContent.
     */
    val system: Any?

    constructor(
        deviceData: DevicesData?,
        itemIndex: Int,
        deviceId: String?,
        deviceName: String?,
        callbacks: D0.a0_2,
        deviceIndex: Boolean,
        system: D0.a0_2,
    ) {
        mode = 1
        this.deviceData = deviceData
        this.itemIndex = itemIndex
        this.deviceId = deviceId
        this.deviceName = deviceName
        this.callbacks = callbacks
        this.deviceIndex = deviceIndex
        this.system = system
    }

    override fun invoke(scope: Any?): Any? {
        when (mode) {
            0 -> {
                val helper = scope as q0.j_2
                val collection = deviceData as MaterialCollection?
                if (collection != null) {
                    // itemIndex feeds the header span here and also sets the placeholder count
                    // further down.
                    val span = H.c.o(itemIndex)
                    val headerSpan = HeaderSpan(0, span)
                    val callback = deviceName as (Any?) -> Any?
                    val header = CollectionHeader(collection, callback, 1)
                    la.e_2.s(helper, "header_key", headerSpan, L0.a_2(-396072680, header, true), 4)
                    val items = deviceId as B4.c<*>
                    val itemCount = items.d()
                    val keyLambda = ItemKeyLambda(20)
                    val itemKey = A0.x_2(keyLambda, items, 6)
                    val itemCallback = callbacks as (Any?) -> Any?
                    val profile = system as BaseProfile?
                    val itemContent = CollectionItem(items, profile, callback, itemCallback, deviceIndex)
                    // The item count and the key function both come from the same items object, so
                    // keys and entries line up by position.
                    la.e_2.u(helper, itemCount, itemKey, L0.a_2(-2013628353, itemContent, true), 12)
                    val refresh = items.e().a
                    val loading = A4.N_2.b
                    // Placeholder rows while refreshing or appending
                    if (refresh == loading || items.e().c == loading) {
                        // Adds five unkeyed placeholder entries per unit of itemIndex, so an
                        // itemIndex of 4 gives 20; only fields a and c of items.e() are compared.
                        la.e_2.u(helper, itemIndex * 5, null, Placeholders.loadingItem, 14)
                    }
                }
            }
            else -> {
                val helper = scope as p0.f_2
                // Mode 1 adds its fixed rows in this order: book row, optional first device list
                // row, detail screen, second device list row. All of them are added even when
                // devicesData is null.
                la.e_2.r(
                    helper, L0.a_2(
                        -1858650433, BookRowLambda(
                            itemIndex,
                            5
                        ), true
                    )
                )
                val devicesData = deviceData as DevicesData?
                val currentDeviceId = deviceId as String?
                if (devicesData != null && devicesData.devices.size >= 6) {
                    // The first device list row needs at least six devices and a current id that
                    // no device carries. Six devices with an outside id show it, but five devices
                    // never do. A null current id counts as present only when some device id is
                    // null.
                    val deviceIds = ArrayList<String?>()
                    for (device in devicesData.devices) {
                        deviceIds.add(device.id)
                    }
                    if (!deviceIds.contains(currentDeviceId)) {
                        la.e_2.r(
                            helper, L0.a_2(
                                -356536292, DeviceListRow(
                                    devicesData, itemIndex, 0
                                ), true
                            )
                        )
                    }
                }
                val currentDeviceName = deviceName as String?
                val callbackState = callbacks as D0.a0_2
                // The same callbackState later goes to DeviceRowContent, so the detail screen and
                // every device row receive one shared object.
                la.e_2.r(
                    helper, L0.a_2(
                        793222262, BookDetailScreen(
                            devicesData, currentDeviceId, currentDeviceName, callbackState, 5
                        ), true
                    )
                )
                la.e_2.r(
                    helper, L0.a_2(
                        -1412420105, DeviceListRow(
                            devicesData, itemIndex, 1
                        ), true
                    )
                )
                // When devicesData is null, the per-device rows and the footer are skipped.
                if (devicesData != null) {
                    val devices = devicesData.devices
                    // sortedWith returns a new list and leaves devicesData.devices in its own
                    // order. That same sorted list goes to both the key getter and the row
                    // content, so key i and row i refer to the same device.
                    val sorted = devices.sortedWith(SortComparator(1))
                    val count = sorted.size
                    val keyFn = ListItemGetter(9, sorted)
                    helper.o(
                        count,
                        null,
                        keyFn,
                        L0.a_2(
                            -632812321, DeviceRowContent(
                                sorted,
                                currentDeviceId,
                                devicesData,
                                deviceIndex,
                                system as D0.a0_2,
                                callbackState
                            ), true
                        )
                    )
                    la.e_2.r(helper, ContentLambdaHolder.footer)
                }
            }
        }
        // Both branches return Unit.
        return Unit
    }

    /**
     * Stores collection, items, the header callback and the profile in the fields that the device
     * constructor uses for data, id, name and system.
     */
    constructor(
        collection: MaterialCollection?,
        itemIndex: Int,
        items: B4.c<*>,
        callback: (Any?) -> Any?,
        profile: BaseProfile?,
        itemCallback: (Any?) -> Any?,
        deviceIndex: Boolean,
    ) {
        mode = 0
        deviceData = collection
        this.itemIndex = itemIndex
        deviceId = items
        deviceName = callback
        system = profile
        callbacks = itemCallback
        this.deviceIndex = deviceIndex
    }
}

/**
 * A w7.j_2 state draws content at full width, while w7.h_2, w7.i_2 and w7.g_2 draw a fixed
 * drawable inside a layout node, and any other subtype throws. Each caller supplies its own
 * errorKey, readyKey and drawableKey.
 */
internal fun LoadStateBody(
    loadState: w7.k_2,
    content: w7.r_2,
    composer: D0.o,
    changed: Int,
    errorKey: Int,
    readyKey: Int,
    drawableKey: Int
) {
    // When the bits under 6 in changed are clear, bit 8 decides whether composer.f or composer.h
    // is asked about loadState, and the result adds 4 or 2. Otherwise changed is used as it is.
    val dirty = if ((changed and 6) == 0) {
        changed or (if (if ((changed and 8) == 0) composer.f(loadState) else composer.h(loadState)) 4 else 2)
    } else {
        changed
    }
    // Skips when the inputs are unchanged
    if ((dirty and 0x13) == 18 && composer.B()) {
        composer.O()
        return
    }
    val isError = loadState is w7.h_2
    val modifier = Q0.m_2.a
    val contentScale = n1.i_2.d
    if (!isError && loadState !is w7.i_2 && loadState !is w7.g_2) {
        if (loadState !is w7.j_2) {
            // The thrown value is whatever A0.m_2.k returns for errorKey.
            throw A0.m_2.k(errorKey, composer, false)
        }
        // Each branch opens with composer.U on its own key and ends with composer.p(false).
        composer.U(readyKey)
        val fillMax = androidx.compose.foundation.layout.c.e(modifier, 1.0f)
        X.e_2.g(content, null, fillMax, null, contentScale, 0.0f, null, composer, 25016, 104)
        composer.p(false)
    } else {
        composer.U(drawableKey)
        // Box-like layout node holding the placeholder drawable
        val measurePolicy = o0.p_2.e(Q0.b_2.a, false)
        // The hash is read before the node starts so that it can be compared with composer.K()
        // afterwards.
        val compositeKeyHash = composer.P
        val localMap = composer.m()
        val materialized = Q0.a_2.d(composer, modifier)
        val constructor = p1.j_2.b
        composer.Y()
        // composer.O chooses between composer.l with the constructor and composer.h0, and the same
        // flag also forces the hash update below.
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.h0()
        }
        D0.d_2.Y(composer, measurePolicy, p1.j_2.g)
        D0.d_2.Y(composer, localMap, p1.j_2.f)
        val setKeyHash = p1.j_2.i
        // g3.u_2.v runs when composer.O is set or when composer.K() no longer equals the hash read
        // earlier.
        if (composer.O || composer.K() != compositeKeyHash) {
            g3.u_2.v(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
        }
        D0.d_2.Y(composer, materialized, p1.j_2.d)
        X.e_2.g(
            com.bumptech.glide.c.L(2131231254, composer, 0), null,
            androidx.compose.foundation.layout.c.e(modifier, 1.0f), null, contentScale, 0.0f, null, composer, 25008,
            104
        )
        // Calls p(true) for the node before the closing p(false) that both branches share.
        composer.p(true)
        composer.p(false)
    }
}
