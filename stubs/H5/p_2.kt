// Stand-in for the R8 name H5.p_2: the object DefaultValueSupplier hands to a j3.l_2 factory as its field b.
package H5

class p_2
