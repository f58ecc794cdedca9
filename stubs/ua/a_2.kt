// Stand-in for the R8 class ua.a_2 of an outside library that the notes could not place; DataUtils only builds one and calls nothing on it.
package ua

class a_2
