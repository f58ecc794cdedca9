package app.repository

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource

/** switchMap over an R8 mapper (Kb.f_2) that gives each next stream untyped. */
@Suppress("UNCHECKED_CAST")
fun Hb.e_2<*>.t(mapper: Kb.f_2<Any, Any>): Hb.e_2<Any> =
    Hb.e_2((this as Observable<Any>).switchMap { mapper.apply_2(it) as ObservableSource<Any> })

/** switchMap over a renamed mapper (rx.Mapper) that gives each next stream untyped. */
@Suppress("UNCHECKED_CAST")
fun Hb.e_2<*>.t(mapper: rx.Mapper): Hb.e_2<Any> =
    Hb.e_2((this as Observable<Any>).switchMap { mapper.apply(it) as ObservableSource<Any> })

/** switchMap over a renamed mapper (app.functions.Mapper) that gives each next stream untyped. */
@Suppress("UNCHECKED_CAST")
fun Observable<*>.switchMap(mapper: app.functions.Mapper): Hb.e_2<Any> =
    Hb.e_2((this as Observable<Any>).switchMap { mapper.apply(it) as ObservableSource<Any> })

/** switchMap over an R8 mapper of nullable values (Kb.f_2) on any stream, giving each next stream untyped. */
@Suppress("UNCHECKED_CAST")
fun Observable<*>.t(mapper: Kb.f_2<Any?, Any?>): Hb.e_2<Any> =
    Hb.e_2((this as Observable<Any>).switchMap { mapper.apply_2(it) as ObservableSource<Any> })
