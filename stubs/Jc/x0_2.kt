// Stand-in for kotlinx.coroutines.flow.StateFlow under the R8 name Jc.x0_2.
package Jc

interface x0_2<T> : kotlinx.coroutines.flow.StateFlow<T>
